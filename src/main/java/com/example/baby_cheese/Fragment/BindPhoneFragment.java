/*
 * Screen that links a phone number to an account identified by values passed in the fragment's
 * arguments. initView reads the openid, head image and nickname from the arguments, along with the
 * device's ANDROID_ID. The countdown view asks the presenter to send an SMS code for the typed
 * number. The bind button validates both inputs and sends them with the account values to
 * BindPhonePersenter.bangdingPhone. When onBangdingPhone receives a UserBean, it is saved under
 * the preference key "user" and MainActivity is started. A bind click relies on initView having
 * already filled these fields.
 */
package com.example.baby_cheese.Fragment;

import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.Activity.MainActivity;
import com.example.baby_cheese.Persenter.BindPhonePersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.CountdownView;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.BindPhoneView;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.entity.UserBean;

public class BindPhoneFragment extends BaseFragment<BindPhoneView, BindPhonePersenter> implements BindPhoneView {


    @BindView(R.id.top_back)
    ImageButton topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right)
    ImageButton right;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;

    @BindView(R.id.yzm_tv)
    TextView yzmTv;
    @BindView(R.id.yzm_edit)
    EditText yzmEdit;
    @BindView(R.id.cv_reg_countdown)
    CountdownView cvRegCountdown;
    @BindView(R.id.bundle)
    TextView bundle;

    /**
     * Filled in initView and sent as "uid" with the bind request.
     */
    private String ANDROID_ID;
    /**
     * Read in initView from the argument keys "openid", "headimg" and "nickname". They are
     * forwarded as openid, wechat_headimg and wechat_name. A missing key gives null, which goes
     * into the request as is.
     */
    String wxOpenid,wxHeadimg,wxNickname;

    @OnClick({R.id.top_back, R.id.bundle,R.id.cv_reg_countdown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                AppTools.playmp3(getContext(),3);
                finish();
                break;
            case R.id.cv_reg_countdown:
                // An empty or all-space number stops the SMS request. The countdown view's state
                // is reset before returning, so it does not behave as if a code had been sent.
                if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                   ToastUtils.showToast(getContext(), "请输入新手机号");
                   cvRegCountdown.resetState();
                    return;
                }
                // Only loginName is put here. sendMsg receives the shared map as it stands.
                map.put("loginName", phoneEdit.getText().toString().trim());
                getPresenter().sendMsg(map);
                break;
            case R.id.bundle:
                // Nothing is sent unless isCheck passes. On success the six keys below are put
                // into the map, and the whole map is handed to bangdingPhone.
                if (isCheck()) {
                    map.put("openid",wxOpenid);
                    map.put("wechat_name",wxNickname);
                    map.put("wechat_headimg",wxHeadimg);
                    map.put("userphone", phoneEdit.getText().toString().trim());
                    map.put("smscode", yzmEdit.getText().toString().trim());
                    map.put("uid",ANDROID_ID);
                    getPresenter().bangdingPhone(map);
                }
                break;
        }
    }

    /**
     * Checks the phone field first, then the code field, and shows a toast only for the first
     * empty one. For example, a blank phone with a filled code shows "请输入绑定手机号" and returns false.
     */
    public boolean isCheck() {
        if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "请输入绑定手机号");
            return false;
        }
        if (TextUtils.isEmpty(yzmEdit.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "请输入验证码");
            return false;
        }
        return true;
    }

    @Override
    public void onSendSms(String s) {

    }

    @Override
    public void onBangdingPhone(UserBean s) {
        // The stored user is written before MainActivity starts.
        SpUtil.putObject(getContext(), "user",s);
        startActivity(MainActivity.class);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_bind_phone;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The device id is read once, when the views are set up.
        ANDROID_ID =  Settings.System.getString(
                getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        setStatusBarToView(topBar);
        adapterStatus(topBar);
        topTitle.setText("绑定手机号");
        Bundle bundle = getBundle();
        wxOpenid = bundle.getString("openid");
        wxHeadimg = bundle.getString("headimg");
        wxNickname = bundle.getString("nickname");
    }

    @Override
    public BindPhonePersenter createPresenter() {
        return new BindPhonePersenter(getApp());
    }
}
