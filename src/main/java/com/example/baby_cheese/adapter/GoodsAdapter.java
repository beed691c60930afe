/*
 * Builds home page sections. Each HomeData.DataBean row has a header TextView with the section
 * image as its background, above a two-column nested grid of the section's videos bound through
 * GoodsItemAdapetr. Tapping a video plays sound 1 and opens VideoActivtiy with the video's id as
 * video_id. The exception is a section whose isVip is 1 when the stored user's isVip is not 1:
 * then a "VIP专享" toast is shown instead.
 */
package com.example.baby_cheese.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.Activity.VideoActivtiy;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.entity.HomeData;
import com.example.baby_cheese.entity.UserBean;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<HomeData.DataBean, BaseViewHolder> {
    /**
     * Re-read from SpUtil under "user" on every bind and shared by all rows' listeners. A click is
     * therefore checked against the user read at the latest bind of any row.
     */
    private UserBean user;
    /**
     * One instance with 2 columns, spacing 20 and edges included is shared by every nested grid.
     * Because it is shared, convert can remove exactly this object from a recycled RecyclerView
     * before adding it again.
     */
    GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2, 20, true);

    public GoodsAdapter(@Nullable List<HomeData.DataBean> data) {
        super(R.layout.item_goods, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomeData.DataBean item) {
        user = (UserBean) SpUtil.getObject(helper.itemView.getContext(), "user");
        final TextView toptv = helper.getView(R.id.top_tv);
        final RecyclerView recyclerView = helper.getView(R.id.goods_recycle);
        // RecyclerView removes decorations by instance. Removing before adding keeps a recycled
        // grid from piling up spacing on each rebind.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecoration(gridSpacingItemDecoration);
        }
        // Turned off so the inner grid leaves scrolling to the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        // A new adapter and layout manager are made on each bind. The adapter starts with null
        // data and gets the section's list through setNewData.
        GoodsItemAdapetr adapetr = new GoodsItemAdapetr(null);
        recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
        recyclerView.addItemDecoration(gridSpacingItemDecoration);
        recyclerView.setAdapter(adapetr);
        adapetr.setNewData(item.getList());
        adapetr.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppTools.playmp3(helper.itemView.getContext(), 1);
                // item is the section captured at bind time, so the VIP rule applies per section,
                // and position picks the video within that section's list.
                if (item.getIsVip() == 1) {
                    if (user.getIsVip() == 1) {
                        Intent intent = new Intent(helper.itemView.getContext(), VideoActivtiy.class);
                        intent.putExtra("video_id", item.getList().get(position).getId());
                        helper.itemView.getContext().startActivity(intent);
                    } else {
                        ToastUtils.showToast(helper.itemView.getContext(), "VIP专享");
                    }
                } else {
                    Intent intent = new Intent(helper.itemView.getContext(), VideoActivtiy.class);
                    intent.putExtra("video_id", item.getList().get(position).getId());
                    helper.itemView.getContext().startActivity(intent);
                }
            }
        });

        // The two named sections get white header text and no vip_icon. Other sections instead show
        // vip_icon unless isVip is 2.
        if (item.getName().equals("热播推荐") || item.getName().equals("益智")) {
            toptv.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.white));
            helper.setGone(R.id.vip_icon, false);
        } else {
            helper.setGone(R.id.vip_icon, !(item.getIsVip() == 2));
        }
        toptv.setText(item.getName());
        // A custom target is used because the image becomes the TextView's background, not an
        // ImageView's content. Bound to the view, so a rebind cancels the row's earlier load.
        Glide.with(helper.itemView.getContext()).load(item.getImg()).into(new ViewTarget<TextView, Drawable>(toptv) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                toptv.setBackground(resource);

            }
        });
    }
}
