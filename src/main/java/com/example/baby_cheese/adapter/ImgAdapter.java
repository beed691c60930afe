/*
 * Displays image paths or URLs as thumbnails in the gv_filter_image layout, with Glide loading
 * each string into fiv.
 */
package com.example.baby_cheese.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;

import java.util.List;

public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImgAdapter(@Nullable List<String> data) {
        super(R.layout.gv_filter_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout's delete icon is hidden on every bind, so rows from this adapter never show
        // it.
        helper.setVisible(R.id.iv_del, false);
        Glide.with(helper.itemView.getContext()).load(item).into((ImageView) helper.getView(R.id.fiv));
    }
}
