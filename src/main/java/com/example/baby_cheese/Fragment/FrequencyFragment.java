/*
 * Shows a vertical list backed by RecentPlayAdapter inside a SmartRefreshLayout and creates a
 * FrequencyPersenter for the screen. initView attaches a LinearLayoutManager and the adapter to
 * the RecyclerView. initData does nothing, so no items are loaded here and the list starts empty.
 */
package com.example.baby_cheese.Fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.baby_cheese.Persenter.FrequencyPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.View.FrequencyView;
import com.example.baby_cheese.adapter.RecentPlayAdapter;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.entity.RecentPlayBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FrequencyFragment extends BaseFragment<FrequencyView, FrequencyPersenter> {


    @BindView(R.id.RecyclerView)
    RecyclerView RecyclerView;
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout SmartRefreshLayout;
    /**
     * Created in initView, after the view fields are bound, and handed to the RecyclerView there.
     */
    RecentPlayAdapter recentPlayAdapter;
    private List<RecentPlayBean> recentPlayBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.public_data;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // RecyclerView here is the field, not the class, because the field's name shadows the type
        // name; a layout manager must be set before any rows can be laid out.
        RecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recentPlayAdapter = new RecentPlayAdapter(getContext());
        RecyclerView.setAdapter(recentPlayAdapter);
    }

    @Override
    public FrequencyPersenter createPresenter() {
        return new FrequencyPersenter(getApp());
    }

}
