/*
 * Binds each incident record to an incident_item row, putting name, status and creation time into
 * text views and loading, with Glide, the first image path from the record's file field when there
 * is one. Taps on the row's item view go to the adapter's child-click listener.
 */
package com.example.baby_cheese.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.BaodanBean;

import java.util.List;

public class IncidentAdapter extends BaseQuickAdapter<BaodanBean, BaseViewHolder> {

    public IncidentAdapter(@Nullable List<BaodanBean> data) {
        super(R.layout.incident_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaodanBean item) {
        helper.setText(R.id.incident_name, item.getEventName());
        helper.setText(R.id.incident_stutas, item.getEventStatus());
        helper.setText(R.id.incident_time, item.getCreateTime());
        // getCreateFile may hold several comma-separated paths. Only a non-null, non-empty value
        // reaches getdimg, so getdimg never sees null here, and an empty value skips the image
        // load.
        if (item.getCreateFile()!=null&&!item.getCreateFile().equals("")) {
            Glide.with(helper.itemView.getContext())
                    .load(getdimg(item.getCreateFile()))
                    .into((ImageView) helper.getView(R.id.incident_img));
        }
        // Registering the item view sends taps on it to the adapter's child-click listener, so
        // there is no separate listener per row.
        helper.addOnClickListener(R.id.item);
    }

    /**
     * Returns the trimmed text before the first comma, e.g. "a.jpg , b.jpg" gives "a.jpg". A value
     * without any comma is a single path and gives itself, trimmed.
     */
    public String getdimg(String paths) {
        if (paths.contains(",")) {
            // An empty first part is kept as it is: ",b.jpg" gives "".
            return paths.split(",")[0].trim();
        } else {
            return paths.trim();
        }
    }
}
