/*
 * Renders the home menu entries. Each HomeData.ButtomTypeListBean shows its name in title, and
 * ImageLoader loads its image into img.
 */
package com.example.baby_cheese.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.ImageLoader;
import com.example.baby_cheese.entity.HomeData;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<HomeData.ButtomTypeListBean, BaseViewHolder> {
    public HomeMenuAdapter(@Nullable List<HomeData.ButtomTypeListBean> data) {
        super(R.layout.item_home_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeData.ButtomTypeListBean item) {
        helper.setText(R.id.title, item.getName());
        // Unlike FriendsAdapter, this skips any null check and loads whatever getImg returns.
        ImageLoader.with(helper.itemView.getContext()).load(item.getImg()).into((ImageView) helper.getView(R.id.img));
    }
}
