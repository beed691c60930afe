/*
 * Shows the current user's WithdrawalBean records as a paged, pull-to-refresh list fetched through
 * RecordPersenter. initData sends the first request; pulling down restarts at page 1 and pulling
 * up asks for the next page. getdata puts the user id, a fixed type, the page and a row count into
 * the inherited map and hands it to the presenter. The presenter answers through
 * onSelectAccountList or onError. refreshType is set before each request and tells those callbacks
 * which indicator to finish, while list gathers every page for the adapter.
 */
package com.example.baby_cheese.Fragment;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.Persenter.RecordPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.RecordView;
import com.example.baby_cheese.adapter.TopUpAdapter;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.entity.WithdrawalBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TopUpRecordFragment extends BaseFragment<RecordView, RecordPersenter> implements RecordView {
    @BindView(R.id.top_back)
    ImageButton topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right)
    ImageButton right;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Every page received since the last pull-down, in order. onRefresh empties it so the next
     * response starts a fresh list, and onSelectAccountList appends each reply to it.
     */
    private List<WithdrawalBean> list = new ArrayList<>();
    /**
     * Either "load" or "refresh". It tells onSelectAccountList and onError which indicator to
     * finish. It starts as "refresh", so the first load from initData also finishes as a refresh.
     */
    private String refreshType = "refresh";
    TopUpAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.frag_topup_record;
    }

    @Override
    public void initView() {
        setStatusBarToView(topBar);
        adapterStatus(topBar);
        topTitle.setText("充值记录");
        // Starts with no data; onSelectAccountList fills it through setNewData.
        adapter = new TopUpAdapter(null);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle.setAdapter(adapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is inherited, and raising it before getdata makes the request ask for the
                // next page.
                page++;
                refreshType = "load";
                getdata();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at the first page and drops the cached rows, so the reply replaces the
                // list instead of being added after old pages.
                page = 1;
                if (list.size() > 0) {
                    list.clear();
                }
                refreshType = "refresh";
                getdata();
            }
        });
    }

    @Override
    public void initData() {
        getdata();
    }

    /**
     * Each request writes the same keys into the inherited map, so the latest values overwrite the
     * previous ones. rows is 10, the page size that onSelectAccountList compares against.
     */
    public void getdata() {
        map.put("userid", user.getId());
        map.put("type", String.valueOf(1));
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(10));
        getPresenter().SelectAccountList(map);
    }

    @Override
    public RecordPersenter createPresenter() {
        return new RecordPersenter(getApp());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onCompleted() {

    }

    @OnClick(R.id.top_back)
    public void onViewClicked() {
        AppTools.playmp3(getContext(),3);
        finish();
    }

    @Override
    public void onSelectAccountList(List<WithdrawalBean> data) {
        if (refreshType.equals("load")) {
            // A full page of 10 means more may follow, so noMoreData is false. A short page, such
            // as 4 rows on page 3, ends with noMoreData true and stops further load-more.
            if (data.size() == 10) {
                refresh.finishLoadMore(200, true, false);
            } else {
                refresh.finishLoadMore(200, true, true);
            }
        } else {
            if (data.size() == 10) {
                refresh.finishRefresh(200, true, false);
            } else {
                refresh.finishRefresh(200, true, true);
            }
        }
        list.addAll(data);
        // Show all pages loaded so far; a copy keeps the adapter's data apart from later clears
        adapter.setNewData(new ArrayList<>(list));
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(getContext(), e.getMessage());
        // A failed page ends its indicator; a failed load takes its page back for the next pull.
        if (refreshType.equals("load")) {
            page--;
            refresh.finishLoadMore(200, false, false);
        } else {
            refresh.finishRefresh(200, false, false);
        }
    }
}
