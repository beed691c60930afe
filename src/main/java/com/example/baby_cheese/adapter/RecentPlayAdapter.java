/*
 * Shows VideoBean.ListBean entries in item_recont_play rows: a rounded thumbnail decoded from a
 * local file path, the title, the file size text and a check box. Row and check box taps reach the
 * child-click listener, and isupdate switches the check box for all rows at once.
 */
package com.example.baby_cheese.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.VideoBean;

import java.io.File;

public class RecentPlayAdapter extends BaseQuickAdapter<VideoBean.ListBean, BaseViewHolder> {
    private Context context;
    /**
     * No list is passed to the superclass, so the adapter starts empty and rows appear only once
     * data is supplied through the base class.
     */
    public RecentPlayAdapter(Context context) {
        super(R.layout.item_recont_play);
        this.context = context;
    }

    private boolean hideCheck;

    /**
     * Stores the shared flag and calls notifyDataSetChanged so that every row reapplies it in
     * convert.
     */
    public void isupdate(boolean hideCheck) {
        this.hideCheck = hideCheck;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean.ListBean item) {
        final ImageView imageView = helper.getView(R.id.ImageView);
        helper.addOnClickListener(R.id.check);
        helper.addOnClickListener(R.id.item);
        helper.setChecked(R.id.check, item.isIscheck());
        helper.setGone(R.id.check, hideCheck);

        // Corners are rounded with a radius of 6 pixels, and the image is sized to 300 by 300
        // pixels before it is shown.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(6))
                .override(300, 300);
        // getImg is treated as a file system path, and Uri.fromFile turns it into a file URI for
        // Glide.
        Glide.with(helper.itemView.getContext())
                .load(Uri.fromFile(new File(item.getImg())))
                .apply(requestOptions)
                .into(imageView);
        helper.setText(R.id.tv_name, item.getTitil());
        helper.setText(R.id.tv_mun, item.getFile_space());
    }
}
