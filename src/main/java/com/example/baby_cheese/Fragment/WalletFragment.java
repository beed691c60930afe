/*
 * Shows the user's balance, first from the cached user object and then refreshed from the server
 * each time the screen resumes. initView fills in the title and the balance, and turns the
 * agreement notice into a tappable link that opens the in-app web screen. onResume asks the
 * presenter for the user record, and onSelectUserById stores the returned record under the "user"
 * key and redraws the balance. Tapping the recharge or withdrawal rows opens those screens, and
 * the back button plays sound 3 before closing.
 */
package com.example.baby_cheese.Fragment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.Persenter.WalletPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.View.WalletView;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.entity.UserBean;

public class WalletFragment extends BaseFragment<WalletView, WalletPersenter> implements WalletView {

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
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.wallet)
    TextView wallet;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.chong)
    TextView chong;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.tixian)
    TextView tixian;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.private_prompt)
    TextView privatePrompt;

    @Override
    public int getLayoutId() {
        return R.layout.frag_wallet;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setStatusBarToView(topBar);
        adapterStatus(topBar);
        topTitle.setText("我的钱包");
        // The balance from the cached user object appears right away; onSelectUserById overwrites
        // it once onResume's request returns a fresh record.
        wallet.setText(String.valueOf(user.getUmoney()));
        callService(getContext(), "充值表示您已阅读并同意《充值服务协议》", privatePrompt);
    }

    /**
     * Makes the tail of the prompt a red link without an underline. The span starts at index 11.
     * In the prompt passed from initView, characters 0 to 10 are the lead-in and index 11 is the
     * opening bracket, so with a length of 19 the link covers the last 8 characters, the bracketed
     * agreement name. A prompt shorter than 11 characters makes setSpan throw.
     */
    private void callService(final Context context, String context_promot, TextView tv_call_service) {

        SpannableStringBuilder spannableString = new SpannableStringBuilder(context_promot);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The fragment's shared map carries the agreement page URL (the app's base URL
                // plus the page name) and its title, under the WEB_URL and WEB_TITLE keys that
                // WebFragment reads in onCreate.
                map.put(WebFragment.WEB_URL, getApp().getBaseUrl() + "agreent.html");
                map.put(WebFragment.WEB_TITLE, "充值服务协议");
                AppTools.startFmActivity(context, Constants.Web_Fragment, map);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.red));
                ds.setUnderlineText(false);

            }
        };
        spannableString.setSpan(clickableSpan, 11, context_promot.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_call_service.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tv_call_service.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the screen, so the balance is refreshed after the recharge
        // or withdrawal screen closes.
        map.put("userid", user.getId());
        getPresenter().selectUserById(map);
    }

    @Override
    public WalletPersenter createPresenter() {
        return new WalletPersenter(getApp());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showProgress() {

    }

    @OnClick({R.id.top_back, R.id.chong, R.id.tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                AppTools.playmp3(getContext(), 3);
                finish();
                break;
            case R.id.chong:
                AppTools.startFmActivity(getContext(), Constants.TopUp_frag);
                break;
            case R.id.tixian:
                AppTools.startFmActivity(getContext(), Constants.Withdrawal_frag);
                break;
        }
    }

    @Override
    public void onSelectUserById(UserBean userBean) {
        // The fresh record is cached under "user", so other code that reads that key sees the new
        // balance.
        SpUtil.putObject(getContext(), "user", userBean);
        wallet.setText(String.valueOf(userBean.getUmoney()));
    }
}
