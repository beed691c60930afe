/*
 * Payment screen for one package. initView reads the package id from the "vipid" argument and
 * keeps payType in step with the checked radio button. The pay button puts userid, type "2", vipid
 * and a pay_type code into the map, then calls VipPersenter.paywx for "wx" and payali for the
 * other choices. Replies arrive in onPaywx, which serializes the WxPayMode with Gson, or in
 * onPayAli. Each of these hands a string to pay(), which passes it and payType to PayHelper and
 * closes the screen only on success. An empty reply to onPayAli closes the screen without starting
 * a payment.
 */
package com.example.baby_cheese.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.Persenter.VipPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.Utils.payutils.PayHelper;
import com.example.baby_cheese.View.VipView;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.entity.UserBean;
import com.example.baby_cheese.entity.VipPackage;
import com.example.baby_cheese.entity.WxPayMode;
import com.google.gson.Gson;

public class BuyVipFragment extends BaseFragment<VipView, VipPersenter> implements VipView {

    @BindView(R.id.top_back)
    ImageButton topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right)
    ImageButton right;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;


    @BindView(R.id.yue)
    RadioButton yue;
    @BindView(R.id.wx)
    RadioButton wx;
    @BindView(R.id.ali)
    RadioButton ali;
    @BindView(R.id.radio)
    RadioGroup radio;
    @BindView(R.id.pay_tv)
    TextView payTv;

    /**
     * Starts as "yue", so pressing pay without touching the radio group uses that branch. The
     * listener in initView sets only "yue", "wx" or "ali".
     */
    private String payType = "yue";
    /**
     * Taken from the "vipid" argument in initView. It is null if the key is absent.
     */
    private String peackgeid;

    @OnClick({R.id.top_back, R.id.pay_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                AppTools.playmp3(getContext(), 3);
                finish();
                break;
            case R.id.pay_tv:
                map.put("userid", user.getId());
                map.put("type", "2");
                map.put("vipid", peackgeid);
                // pay_type codes are yue → "1", ali → "2" and wx → "3". Both "yue" and "ali" go
                // through payali, and only "wx" uses paywx.
                switch (payType) {
                    case "yue":
                        map.put("pay_type", "1");
                        getPresenter().payali(map);
                        break;
                    case "wx":
                        map.put("pay_type", "3");
                        getPresenter().paywx(map);
                        break;
                    case "ali":
                        map.put("pay_type", "2");
                        getPresenter().payali(map);
                        break;
                }
                break;
        }
    }

    @Override
    public void OnSelectVipInfo(VipPackage vp) {

    }

    @Override
    public void onPaywx(WxPayMode res) {
        // The WeChat reply is turned into a JSON string so that pay() takes one string form for
        // every provider.
        pay(new Gson().toJson(res));
    }

    @Override
    public void onPayAli(String res) {
        // A non-empty reply is handed to pay(), and an empty one closes the screen with no payment
        // started.
        if (!res.isEmpty()) {
            pay(res);
        } else {
            finish();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The presenter's error is shown as its raw message.
        ToastUtils.showToast(getContext(), e.getMessage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_buy_vip;
    }

    @Override
    public void initData() {
        
    }

    @Override
    public void onSelectUserById(UserBean userBean) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarToView(topBar);
    }

    @Override
    public void initView() {
        adapterStatus(topBar);
        topTitle.setText("支付");
        peackgeid = getBundle().getString("vipid");
        // Checked ids other than the three buttons, such as -1 after the group is cleared, leave
        // payType unchanged.
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.yue:
                        payType = "yue";
                        break;
                    case R.id.wx:
                        payType = "wx";
                        break;
                    case R.id.ali:
                        payType = "ali";
                        break;
                }
            }
        });
    }

    @Override
    public VipPersenter createPresenter() {
        return new VipPersenter(getApp());
    }

    /**
     * payType goes to PayHelper with the payment string, so the provider matches the radio choice
     * made when the request was sent, unless the user changed it while the reply was pending. Only
     * onSuccess finishes the fragment, and failure or cancel leave the user here to try again. The
     * toasts use the application context.
     */
    public void pay(String payInfo) {
        PayHelper.getInstance(context)
                .alipayAndWxPay(getActivity(),payType, payInfo)
                .setIPayListener(new PayHelper.IPayListener() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.showToast(context.getApplicationContext(), "支付成功");
                        finish();
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.showToast(context.getApplicationContext(), "支付失败");
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showToast(context.getApplicationContext(), "取消支付");
                    }
                });
    }

    @Override
    public void showProgress() {

    }
}
