/*
 * Binds VideoBean.ListBean entries to item_video tiles whose background and title color follow the
 * item's check flag. The image comes from getImg either as a web address through Picasso with
 * RoundTransform(10) or as a local file through Glide.
 */
package com.example.baby_cheese.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.RoundTransform;
import com.example.baby_cheese.entity.VideoBean;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class VideoaAdapter extends BaseQuickAdapter<VideoBean.ListBean, BaseViewHolder> {

    public VideoaAdapter(@Nullable List<VideoBean.ListBean> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean.ListBean item) {
        // Both branches set the background and the color, so a recycled tile never keeps the
        // selected look of an earlier item.
        if (item.isIscheck()) {
            helper.setBackgroundRes(R.id.item,R.drawable.video_select_bg);
            helper.setTextColor(R.id.title, Color.parseColor("#FFFFFF"));
        } else {
            helper.setBackgroundRes(R.id.item,R.drawable.white_bg_20);
            helper.setTextColor(R.id.title, Color.parseColor("#000000"));
        }
        // The choice is a plain substring test. A value beginning with https takes the Picasso
        // branch, and a path such as /storage/a.jpg goes to Glide as a file URI. Any path
        // containing http anywhere is also treated as remote.
        if (item.getImg().contains("http")) {
            Picasso.with(helper.itemView.getContext())
                    .load(item.getImg())
                    .transform(new RoundTransform(10))
                    .into((ImageView) helper.getView(R.id.img));
        } else {
            Glide.with(helper.itemView.getContext())
                    .load(Uri.fromFile(new File(item.getImg())))
                    .into((ImageView) helper.getView(R.id.img));
        }
        helper.setText(R.id.title, item.getTitil());
    }
}
