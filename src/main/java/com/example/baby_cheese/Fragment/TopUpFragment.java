/*
 * Lets the user enter an amount, pick Alipay or WeChat Pay, and start a top-up through
 * TopUpPersenter. The payment method is held in payType, which defaults to "wx"; the method dialog
 * switches it and updates the label and its icon. Tapping the pay button sends userid, type 1, the
 * trimmed amount and pay_type 2 for Alipay or 3 for WeChat to the matching presenter call. The
 * result comes back through onPayAli as a ready string or through onPaywx as a WxPayMode turned
 * into JSON. Both go to pay, which hands the string to PayHelper and toasts success, failure or
 * cancel.
 */
package com.example.baby_cheese.Fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.Persenter.TopUpPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.Utils.payutils.PayHelper;
import com.example.baby_cheese.View.TopUpView;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.dialog.TopUpDialog;
import com.example.baby_cheese.entity.WxPayMode;
import com.google.gson.Gson;

public class TopUpFragment extends BaseFragment<TopUpView,TopUpPersenter>implements TopUpView {
    @BindView(R.id.view)
    View view;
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
    @BindView(R.id.way_tv)
    TextView wayTv;
    @BindView(R.id.chong_tv)
    TextView chongTv;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.chongzhi)
    TextView chongzhi;
    @BindView(R.id.way)
    TextView way;
    /**
     * Only "ali" is tested; any other value, including the "wx" default, takes the WeChat branch.
     */
    public String payType="wx";
    Drawable wxDrawable;
    Drawable aliDrawable;
    @Override
    public int getLayoutId() {
        return R.layout.frag_topup;
    }

    @Override
    public void initView() {
        setStatusBarToView(topBar);
        adapterStatus(topBar);
        topTitle.setText("充值");
        // rightTv is shown here and opens the top-up record screen when tapped.
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("充值记录");
    }

    @Override
    public void initData() {
        // aliDrawable is the Alipay icon and wxDrawable the WeChat icon. Bounds are set here because
        // setCompoundDrawables draws nothing for a drawable without bounds.
        aliDrawable = getResources().getDrawable(R.mipmap.zhifubao_sm);
        wxDrawable = getResources().getDrawable(R.mipmap.weixin_sm);
        aliDrawable.setBounds(0, 0, aliDrawable.getMinimumWidth(), aliDrawable.getMinimumHeight());
        wxDrawable.setBounds(0, 0, wxDrawable.getMinimumWidth(), wxDrawable.getMinimumHeight());
    }

    @Override
    public TopUpPersenter createPresenter() {
        return new TopUpPersenter(getApp());
    }

    @OnClick({R.id.top_back, R.id.right_tv, R.id.way_tv, R.id.chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                AppTools.playmp3(getContext(),3);
                finish();
                break;
            case R.id.right_tv:
                AppTools.startFmActivity(getContext(),Constants.TopUpRecord_frag);
                break;
            case R.id.way_tv:
                new TopUpDialog.Builder(getActivity())
                        .setOnListener(new TopUpDialog.OnListener() {
                            @Override
                            public void Ali() {
                                // payType, the label text and its icon change together, so the
                                // label shows the method the next payment will use.
                                payType="ali";
                                way.setText("支付宝");
                                // Passing null for the other three sides leaves only a left icon,
                                // drawn with the bounds set in initData.
                                way.setCompoundDrawables(aliDrawable,null,null,null);
                            }

                            @Override
                            public void Wx() {
                                payType="wx";
                                way.setText("微信");
                                way.setCompoundDrawables(wxDrawable,null,null,null);
                            }

                            @Override
                            public void cencal() {

                            }
                        }).show();
                break;
            case R.id.chongzhi:
                map.put("userid",user.getId());
                map.put("type",String.valueOf(1));
                // The amount is sent as the trimmed text with no parsing here; an empty field
                // sends an empty string.
                map.put("money",editMoney.getText().toString().trim());
                // Example: after choosing Alipay, payType is "ali", so pay_type is "2" and payali
                // is called; otherwise pay_type is "3" and paywx is called.
                if (payType.equals("ali")){
                    map.put("pay_type",String.valueOf(2));
                    getPresenter().payali(map);
                }else {
                    map.put("pay_type",String.valueOf(3));
                    getPresenter().paywx(map);
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onPaywx(WxPayMode wxPayMode) {
        // PayHelper takes a single string for both methods, so the WeChat order object is
        // serialized with Gson, while Alipay options already arrive as a string.
        Gson gson=new Gson();
        pay(gson.toJson(wxPayMode));
    }

    @Override
    public void onPayAli(String options) {
        pay(options);
    }

    public void pay(String options) {

        // payType is read when the response arrives, not when the request was built, so it names
        // the method selected at that moment.
        PayHelper ph = PayHelper.getInstance(context);
        // The listener only shows a toast for each outcome; it does not refresh the screen or
        // clear the amount.
        ph.alipayAndWxPay(getActivity(),payType,options)
                .setIPayListener(new PayHelper.IPayListener() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.showToast(context.getApplicationContext(),"支付成功");
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.showToast(context.getApplicationContext(),"支付失败");
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showToast(context.getApplicationContext(),"取消支付");
                    }
                });
    }

}
