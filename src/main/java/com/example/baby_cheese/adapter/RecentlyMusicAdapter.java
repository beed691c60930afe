/*
 * Binds Amusic entries to item_music rows: a cover loaded with Picasso through RoundTransform(10),
 * the title, the audio length, the size with an M suffix and a check box. The row and the check
 * box feed the child-click listener, and the shared hideCheck flag, changed through isupdate,
 * governs the check box for every row.
 */
package com.example.baby_cheese.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.RoundTransform;
import com.example.baby_cheese.entity.Amusic;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecentlyMusicAdapter extends BaseQuickAdapter<Amusic, BaseViewHolder> {
    public RecentlyMusicAdapter(@Nullable List<Amusic> data) {
        super(R.layout.item_music, data);
    }

    private boolean hideCheck;


    @Override
    protected void convert(BaseViewHolder helper, Amusic item) {
        ImageView mImageView = helper.getView(R.id.ImageView);
        Picasso.with(helper.itemView.getContext())
                .load(item.getImg())
                .transform(new RoundTransform(10))
                .into(mImageView);
        helper.setText(R.id.tv_name, item.getTitil());
        helper.setText(R.id.tv_time, item.getAudio_length());
        // The size gets an M appended, so an audio size of 3.5 shows as 3.5M.
        helper.setText(R.id.file_size, String.format("%sM", item.getAudio_size()));
        helper.addOnClickListener(R.id.check);
        helper.addOnClickListener(R.id.item);
        helper.setChecked(R.id.check, item.isCheck());
        helper.setGone(R.id.check, hideCheck);
    }

    /**
     * Sets the flag for all rows and forces a full rebind, since the flag reaches the check box
     * only inside convert.
     */
    public void isupdate(boolean hideCheck) {
        this.hideCheck = hideCheck;
        notifyDataSetChanged();
    }
}
