/*
 * Renders HaoTing sections, each with a title, a "more" button reported as a child click, and a
 * three-column nested grid of the section's items through PleasantAdapter. Tapping a grid item
 * plays sound 1. It then opens the Album_frag screen through AppTools.startFmActivity, passing a
 * string map with the item's id, img and name.
 */
package com.example.baby_cheese.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.entity.HaoTing;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HaoTingBottomAdapter extends BaseQuickAdapter<HaoTing.DataBean, BaseViewHolder> {
    /**
     * One decoration with 3 columns, spacing 30 and no edge spacing is shared by all rows. convert
     * removes and re-adds this same instance.
     */
    GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, 30, false);

    public HaoTingBottomAdapter(@Nullable List<HaoTing.DataBean> data) {
        super(R.layout.item_haoting_b, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HaoTing.DataBean item) {
        helper.setText(R.id.jxtj_tv, item.getName());
        helper.addOnClickListener(R.id.jxtj_more);
        PleasantAdapter adapter = new PleasantAdapter(item.getList());
        RecyclerView recyclerView = helper.getView(R.id.jxtj_recycle);
        // Decorations are removed by instance, so recycled grids don't pile up extra spacing on
        // each rebind.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecoration(gridSpacingItemDecoration);
        }
        // Lets the outer list handle scrolling instead of the inner grid.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3));
        recyclerView.addItemDecoration(gridSpacingItemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppTools.playmp3(helper.itemView.getContext(), 1);
                // position indexes the list captured when the row was bound, which is the same
                // list PleasantAdapter was given.
                Map<String, String> map = new HashMap<>();
                map.put("id", item.getList().get(position).getId());
                map.put("img", item.getList().get(position).getImg());
                map.put("name", item.getList().get(position).getName());
                AppTools.startFmActivity(helper.itemView.getContext(), Constants.Album_frag, map);
            }
        });
    }
}
