/*
 * Runs a phone-number registration screen: the user requests an SMS code, enters it with an
 * optional invitation code, accepts the agreement and submits. Requests go through the presenter
 * with the shared map as parameters. The presenter reports back through the RegisterView
 * callbacks, where success stores the returned user under "user" and opens MainActivity. The
 * agreement checkbox label carries two tappable links that open the agreement and privacy pages in
 * a web screen.
 */
package com.example.baby_cheese.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.Activity.MainActivity;
import com.example.baby_cheese.Persenter.RegisterPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.CountdownView;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.RegisterView;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.entity.UserBean;

public class RegisterFragment extends BaseFragment<RegisterView, RegisterPersenter> implements RegisterView {
    @BindView(R.id.top_back)
    ImageButton topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right)
    ImageButton right;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.collapseActionView)
    ConstraintLayout collapseActionView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_Invitation_code)
    EditText tvInvitationCode;
    @BindView(R.id.View_login)
    View ViewLogin;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.cv_register_countdown)
    CountdownView cvRegisterCountdown;


    /**
     * Device identifier, read in initView and sent as "deviceid" with each registration.
     */
    private String ANDROID_ID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarToView(topBar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.register;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        adapterStatus(topBar);
        topTitle.setVisibility(View.INVISIBLE);
        // Builds the tappable agreement text. context here is the fragment's own field.
        callService(context,"已阅读并同意《用户协议》《隐私政策》",cbAgreement);
        ANDROID_ID = Settings.System.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public RegisterPersenter createPresenter() {
        return new RegisterPersenter(getApp());
    }

    @OnClick({R.id.top_back,R.id.cv_register_countdown,R.id.btn_login,R.id.cb_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_register_countdown:
                // With no phone number no SMS request is made, and the countdown view is reset
                // before returning.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showToast(getContext(), "请输入手机号");
                    cvRegisterCountdown.resetState();
                    return;
                }
                // Only loginName is added for this request, but sendMsg receives the whole shared
                // map.
                map.put("loginName", etPhone.getText().toString().trim());
                getPresenter().sendMsg(map);
                break;
            case R.id.top_back:
                AppTools.playmp3(getContext(), 3);
                finish();
                break;
            case R.id.btn_login:
                // ischeck shows its own toast on failure, so nothing else happens here when it
                // returns false.
                if (ischeck()){
                    map.put("userphone", etPhone.getText().toString().trim());
                    map.put("smscode", etCode.getText().toString().trim());
                    map.put("deviceid",ANDROID_ID);

                    // The shared map keeps its entries between taps, so a code from an earlier
                    // attempt is removed when the field is now blank. For example, entering "A1",
                    // failing, clearing the field and retrying sends no code.
                    if (!tvInvitationCode.getText().toString().trim().equals("")){
                        map.put("code",tvInvitationCode.getText().toString().trim());
                    } else {
                        map.remove("code");
                    }
                    getPresenter().register(map);
                }


                break;
        }
    }

    /**
     * Checks phone, then code, then agreement, and stops at the first failure with its toast. For
     * example, a filled phone with a blank code shows 请输入验证码 and never checks the box.
     */
    private boolean ischeck(){
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "请输入手机号");
            return false;

        }
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "请输入验证码");
            return false;

        }
        if (!cbAgreement.isChecked()) {
            ToastUtils.showToast(getContext(), "请同意用户协议隐私政策");
            return false;

        }
        return true;
    }


    /**
     * Span offsets count characters of the given text: 0–5 is 已阅读并同意, 6–11 is 《用户协议》 and 12–17 is
     * 《隐私政策》. So the ranges 6–12 and 12–18 each cover one bracketed title, and changing the text
     * means changing these numbers.
     */
    private void callService(Context context, String text,CheckBox cbAgreement) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        //改变特定文字的颜色

        spannableString.setSpan(new ClickableSpan() {


            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drawn black and without the default link underline.
                ds.setColor(getResources().getColor(R.color.black));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Puts the agreement page URL and title into the shared map, then opens the web
                // screen.
                map.put("web_url", getApp().getBaseUrl() + "agreent.html");
                map.put("web_title", "用户协议");
                AppTools.startFmActivity(context, Constants.Web_Fragment, map);
            }
        }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        spannableString.setSpan(new ClickableSpan() {


            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.black));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

                // Same as the agreement link, but with the privacy page URL and title.
                map.put("web_url", getApp().getBaseUrl() + "privacy.html");
                map.put("web_title", "隐私政策");
                AppTools.startFmActivity(context, Constants.Web_Fragment, map);
            }
        }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        cbAgreement.setText(spannableString);
        // LinkMovementMethod routes touches on the label to the ClickableSpans; without it the
        // links do nothing.
        cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());


    }

    @Override
    public void onRegister(UserBean userBean) {
        // Stores the registered user under the "user" key before moving to the main screen.
        SpUtil.putObject(getContext(),"user",userBean);
        startActivity(MainActivity.class);


    }

    @Override
    public void onSendSms(String s) {

        // Only confirms that the request succeeded; the returned string is not shown.
        ToastUtils.showToast(getContext(), "发送成功");
    }

    @Override
    public void onError(Throwable e) {
        // Shows the error's own message as the toast text.
        ToastUtils.showToast(getContext(), e.getMessage());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void showProgress() {

    }



}
