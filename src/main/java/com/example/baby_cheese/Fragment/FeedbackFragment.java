/*
 * Collects a feedback text and a contact string, checks that neither is empty and sends them
 * through FeedbackPresenter. Clicks on the back button and the submit button both arrive in
 * onViewClicked. Back calls AppTools.playmp3 and closes the screen. Submit runs ischeck, then
 * fills the inherited map with the user's token, id, content and contact and calls Feedback. The
 * presenter answers through the FeedbackView callbacks: onFeedback shows a success toast and
 * closes the screen, and onError shows the exception's message.
 */
package com.example.baby_cheese.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.Persenter.FeedbackPresenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.FeedbackView;
import com.example.baby_cheese.base.BaseFragment;

public class FeedbackFragment extends BaseFragment<FeedbackView, FeedbackPresenter> implements FeedbackView {
    @BindView(R.id.top_back)
    ImageButton topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right)
    ImageButton right;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.et_cont)
    EditText etCont;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_login)
    Button btnLogin;

    @Override
    public int getLayoutId() {
        return R.layout.feed_back;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Sets the fixed title "意见反馈" (feedback) on the top bar.
        topTitle.setText("意见反馈");
        adapterStatus(topBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarToView(topBar);
    }

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(getApp());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void showProgress() {
    }

    @OnClick({R.id.top_back, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                AppTools.playmp3(getContext(), 3);
                finish();
                break;
            case R.id.btn_login:
                // A request is sent only when ischeck returns true; on failure ischeck has already
                // shown its prompt, so nothing more happens here.
                if (ischeck()) {
                    map.put("authorization", user.getToken());
                    map.put("userid", user.getId());
                    // Both values are trimmed the same way as in ischeck, so text made only of
                    // spaces never reaches the map.
                    map.put("content", etCont.getText().toString().trim());
                    map.put("contact", etPhone.getText().toString().trim());
                    getPresenter().Feedback(map);
                }
                break;
        }
    }

    /**
     * Content is checked before contact, so when both are empty only the content prompt appears.
     * Returns true only when both trimmed fields are non-empty.
     */
    public boolean ischeck() {
        String cont = etCont.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(cont)) {
            ToastUtils.showToast(getContext(), "请输入反馈意见");
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(getContext(), "请留下联系方式");
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void onFeedback(String msg) {
        ToastUtils.showToast(getContext(), "反馈成功");
        finish();
    }

    @Override
    public void onError(Throwable ex) {
        ToastUtils.showToast(getContext(), ex.getMessage());
    }
}
