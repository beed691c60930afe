/*
 * Shows UserBean rows as avatars only: ImageLoader loads each user's headImg into head_img.
 */
package com.example.baby_cheese.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.ImageLoader;
import com.example.baby_cheese.entity.UserBean;

import java.util.List;

public class FriendsAdapter extends BaseQuickAdapter<UserBean,BaseViewHolder> {
    public FriendsAdapter(@Nullable List<UserBean> data) {
        super(R.layout.item_friends,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        // A null headImg skips the load and leaves whatever head_img already displays.
        if (item.getHeadImg()!=null){
            ImageLoader.with(helper.itemView.getContext()).load(item.getHeadImg()).into((ImageView) helper.getView(R.id.head_img));
        }
    }
}
