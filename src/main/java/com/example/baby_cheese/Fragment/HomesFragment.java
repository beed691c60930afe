/*
 * Shows a paged list of items for one type id, with pull-to-refresh and load-more. instance() puts
 * the type id in the arguments; initView reads it and wires the adapter, the item clicks and the
 * refresh layout. Refresh and load-more set page and refreshType, then call getdata, which
 * requests 10 rows for the saved year_id. The reply or error callbacks then close the matching
 * indicator. HomeFragment calls the no-argument onRefresh when the age selection changes.
 */
package com.example.baby_cheese.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baby_cheese.Activity.VideoActivtiy;
import com.example.baby_cheese.Persenter.HomesPerenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.HomesView;
import com.example.baby_cheese.adapter.HomeGoodsAdapter;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.entity.HomeTypeData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HomesFragment extends BaseFragment<HomesView, HomesPerenter> implements HomesView, OnRefreshLoadMoreListener {
    HomeGoodsAdapter adapter;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Either "refresh" or "load"; the reply and error callbacks use it to decide which indicator
     * to finish.
     */
    private String refreshType = "refresh";
    private String mtype;

    /**
     * Holds every page loaded so far and is cleared on refresh; it also serves as the adapter's
     * data, so click positions index into it.
     */
    private List<HomeTypeData> list = new ArrayList<>();
    @Override
    public void initView() {
        mtype = getArguments().getString("typeid");
        // Starts empty; onSelectDataByTypeid fills it through setNewData.
        adapter = new HomeGoodsAdapter(null);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppTools.playmp3(getContext(), 1);
                Intent intent = new Intent(getActivity(), VideoActivtiy.class);
                intent.putExtra("video_id", list.get(position).getId());
                startActivity(intent);
            }
        });
        // This fragment handles both pull-down and pull-up, through onRefresh and onLoadMore.
        refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            // Each time the pager makes this page visible, it reloads from page 1.
            onRefresh(refresh);
        }
    }

    public void getdata(){
        // mtype is read in initView from instance()'s arguments, which Android keeps when it
        // makes the page again.
        if (mtype != null){
        // ageid is read on every request, so it follows the last age HomeFragment saved.
        map.put("ageid",SpUtil.getString(getContext(),"year_id","1"));
            map.put("typeid",mtype);
            map.put("page",String.valueOf(page));
            // The fixed 10 here is the page size that onSelectDataByTypeid compares against to
            // detect the last page.
            map.put("rows",String.valueOf(10));
        getPresenter().selectDataByTypeid(map);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public HomesPerenter createPresenter() {
        return new HomesPerenter(getApp());
    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_homes;
    }

    /**
     * Builds a new fragment rather than configuring this one, so the receiver it is called on
     * plays no part.
     */
    public HomesFragment instance(String typeid){
        HomesFragment fragment = new HomesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeid", typeid);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void showProgress() {

    }

    @Override
    public void onSelectDataByTypeid(List<HomeTypeData> result) {
        // A full page of 10 means more may follow, so noMoreData is false. With 7 results it is
        // true and load-more stops.
        if (refreshType.equals("load")) {
            if (result.size() == 10)
                refresh.finishLoadMore(200,true,false);
            else {
                refresh.finishLoadMore(200,true,true);
            }
        } else {
            if (result.size() == 10)
                refresh.finishRefresh(200,true,false);
            else {
                refresh.finishRefresh(200,true,true);
            }}
        // Appends to the list; after a refresh it was cleared first, so it then holds only page 1.
        list.addAll(result);
        adapter.setNewData(list);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(getContext(),e.getMessage());
        // A failed page ends its indicator; a failed load takes its page back for the next pull.
        if (refreshType.equals("load")) {
            // For example, if page 3 fails, page returns to 2, so the next pull-up asks for 3
            // again.
            page -= 1;
            refresh.finishLoadMore(200,false,false);
        } else {
            refresh.finishRefresh(200,false,false);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request; onError lowers it again if the request fails.
        page += 1;
        refreshType = "load";
        getdata();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts from page 1 and empties the list, so the reply replaces the content
        // instead of adding to it.
        page = 1;
        if (list.size()>0) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        refreshType = "refresh";
        getdata();
    }
    /**
     * Called by HomeFragment. It does nothing while this page's views are not bound.
     */
    public void onRefresh() {
        if (refresh != null)
        onRefresh(refresh);
    }
}
