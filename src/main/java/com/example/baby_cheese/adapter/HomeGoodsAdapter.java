/*
 * Shows HomeTypeData cards. Glide loads the image into goods_img, and the name, title and episode
 * progress fill the three text views.
 */
package com.example.baby_cheese.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.HomeTypeData;

import java.util.List;

public class HomeGoodsAdapter extends BaseQuickAdapter<HomeTypeData, BaseViewHolder> {
    public HomeGoodsAdapter(@Nullable List<HomeTypeData> data) {
        super(R.layout.item_home_goods,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeData item) {
        Glide.with(helper.itemView.getContext()).load(item.getImg()).into((ImageView) helper.getView(R.id.goods_img));
        helper.setText(R.id.goods_name,item.getName());
        helper.setText(R.id.goods_type,item.getTitle());
        // %s formats getJiNum through its string form, so a value of 12 gives "更新至12集".
        helper.setText(R.id.jindu, String.format("更新至%s集",item.getJiNum()));
    }
}
