/*
 * Lists the user's withdrawal records ten at a time, with pull-to-refresh and load-more. initData
 * asks for page 1. A pull resets page to 1 and empties list, a load raises page, and getdata sends
 * userid, type, page and rows through RecordPersenter. Each reply is appended to list and a copy
 * is given to the adapter, while refreshType decides whether the refresh or the load-more
 * indicator is finished. page, map and user are inherited, not declared here.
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
import com.example.baby_cheese.adapter.WithdrawalAdapter;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.entity.WithdrawalBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of withdrawal records, the twin of TopUpRecordFragment: the same account list asked
 * with type 2 instead of 1.
 */
public class WithdrawalRecordFragment extends BaseFragment<RecordView, RecordPersenter> implements RecordView {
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
     * Every row fetched since the last refresh, in page order; the adapter only ever receives
     * copies of it.
     */
    private List<WithdrawalBean> list = new ArrayList<>();
    /**
     * Either "load" or "refresh": which indicator onSelectAccountList and onError finish.
     */
    private String refreshType = "refresh";
    WithdrawalAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.frag_withdrawal_record;
    }

    @Override
    public void initView() {
        setStatusBarToView(topBar);
        adapterStatus(topBar);
        topTitle.setText("提现记录");
        adapter = new WithdrawalAdapter(null);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle.setAdapter(adapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page goes 1, 2, 3 as the user scrolls, each asking for the next ten rows.
                page++;
                refreshType = "load";
                getdata();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // list is emptied before the request, while the adapter keeps showing its own copy
                // until the reply arrives.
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
     * type 2 asks for withdrawals; rows must stay 10 to match the full-page check in
     * onSelectAccountList.
     */
    public void getdata() {
        // map is a field reused across calls, so each call overwrites the same four keys.
        map.put("userid", user.getId());
        map.put("type", String.valueOf(2));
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
        // A full page of 10 leaves loading open, and fewer marks no more data.
        if (refreshType.equals("load")) {
            if (data.size() == 10) {
                // finishLoadMore(200, true, false) closes the indicator after 200 ms as a success
                // with more to come; for example, 23 records give pages of 10, 10 and 3, and only
                // the 3 sets no-more-data.
                refresh.finishLoadMore(200, true, false);
            } else {
                // Exactly 20 records take a third request, and its empty reply is what sets
                // no-more-data.
                refresh.finishLoadMore(200, true, true);
            }
        } else {
            // A first page of under 10 rows marks no more data at once, so load-more is not
            // offered.
            if (data.size() == 10) {
                refresh.finishRefresh(200, true, false);
            } else {
                refresh.finishRefresh(200, true, true);
            }
        }
        list.addAll(data);
        // A copy, so the list.clear() in onRefresh does not empty the adapter's rows before new
        // ones arrive.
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
            // After a failed refresh, list stays empty while the adapter still shows its earlier
            // copy.
            refresh.finishRefresh(200, false, false);
        }
    }
}
