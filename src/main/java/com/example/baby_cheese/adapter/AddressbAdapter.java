/*
 * Shows a province's cities as CheckBox rows whose checked state and trailing red_dui icon both
 * follow each city's isCheack flag. Taps on city_tv are reported as child clicks, so the owner
 * updates the flags and refreshes.
 */
package com.example.baby_cheese.adapter;

import android.graphics.drawable.Drawable;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.Province;

import java.util.List;

public class AddressbAdapter extends BaseQuickAdapter<Province.CityListBean, BaseViewHolder> {
    private Drawable drawable;
    public AddressbAdapter( @Nullable List<Province.CityListBean> data) {
        super(R.layout.item_addressb,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Province.CityListBean item) {
        helper.addOnClickListener(R.id.city_tv);
        // The drawable is fetched again on each bind. Bounds are set because setCompoundDrawables
        // draws nothing for a drawable without bounds.
        drawable = helper.itemView.getContext().getResources().getDrawable(R.mipmap.red_dui);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CheckBox ch= helper.getView(R.id.city_tv);
        ch.setText(item.getName());
        ch.setChecked(item.isCheack());
        // Passing null for an unchecked city clears an icon left on a recycled row.
        ch.setCompoundDrawables(null, null,item.isCheack()?drawable:null, null);
    }
}
