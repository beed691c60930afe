/*
 * Shows top-up records with a fixed Chinese label chosen by pay type, the creation time and the
 * amount paid.
 */
package com.example.baby_cheese.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.WithdrawalBean;

import java.util.List;

public class TopUpAdapter extends BaseQuickAdapter<WithdrawalBean, BaseViewHolder> {
    public TopUpAdapter(@Nullable List<WithdrawalBean> data) {
        super(R.layout.item_topup, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalBean item) {
        // Pay types 1, 2 and 3 each pick their own label. Any other value leaves the title text as
        // it already was, which on a recycled row is the previous item's label.
        switch (item.getPayType()) {
            case 1:
                helper.setText(R.id.title, "余额充值");
                break;
            case 2:
                helper.setText(R.id.title, "微信充值");
                break;
            case 3:
                helper.setText(R.id.title, "支付宝充值");
                break;
        }
        helper.setText(R.id.time, item.getCtime());
        // String.valueOf renders the amount as text rather than letting a number be read as a
        // resource id.
        helper.setText(R.id.money, String.valueOf(item.getPayMoney()));
    }
}
