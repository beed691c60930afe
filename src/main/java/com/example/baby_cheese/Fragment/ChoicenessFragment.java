/*
 * Shows a paged, pull-to-refresh list of items for one type, titled with the bundle's "top" value.
 * initView reads the ids from the bundle and wires up the adapter and the refresh listener.
 * initData and both refresh callbacks go through getdata, which fills the shared request map and
 * asks the presenter for a page of 10 rows. Pages handed to onSelectTingMoreDataByTypeid end
 * whichever indicator refreshType names and are appended to list, while onError ends that
 * indicator as a failure. Tapping a row opens an album screen with that row's id, image, name and
 * title.
 */
package com.example.baby_cheese.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baby_cheese.Persenter.ChoicenessPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.ChoicenessView;
import com.example.baby_cheese.adapter.HomeGoodsAdapter;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.entity.HomeTypeData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoicenessFragment extends BaseFragment<ChoicenessView, ChoicenessPersenter> implements ChoicenessView,
        OnRefreshLoadMoreListener {
    @BindView(R.id.top_back)
    ImageButton topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right)
    ImageButton right;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private String top;
    private String typeid;
    /**
     * Stays null unless the bundle carries "tid"; a non-null tid sends getdata to
     * selectTingMoreDataByTypeid instead of selectDataByTypeid.
     */
    private String tid;
    HomeGoodsAdapter adapter;
    /**
     * Rows from every page loaded so far. The adapter is handed this same list, so click positions
     * index straight into it.
     */
    List<HomeTypeData> list = new ArrayList<>();
    /**
     * Holds "refresh" or "load". It decides which finish call ends the indicator when a page
     * arrives or fails.
     */
    private String refreshType = "refresh";
    @Override
    public int getLayoutId() {
        return R.layout.frag_choiceness;
    }

    @Override
    public void initView() {
        setStatusBarToView(topBar);
        adapterStatus(topBar);
        Bundle bundle = getBundle();
        top = bundle.getString("top");
        topTitle.setText(top);
        if (bundle.getString("tid")!=null){
            tid = getBundle().getString("tid");
        }
        if (bundle.getString("typeid")!=null){
            typeid = getBundle().getString("typeid");
        }

        right.setVisibility(View.VISIBLE);
        // Starts with no data; each page is pushed in later through setNewData.
        adapter = new HomeGoodsAdapter(null);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //播放音频
                AppTools.playmp3(getContext(),1);
                Map<String, String> args = new HashMap<>();
                // Here list is the fragment's field, not a parameter, and position indexes it
                // directly because the adapter displays that same list.
                args.put("id",list.get(position).getId());
                args.put("img",list.get(position).getImg());
                args.put("name",list.get(position).getName());
                args.put("title",list.get(position).getTitle());
                AppTools.startFmActivity(getContext(), Constants.Album_frag,args);

            }
        });
        refresh.setOnRefreshLoadMoreListener(this);
    }
    private void getdata() {
        // The age id is the value stored under year_id, which CircleFragment's age picker writes,
        // with "1" used when none is stored.
        map.put("ageid", SpUtil.getString(getContext(), "year_id","1"));
        map.put("page",String.valueOf(page));
        // The page size of 10 must match the size check in onSelectTingMoreDataByTypeid, which
        // treats any shorter page as the last one.
        map.put("rows",String.valueOf(10));
        // tid wins when both ids are present; otherwise typeid is sent, even if it is null.
        if (tid != null) {
            map.put("typeid", tid);
            getPresenter().selectTingMoreDataByTypeid(map);
        } else {
            map.put("typeid",typeid);
            getPresenter().selectDataByTypeid(map);
        }
    }
    @Override
    public void initData() {
        getdata();
    }

    @Override
    public ChoicenessPersenter createPresenter() {
        return new ChoicenessPersenter(getApp());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onSelectTingMoreDataByTypeid(List<HomeTypeData> list) {
        // Example: on a load-more, a full page of 10 leaves load-more open (noMoreData false),
        // while a page of 7 ends it with noMoreData true. A refresh does the same through
        // finishRefresh, each after a 200 ms delay.
        if (refreshType.equals("load")) {
            if (list.size() == 10) {
                refresh.finishLoadMore(200, true, false);
            } else {
                refresh.finishLoadMore(200, true, true);
            }
        } else {
            if (list.size() == 10) {
                refresh.finishRefresh(200, true, false);
            } else {
                refresh.finishRefresh(200, true, true);
            }
        }
        // Pages are appended. onRefresh empties list first, so after a refresh only the new first
        // page remains.
        this.list.addAll(list);
        adapter.setNewData(this.list);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number advances before the request; onError takes it back if that request
        // fails.
        page++;
        refreshType = "load";
        getdata();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // The list is cleared before the request so the first page does not land after stale rows.
        // The adapter shares this list, so it is told at once that the rows are gone.
        if (list.size()>0){
            list.clear();
            adapter.notifyDataSetChanged();
        }
        refreshType = "refresh";
        getdata();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(getContext(), e.getMessage());
        // A failed page ends its indicator; a failed load takes its page back for the next pull.
        if (refreshType.equals("load")) {
            // For example, a failed request for page 3 sets page back to 2, so the next load-more
            // asks for page 3 again.
            page--;
            refresh.finishLoadMore(200, false, false);
        } else {
            refresh.finishRefresh(200, false, false);
        }
    }

    /**
     * Back button in the top bar: plays an audio clip, then closes the screen through finish.
     */
    @OnClick(R.id.top_back)
    public void onViewClicked() {
        AppTools.playmp3(getContext(),3);
        finish();
    }
}
