/*
 * Renders AlbunmBean tracks, each with its length in time and its title. For an item whose isBf is
 * true, num_tv shows the now_bf and down_sccufful icons instead of a number, and the title turns
 * red. Every other row shows its 1-based position and a black title. The showdown flag, fixed at
 * construction, decides whether those other rows also get the down_alubm icon.
 */
package com.example.baby_cheese.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.AlbunmBean;

import java.util.List;

public class AlbumAdapter extends BaseQuickAdapter<AlbunmBean, BaseViewHolder> {
    Drawable downloadedIcon;
    Drawable downloadIcon;
    Drawable playingIcon;
    /**
     * Set only from the constructor's isShow and has no setter.
     */
    private boolean showdown;
    public AlbumAdapter( @Nullable List<AlbunmBean> data,boolean isShow) {
        super(R.layout.itme_album,data);
        showdown=isShow;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void convert(BaseViewHolder helper, AlbunmBean item) {
        // All three icons are reloaded and given bounds on every bind, because
        // setCompoundDrawables ignores drawables without bounds.
        downloadedIcon = helper.itemView.getContext().getResources().getDrawable(R.mipmap.down_sccufful);
        downloadIcon = helper.itemView.getContext().getResources().getDrawable(R.mipmap.down_alubm);
        playingIcon = helper.itemView.getContext().getResources().getDrawable(R.mipmap.now_bf);
        downloadedIcon.setBounds(0, 0, downloadedIcon.getMinimumWidth(), downloadedIcon.getMinimumHeight());
        downloadIcon.setBounds(0, 0, downloadIcon.getMinimumWidth(), downloadIcon.getMinimumHeight());
        playingIcon.setBounds(0, 0, playingIcon.getMinimumWidth(), playingIcon.getMinimumHeight());
        TextView tv= helper.getView(R.id.num_tv);
        helper.setText(R.id.time,item.getLength());
        helper.setText(R.id.title,item.getTitil());
        if(item.isBf()){
            // The number is cleared so only the icons show. The else branch restores text, icons
            // and colour, which a recycled row needs.
            tv.setText("");
            tv.setCompoundDrawables(playingIcon, null, downloadedIcon, null);
            helper.setTextColor(R.id.title, Color.parseColor("#ED533B"));
        }else{
            // Layout positions start at zero, so the row at position 2 shows "3".
            tv.setText(String.valueOf(helper.getLayoutPosition()+1));
            tv.setCompoundDrawables(null, null,showdown?downloadIcon:null, null);
            helper.setTextColor(R.id.title, Color.parseColor("#000000"));
        }


    }
}
