/*
 * Shows video entries with a cover image and a title. A jiaobiao badge marks entries whose local
 * file exists, and entries with isIscheck set get the select_bg background and a white title.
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
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.entity.VideoBean;

import java.io.File;
import java.util.List;

public class DownloadAdapter extends BaseQuickAdapter<VideoBean.ListBean, BaseViewHolder> {
    public DownloadAdapter(@Nullable List<VideoBean.ListBean> data) {
        super(R.layout.item_down_load, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean.ListBean item) {
        helper.addOnClickListener(R.id.item);
        // The file is looked up by title plus ".mp4", so an item titled "abc" checks "abc.mp4".
        // When it exists, the badge is shown and made clickable as a child view.
        if (AppTools.fileIsExists(item.getTitil()+".mp4")){
            helper.setVisible(R.id.jiaobiao, true);
            helper.addOnClickListener(R.id.jiaobiao);
            helper.setTextColor(R.id.title, Color.parseColor("#FFFFFF"));
        }else{
            helper.setVisible(R.id.jiaobiao, false);
            helper.setBackgroundColor(R.id.item,Color.parseColor("#00000000"));
        }
        // Any image string containing "http" is loaded as a URL; anything else is treated as a
        // local file path.
        if (item.getImg().contains("http")){
            Glide.with(helper.itemView.getContext()).load(item.getImg()).into((ImageView) helper.getView(R.id.img));
        }else{
            Glide.with(helper.itemView.getContext()).load(Uri.fromFile(new File(item.getImg()))).into((ImageView) helper.getView(R.id.img));
        }

        // These lines run after the file check, so the selection state decides the final
        // background and title colour. The white title set for a downloaded file does not survive
        // when the item is unchecked.
        helper.setBackgroundRes(R.id.item,item.isIscheck()?R.mipmap.select_bg:Color.parseColor("#00000000"));
        helper.setTextColor(R.id.title,item.isIscheck()?Color.parseColor("#FFFFFF"):Color.parseColor("#000000"));
        helper.setText(R.id.title, item.getTitil());
    }
}
