/*
 * Adapts a list to a ListView or GridView: getView reuses recycled rows and keeps a ViewHolder in
 * each row's tag, and a subclass fills each row in bindDatas; setDatas replaces the list and
 * redraws.
 */
package com.example.baby_cheese.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView adapter: inflates itemViewId once per row and hands each row's ViewHolder to
 * bindDatas.
 */
public abstract class AdapterBase<T> extends BaseAdapter {
    private Context context;
    private int itemViewId;
    private List<T> datas = new ArrayList<>();

    public AdapterBase(Context context, int itemViewId) {
        this.context = context;
        this.itemViewId = itemViewId;
    }

    public void setDatas(List<T> datas) {
        // The list is kept as given rather than copied, so later changes to it show only after
        // another notifyDataSetChanged; a null list would make getCount throw.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so a row's id changes when items are added or removed before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated with attachToRoot false because the list view attaches it itself;
        // a recycled row already carries its holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(itemViewId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindDatas(holder, getItem(position), position);
        return convertView;
    }

    public abstract void bindDatas(ViewHolder holder, T t, int position);

    public static class ViewHolder {
        private View itemView;
        private SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * Caches each lookup by id, so findViewById runs once per id per row; an id missing from
         * the row caches null, which is found again and looked up anew on the next call.
         */
        public View getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return view;
        }

        //整个item
        public View getViewGroup() {
            return itemView;
        }
    }
}
