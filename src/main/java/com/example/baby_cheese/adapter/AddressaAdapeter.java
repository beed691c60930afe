/*
 * Lists Province entries through BaseQuickAdapter. Each row inflates item_addressa, and convert
 * writes only the province name into address_aname. The possibly null list is handed straight to
 * the base class.
 */
package com.example.baby_cheese.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.Province;

import java.util.List;

public class AddressaAdapeter extends BaseQuickAdapter<Province,BaseViewHolder> {
    public AddressaAdapeter( @Nullable List<Province> data) {
        super(R.layout.item_addressa,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Province item) {
        helper.setText(R.id.address_aname,item.getName());
    }
}
