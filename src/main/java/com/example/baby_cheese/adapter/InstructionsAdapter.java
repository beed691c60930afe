/*
 * Fills each item_instructions row with one instruction's content and its sort number.
 */
package com.example.baby_cheese.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.VipjiB;

import java.util.List;

public class InstructionsAdapter extends BaseQuickAdapter<VipjiB, BaseViewHolder> {
    public InstructionsAdapter(@Nullable List<VipjiB> data) {
        super(R.layout.item_instructions, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipjiB item) {
        helper.setText(R.id.instructions_tv, item.getContent());
        // String.valueOf turns the sort value into text, so an int is never taken as a string
        // resource id.
        helper.setText(R.id.sort_tv, String.valueOf(item.getSort()));
    }
}
