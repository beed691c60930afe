/*
 * Lists Dingshi items as CheckBox rows: the text is the item's time and the checked state mirrors
 * isDing.
 */
package com.example.baby_cheese.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.entity.Dingshi;

import java.util.List;

public class DingshiAdapter extends BaseQuickAdapter<Dingshi,BaseViewHolder> {




    public DingshiAdapter(@Nullable List<Dingshi> data) {
        super(R.layout.item_dingshi,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Dingshi item) {
        // Taps on the CheckBox come back through the adapter's child-click listener. Nothing here
        // writes isDing, so the owner must update the item and refresh, or a rebind restores the
        // old state.
        helper.addOnClickListener(R.id.check);
        CheckBox checkBox=helper.getView(R.id.check);
        checkBox.setChecked(item.isDing());
        checkBox.setText(item.getTime());
    }
}
