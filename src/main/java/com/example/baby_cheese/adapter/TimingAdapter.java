/*
 * Shows each timing option as a title. The checked option is highlighted in red with a trailing
 * icon, and the rest are shown in black with no icon.
 */
package com.example.baby_cheese.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.TimingBean;

import java.util.List;

public class TimingAdapter extends BaseQuickAdapter<TimingBean, BaseViewHolder> {
    /**
     * Reloaded and overwritten on every bind, so it only ever holds the drawable of the row bound
     * last.
     */
    Drawable drawable;
    public TimingAdapter(@Nullable List<TimingBean> data) {
        super(R.layout.item_timing, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimingBean item) {
        helper.setText(R.id.title,item.getTitle());
        drawable = helper.itemView.getContext().getResources().getDrawable(R.mipmap.down_sccufful);
        // setCompoundDrawables draws a drawable at its current bounds, so without these bounds the
        // icon would have zero size and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView textView = helper.getView(R.id.title);
        if (item.isCheck()) {//选中
            textView.setTextColor(Color.parseColor("#ED533B"));
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setTextColor(Color.parseColor("#000000"));
            // Clearing the drawables matters because a recycled row may still carry the icon from
            // a checked item.
            textView.setCompoundDrawables(null, null, null, null);
        }
    }
}
