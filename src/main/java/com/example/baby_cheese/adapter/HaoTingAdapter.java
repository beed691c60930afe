/*
 * Lists HaoTing top-type entries as labels. Each name fills the history view, which is also
 * registered for child clicks, so the owner reacts through its child-click listener rather than
 * item clicks.
 */
package com.example.baby_cheese.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.HaoTing;

import java.util.List;

public class HaoTingAdapter extends BaseQuickAdapter<HaoTing.TopTypeListBean, BaseViewHolder> {
    public HaoTingAdapter(@Nullable List<HaoTing.TopTypeListBean> data) {
        super(R.layout.item_haot,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HaoTing.TopTypeListBean item) {
        helper.setText(R.id.history,item.getName());
        helper.addOnClickListener(R.id.history);
    }
}
