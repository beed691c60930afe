/*
 * Routes a payment to either the Alipay SDK or the WeChat SDK and reports the outcome through one
 * registered IPayListener as success, failure or cancel. Alipay runs payV2 on a new thread and
 * posts the result map to mHandler, which maps the status string to a listener call. WeChat sends
 * a PayReq built from the JSON payInfo, and its result arrives later when SetWxPayResp is called
 * with the SDK's BaseResp. The listener must be set before a result arrives, because every
 * callback is skipped while it is null.
 */
package com.example.baby_cheese.Utils.payutils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.example.baby_cheese.entity.WxPayMode;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayHelper {

    private Context mContext;
    /**
     * WeChat API handle, created and registered on the first WxPay call and reused afterwards.
     */
    IWXAPI msgApi = null;
    /**
     * Shared instance from getInstance; once it exists, later Context arguments are ignored and
     * the first Context is kept.
     */
    private static PayHelper mPayHelper;

    public static PayHelper getInstance(Context mContext) {
        if (mPayHelper == null) {
            mPayHelper = new PayHelper(mContext);
        }
        return mPayHelper;
    }


    public PayHelper(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 获取微信返回的结果.
     */
    public void SetWxPayResp(BaseResp baseResp) {
        // errCode 0 calls onSuccess, -2 calls onCancel, and -1 or any other code calls onFail.
        int code = baseResp.errCode;
        String transaction = baseResp.transaction;
        String errStr = baseResp.errStr;
        Log.i("dfc", "code: "+code);
        Log.i("dfc", "transaction: "+transaction);
        Log.i("dfc", "errStr: "+errStr);

        if (code == 0){
            if (mIPayListener != null){
                mIPayListener.onSuccess();
            }
        }else if (code == -1){
            if (mIPayListener != null){
                mIPayListener.onFail();
            }
        }else if (code == -2){
            if (mIPayListener != null){
                mIPayListener.onCancel();
            }
        }else {
            if (mIPayListener != null){
                mIPayListener.onFail();
            }
        }
    }


    /**
     * 判断是支付宝还是微信支付
     *
     * @param payType
     */
    public PayHelper alipayAndWxPay(Activity activity, String payType, String payInfo) {
        // A payType other than "ali" or "wx", including null, starts no payment; this is still
        // returned so a call such as setIPayListener can be chained.
        if ("ali".equals(payType)) {
            AliPay(activity,payInfo);
        } else if ("wx".equals(payType)) {
            WxPay(payInfo);
        }
        return this;
    }

    /**
     * 发起微信支付
     */
    public void WxPay(String payInfo) {
        // Gson returns null for a null payInfo; the check below then skips the request, so
        // wxPayMode is never dereferenced in that case.
        WxPayMode wxPayMode = new Gson().fromJson(payInfo, WxPayMode.class);
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(mContext, null);
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        PayReq request = new PayReq();

        // Without the WeChat app installed, only a toast is shown: no request is sent and no
        // listener callback fires.
        boolean  isinstall = msgApi.isWXAppInstalled();//判断是否安装过微信
         if (!isinstall){
            Toast.makeText(mContext, "手机中没有安装微信客户端!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (payInfo!=null){
            request.appId = wxPayMode.getAppid();
            request.partnerId = wxPayMode.getPartnerid();
            request.prepayId = wxPayMode.getPrepayid();
            request.nonceStr = wxPayMode.getNoncestr();
            // PayReq.timeStamp is a String, so the parsed value is converted by string
            // concatenation.
            request.timeStamp = wxPayMode.getTimestamp()+"";
            request.packageValue  = "Sign=WXPay";
            request.sign = wxPayMode.getSign();
            msgApi.sendReq(request);
        }
    }

    public void AliPay(Activity activity,String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a separate thread, and its result
        // map is posted to mHandler so the listener is called on the Handler's thread.
        PayTask alipay = new PayTask(activity);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates this
     * PayHelper, so listener calls for Alipay run there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Status "9000" calls onSuccess, "6001" calls onCancel, and "4000" or any
                    // other value calls onFail.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (mIPayListener != null){
                            mIPayListener.onSuccess();
                        }
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "4000")) {
                            if (mIPayListener != null){
                                mIPayListener.onFail();
                            }
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            if (mIPayListener != null){
                                mIPayListener.onCancel();
                            }
                        }else{
                            if (mIPayListener != null){
                                mIPayListener.onFail();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Only one listener is held; setIPayListener replaces any earlier one.
     */
    private IPayListener mIPayListener;

    public PayHelper setIPayListener(IPayListener mIPayListener) {
        this.mIPayListener = mIPayListener;
        return this;
    }

    /**
     * The callbacks take no arguments, so callers learn only which outcome occurred, not the order
     * details.
     */
    public interface IPayListener {
        void onSuccess();

        void onFail();

        void onCancel();
    }

}
