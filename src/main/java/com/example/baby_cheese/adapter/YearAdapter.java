/*
 * Fills each year_item row with the name of one AgeBean, so the list shows age options as plain
 * text with no click handling of its own.
 */
package com.example.baby_cheese.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.AgeBean;

import java.util.List;

public class YearAdapter extends BaseQuickAdapter<AgeBean, BaseViewHolder> {
    public YearAdapter(@Nullable List<AgeBean> data) {
        super(R.layout.year_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgeBean item) {
        helper.setText(R.id.year_name,item.getName());
    }
}
