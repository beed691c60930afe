/*
 * Binds each entry of the HaoTing response's nested ListBean type to an item_pleasant row, loading
 * its image from getImg with Glide into goods_img and showing its name.
 */
package com.example.baby_cheese.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.HaoTing;

import java.util.List;

public class PleasantAdapter extends BaseQuickAdapter<HaoTing.DataBean.ListBean, BaseViewHolder> {

    public PleasantAdapter(@Nullable List<HaoTing.DataBean.ListBean> data) {
        super(R.layout.item_pleasant, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HaoTing.DataBean.ListBean item) {
        // The load runs on every bind with no empty check, so it also replaces whatever image a
        // recycled row showed before.
        Glide.with(helper.itemView.getContext())
                .load(item.getImg())
                .into((ImageView) helper.getView(R.id.goods_img));
        helper.setText(R.id.goods_name,item.getName());
    }
}
