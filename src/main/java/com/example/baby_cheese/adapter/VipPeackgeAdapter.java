/*
 * Shows each VIP package with its name, a prompt line, the current price and the original price
 * struck through, both prices prefixed with ￥.
 */
package com.example.baby_cheese.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.VipPackage;

import java.util.List;

public class VipPeackgeAdapter extends BaseQuickAdapter<VipPackage.ListBean, BaseViewHolder> {
    public VipPeackgeAdapter(@Nullable List<VipPackage.ListBean> data) {
        super(R.layout.item_vip_peackge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPackage.ListBean item) {
        helper.setText(R.id.title, item.getName());
        helper.setText(R.id.prompt, item.getTitle());
        // With a real money of 19.9, this shows ￥19.9.
        helper.setText(R.id.now_money, String.format("￥%s", item.getRealMoney()));
        TextView textView = helper.getView(R.id.old_money);
        // The strike-through bit is OR-ed into the existing paint flags so that other flags stay
        // set, and repeating it on later binds changes nothing.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.old_money, String.format("￥%s", item.getMoney()));
    }
}
