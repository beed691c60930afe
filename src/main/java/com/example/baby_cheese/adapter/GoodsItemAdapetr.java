/*
 * Binds one video tile inside a home section grid. Picasso loads the image, rounded by
 * RoundTransform(30), into goods_img, and the name fills goods_name.
 */
package com.example.baby_cheese.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.RoundTransform;
import com.example.baby_cheese.entity.HomeData;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GoodsItemAdapetr extends BaseQuickAdapter<HomeData.DataBean.ListBean, BaseViewHolder> {
    public GoodsItemAdapetr(@Nullable List<HomeData.DataBean.ListBean> data) {
        super(R.layout.item_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeData.DataBean.ListBean item) {
        // A new RoundTransform is built on each bind. Picasso.with takes the row's Context, so the
        // load is tied to that context.
        Picasso.with(helper.itemView.getContext()).load(item.getImg()).transform(new RoundTransform(30)).into((ImageView) helper.getView(R.id.goods_img));
        helper.setText(R.id.goods_name, item.getName());
    }
}
