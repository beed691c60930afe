/*
 * Lists RecentVideo entries in the item_recont_play layout that recent plays also use. Each row
 * gets a Glide image loaded from getImg as given, a check box and two text lines, and isupdate
 * changes the shared check box flag and rebinds all rows.
 */
package com.example.baby_cheese.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.RecentVideo;

import java.util.List;

public class RecentlyVideoAdapter extends BaseQuickAdapter<RecentVideo, BaseViewHolder> {
    public RecentlyVideoAdapter(@Nullable List<RecentVideo> data) {
        super(R.layout.item_recont_play, data);
    }
    private boolean hideCheck;

    @Override
    protected void convert(BaseViewHolder helper, RecentVideo item) {
        ImageView imageView = helper.getView(R.id.ImageView);
        helper.addOnClickListener(R.id.check);
        helper.addOnClickListener(R.id.item);
        helper.setChecked(R.id.check, item.isIscheck());
        helper.setGone(R.id.check, hideCheck);
        Glide.with(helper.itemView.getContext())
                .load(item.getImg())
                .into(imageView);
        helper.setText(R.id.tv_name, item.getTitil());
        // tv_name takes getTitil while tv_mun takes getTitle, two separate fields of the item.
        helper.setText(R.id.tv_mun, item.getTitle());
    }

    /**
     * notifyDataSetChanged is needed because the flag only reaches the views when convert runs
     * again.
     */
    public void isupdate(boolean hideCheck) {
        this.hideCheck = hideCheck;
        notifyDataSetChanged();
    }
}
