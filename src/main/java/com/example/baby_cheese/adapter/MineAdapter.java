/*
 * Shows each menu entry in an item_mine row as a title and an icon. getSrc supplies a drawable
 * resource id that is passed to setImageResource.
 */
package com.example.baby_cheese.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.MineBean;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {

    public MineAdapter(@Nullable List<MineBean> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        helper.setText(R.id.title,item.getName());
        helper.setImageResource(R.id.img,item.getSrc());
    }
}
