// Stand-in for BannerViewPager's BaseViewHolder: one page's view, bound to its item by bindData.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

public abstract class BaseViewHolder<T> {

    private final View itemView;

    public BaseViewHolder(@NonNull View itemView) {
        this.itemView = itemView;
    }

    protected <V extends View> V findView(@IdRes int id) {
        return itemView.findViewById(id);
    }

    public abstract void bindData(T data, int position, int pageSize);
}
