/*
 * Lets the user replace the account's phone number with a new one confirmed by an SMS code,
 * through UpdatePhonePersenter. Tapping the countdown view asks for a code sent to the new number.
 * Tapping save runs isCheck and then sends the token, both numbers and the code. Both requests
 * write their fields into the inherited map before calling the presenter. On success,
 * onUpdateUserphone writes the new number into the stored user and closes the page; failures only
 * show the error message.
 */
package com.example.baby_cheese.Fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.Persenter.UpdatePhonePersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.CountdownView;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.UpdatePhoneView;
import com.example.baby_cheese.base.BaseFragment;

public class UpdatePhoneFragment extends BaseFragment<UpdatePhoneView, UpdatePhonePersenter>
        implements UpdatePhoneView {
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
    @BindView(R.id.old_phone_tv)
    TextView oldPhoneTv;
    @BindView(R.id.old_phone_edit)
    EditText oldPhoneEdit;
    @BindView(R.id.new_phone_tv)
    TextView newPhoneTv;
    @BindView(R.id.new_phone_edit)
    EditText newPhoneEdit;
    @BindView(R.id.yzm_tv)
    TextView yzmTv;
    @BindView(R.id.yzm_edit)
    EditText yzmEdit;
    @BindView(R.id.cv_reg_countdown)
    CountdownView cvRegCountdown;
    @BindView(R.id.save)
    TextView save;


    @Override
    public int getLayoutId() {
        return R.layout.frag_update_phone;
    }

    @Override
    public void initView() {
        setStatusBarToView(topBar);
        adapterStatus(topBar);
        topTitle.setText("修改手机号");
    }

    @Override
    public void initData() {

    }

    @Override
    public UpdatePhonePersenter createPresenter() {
        return new UpdatePhonePersenter(getApp());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onCompleted() {

    }

    /**
     * All three clickable views share this handler, so the switch on the view id picks the action.
     */
    @OnClick({R.id.top_back, R.id.save, R.id.cv_reg_countdown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                AppTools.playmp3(getContext(), 3);
                finish();
                break;
            case R.id.save:
                // Nothing is sent unless all three fields hold text; isCheck has already shown the
                // prompt.
                if (!isCheck()) {
                    return;
                }
                // The values are trimmed, so spaces around a number or code are not sent; the
                // token comes from the inherited user.
                map.put("authorization", user.getToken());
                map.put("old_userphone", oldPhoneEdit.getText().toString().trim());
                map.put("new_userphone", newPhoneEdit.getText().toString().trim());
                map.put("smscode", yzmEdit.getText().toString().trim());
                getPresenter().updateUserphone(map);
                break;
            case R.id.cv_reg_countdown:
                // The code goes to the new number, so that number must be typed first. On empty
                // input no request goes out, and resetState is called on the countdown view.
                if (TextUtils.isEmpty(newPhoneEdit.getText().toString().trim())) {
                    ToastUtils.showToast(getContext(), "请输入新手机号");
                    cvRegCountdown.resetState();
                    return;
                }
                // Only loginName is added here; the save fields are added when save is tapped.
                map.put("loginName", newPhoneEdit.getText().toString().trim());
                getPresenter().sendMsg(map);
                break;
        }
    }

    /**
     * Checks the old number, the new number and the code in that order and stops at the first
     * empty one, showing its prompt. Text of only spaces counts as empty. For example, an old
     * number filled in and a new one of "  " gives the new-number prompt and false without looking
     * at the code.
     */
    public boolean isCheck() {
        if (TextUtils.isEmpty(oldPhoneEdit.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "请输入原手机号");
            return false;
        } else if (TextUtils.isEmpty(newPhoneEdit.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "请输入新手机号");
            return false;
        } else if (TextUtils.isEmpty(yzmEdit.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "请输入验证码");
            return false;
        }
        return true;
    }

    @Override
    public void onUpdateUserphone(String object) {
        // The number is the one the request sent, kept in map. The user is saved under "user" so
        // later reads see the new number.
        user.setUserphone(map.get("new_userphone"));
        SpUtil.putObject(getContext(), "user", user);
        ToastUtils.showToast(getContext(), "设置成功");
        finish();
    }

    @Override
    public void onSendSms(String object) {
        ToastUtils.showToast(getContext(), "发送成功");
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(getContext(), e.getMessage());
    }
}
