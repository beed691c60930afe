/*
 * Renders HomeTypeData search results in item_recont_play rows with name, title and creation time
 * text, and an image loaded from getImg through the project's ImageLoader. Unlike the other
 * adapters on this layout, it registers no child click listeners and never sets the check box.
 */
package com.example.baby_cheese.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.ImageLoader;
import com.example.baby_cheese.entity.HomeTypeData;

import java.util.List;

public class SeachVideoAdapter extends BaseQuickAdapter<HomeTypeData, BaseViewHolder> {


    public SeachVideoAdapter(@Nullable List<HomeTypeData> data) {
        super(R.layout.item_recont_play, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeData item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_mun,item.getTitle());
        helper.setText(R.id.tv_time,item.getCtime());
        ImageLoader.with(helper.itemView.getContext())
                .load(item.getImg())
                .into((ImageView) helper.getView(R.id.ImageView));
    }
}
