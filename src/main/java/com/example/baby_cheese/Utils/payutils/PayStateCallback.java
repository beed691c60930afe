/*
 * Callback pair for a payment's success or failure, each with a result string.
 */
package com.example.baby_cheese.Utils.payutils;

public interface PayStateCallback {
    /**
     * 支付成功
     */
    void onPaySuccess(String result);

    /**
     * 支付失败
     */
    void onPayFailed(String result);
}
