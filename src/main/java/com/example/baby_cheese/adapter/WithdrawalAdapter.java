/*
 * Shows withdrawal records with a fixed title that embeds the account username in parentheses, the
 * creation time and the paid amount.
 */
package com.example.baby_cheese.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.WithdrawalBean;

import java.util.List;

public class WithdrawalAdapter extends BaseQuickAdapter<WithdrawalBean, BaseViewHolder> {
    public WithdrawalAdapter(@Nullable List<WithdrawalBean> data) {
        super(R.layout.item_withdrawal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalBean item) {
        // For a username of x, the title is the fixed Chinese prefix followed by (x).
        helper.setText(R.id.title, String.format("提现到支付宝(%s)", item.getUsername()));
        helper.setText(R.id.time, item.getCtime());
        helper.setText(R.id.money, String.valueOf(item.getPayMoney()));
    }
}
