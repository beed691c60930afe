/*
 * Runs the login screen, which offers two ways in: a phone number plus an SMS code, or WeChat
 * authorization through UMShareAPI. Clicks arrive in onViewClicked, which fills the inherited map
 * and calls the LoginPersenter. The presenter answers through the LoginView callbacks onSendSms,
 * onLogin, onWechatLogin and onError. A successful login stores the UserBean under the key "user"
 * via SpUtil and opens MainActivity. The WeChat path has two steps: authListener.onComplete keeps
 * openid, nickname and headimg in fields before calling the presenter, so that onWechatLogin can
 * pass them on to the bind-phone screen when the account has no binding.
 */
package com.example.baby_cheese.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.Activity.MainActivity;
import com.example.baby_cheese.Persenter.LoginPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.CountdownView;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.LoginView;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.entity.UserBean;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginFragment extends BaseFragment<LoginView, LoginPersenter> implements LoginView {
    @BindView(R.id.top_back)
    ImageButton topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right)
    ImageButton right;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.View_login)
    View ViewLogin;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.cv_register_countdown)
    CountdownView cvRegisterCountdown;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv_Register)
    TextView tvRegister;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.collapseActionView)
    ConstraintLayout collapseActionView;
    /**
     * Set in initData and used only by the WeChat branch of onViewClicked.
     */
    private UMShareAPI mShareAPI;
    /**
     * Filled from the WeChat profile in authListener.onComplete and read back in onWechatLogin
     * when no account is bound; they stay null until an authorization completes.
     */
    private String openid, nickname, headimg;
    /**
     * Read once in initView and sent as deviceid with both the SMS login request and the WeChat
     * login request.
     */
    private String ANDROID_ID;

    @Override
    public int getLayoutId() {
        return R.layout.login_frag;
    }

    @Override
    public void initView() {
        ANDROID_ID = Settings.System.getString(getActivity().getContentResolver(),
                Settings.System.ANDROID_ID);
        topTitle.setVisibility(View.INVISIBLE);
        adapterStatus(topBar);
        topBack.setVisibility(View.INVISIBLE);
        // The span offsets inside callService are counted against this exact text, so changing the
        // wording means recounting them.
        callService(context, "已阅读并同意《用户协议》《隐私政策》", cbAgreement);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarToView(topBar);
    }

    @Override
    public void initData() {
        mShareAPI = UMShareAPI.get(getContext());
    }

    @Override
    public LoginPersenter createPresenter() {
        return new LoginPersenter(getApp());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Shows the throwable's message unchanged, so the wording depends on what the presenter
        // passes in.
        ToastUtils.showToast(getContext(), e.getMessage());
    }

    @Override
    public void onLogin(UserBean bean) {
        // Uses the same storage key as the bound branch of onWechatLogin, so both login paths must
        // keep writing to "user".
        SpUtil.putObject(getContext(), "user", bean);
        startActivity(MainActivity.class);
    }

    @Override
    public void onSendSms(String result) {
        ToastUtils.showToast(getContext(), "发送成功");
    }

    @Override
    public void onWechatLogin(UserBean bean) {
        // A null bean is treated as a WeChat account with no phone bound. In that case the profile
        // fields captured in authListener.onComplete go to the BindPhone screen instead of a
        // login.
        if (bean == null) {
            // 没有绑定
            map.put("openid", openid);
            map.put("nickname", nickname);
            map.put("headimg", headimg);
            AppTools.startFmActivity(getContext(), Constants.BindPhone, map);
        } else {
            // 绑定过
            SpUtil.putObject(getContext(), "user", bean);
            startActivity(MainActivity.class);
        }
    }

    /**
     * One handler serves all six views wired by the binding class. The et_code and cb_agreement
     * branches do nothing, so typing and ticking keep their default behaviour.
     */
    @OnClick({R.id.et_code, R.id.btn_login, R.id.cv_register_countdown, R.id.tv_Register, R.id.tv_weixin, R.id.cb_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_code:
                break;
            case R.id.btn_login:
                // ischeck shows its own toast when it fails, so here nothing is sent and no
                // further message is needed.
                if (ischeck()) {
                    map.put("userphone", etPhone.getText().toString().trim());
                    map.put("smscode", etCode.getText().toString().trim());
                    map.put("deviceid", ANDROID_ID);
                    getPresenter().login(map);
                }
                break;
            case R.id.cv_register_countdown:
                // With an empty phone field the countdown view is reset and the method returns
                // before sendMsg, so no SMS request is made.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showToast(getContext(), "请输入手机号");
                    cvRegisterCountdown.resetState();
                    return;
                }
                // The SMS request names the phone field loginName, while the btn_login branch
                // sends the same value as userphone.
                map.put("loginName", etPhone.getText().toString().trim());
                getPresenter().sendMsg(map);
                break;
            case R.id.tv_Register:
                AppTools.startFmActivity(getContext(), Constants.register);
                break;
            case R.id.tv_weixin:
                // This only starts authorization; the result arrives later through one of the
                // authListener callbacks.
                mShareAPI.getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.cb_agreement:
                break;
        }
    }

    /**
     * Callbacks for the WeChat authorization. Only onComplete carries the login forward; onError
     * and onCancel just show a toast.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // A key missing from the platform data gives null, and that null then flows into the
            // request map and later into the bind-phone map.
            openid = data.get("openid");
            nickname = data.get("name");
            headimg = data.get("iconurl");
            map.put("openid", openid);
            map.put("deviceid", ANDROID_ID);
            getPresenter().wechatLogin(map);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showToast(getContext(), "授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showToast(getContext(), "授权取消");
        }
    };

    /**
     * Turns the agreement text into two clickable links on the checkbox label. Each link opens
     * Constants.Web_Fragment with a page under the app's base URL and a title placed in the
     * inherited map.
     */
    private void callService(final Context context, String text, CheckBox cb) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // In the text passed from initView, index 6 is the first 《 and index 11 is its closing 》;
        // with the end exclusive, the range 6 to 12 covers 《用户协议》.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                map.put("web_url", getApp().getBaseUrl() + "agreent.html");
                map.put("web_title", "用户协议");
                AppTools.startFmActivity(context, Constants.Web_Fragment, map);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both links are drawn in black rather than the default link colour, so they look
                // like the rest of the label.
                ds.setColor(getResources().getColor(R.color.black));
                ds.setUnderlineText(false);      //去掉下划线
            }

        }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The range 12 to 18 covers 《隐私政策》, from the second 《 at index 12 to the closing 》 at
        // index 17, which is the last character of the text.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                map.put("web_url", getApp().getBaseUrl() + "privacy.html");
                map.put("web_title", "隐私政策");
                AppTools.startFmActivity(context, Constants.Web_Fragment, map);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.black));
                ds.setUnderlineText(false);      //去掉下划线
            }

        }, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        cb.setText(ssb);
        // Without LinkMovementMethod the spans would still be drawn but would never receive taps.
        cb.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Checks the phone, then the code, then the agreement box, and stops at the first failure with
     * a matching toast. A field fails only when it is empty after trimming; the phone's format is
     * not checked.
     */
    private boolean ischeck() {
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "请输入手机号");
            return false;
        } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "请输入验证码");
            return false;
        } else if (!cbAgreement.isChecked()) {
            ToastUtils.showToast(getContext(), "请同意用户协议隐私政策");
            return false;
        }
        return true;
    }


}
