/*
 * Lists AlbunmBean tracks in item_music rows with title, length and size, plus a check box that
 * mirrors the item's check flag. Row and check box taps both reach the child-click listener, and
 * one flag set through isupdate controls the check box visibility for every row.
 */
package com.example.baby_cheese.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.AlbunmBean;

import java.util.List;

public class RecentMusicAdapter extends BaseQuickAdapter<AlbunmBean, BaseViewHolder> {
    public RecentMusicAdapter(@Nullable List<AlbunmBean> data) {
        super(R.layout.item_music, data);
    }
    /**
     * Shared by all rows and false until isupdate is called.
     */
    private boolean hideCheck;
    @Override
    protected void convert(BaseViewHolder helper, AlbunmBean item) {
        helper.setText(R.id.tv_name, item.getTitil());
        helper.setText(R.id.tv_time, item.getLength());
        helper.setText(R.id.file_size, item.getSize());
        helper.addOnClickListener(R.id.check);
        helper.addOnClickListener(R.id.item);
        helper.setChecked(R.id.check, item.isCheck());
        helper.setGone(R.id.check, hideCheck);
    }

    /**
     * Stores the flag and rebinds every row with notifyDataSetChanged, because only convert
     * applies it to the views.
     */
    public void isupdate(boolean hideCheck) {
        this.hideCheck = hideCheck;
        notifyDataSetChanged();
    }
}
