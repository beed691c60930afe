/*
 * Shows the listening screen for one age. On start it asks the presenter for the age list and for
 * the listening data of the age id stored under "year_id". The presenter answers through
 * onSelectAgeList and onSelectTingDate, which fill the label and the two lists. The fetched
 * HaoTing is kept in haoTing, and both lists' tap handlers index into it by position, so it must
 * be the object whose lists the adapters show. Picking an age in the popup writes the new id to
 * the stored setting before reloading. Both request paths read the id back from that setting, so
 * it alone holds the current age.
 */
package com.example.baby_cheese.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baby_cheese.Persenter.ZmPresenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.LoadingUtil;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.ZmView;
import com.example.baby_cheese.adapter.HaoTingAdapter;
import com.example.baby_cheese.adapter.HaoTingBottomAdapter;
import com.example.baby_cheese.adapter.YearAdapter;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.common.CustomPopWindow;
import com.example.baby_cheese.entity.AgeBean;
import com.example.baby_cheese.entity.HaoTing;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The listening tab: top types and album rows for the age id stored under "year_id", defaulting
 * to "1". A popup lets the user pick another age. A top type opens its list (key 5), a row's
 * "more" opens the row's list (key 4), an album opens key 32.
 */
public class ZmFragment extends BaseFragment<ZmView, ZmPresenter> implements ZmView {
    @BindView(R.id.home_pop_tv)
    TextView homePopTv;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_img_1)
    ImageButton rightImg1;
    @BindView(R.id.right_img_2)
    ImageButton rightImg2;
    @BindView(R.id.home_tab_bar)
    ConstraintLayout homeTabBar;
    @BindView(R.id.top_recycle)
    RecyclerView topRecycle;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Age choices from the presenter. They stay null until onSelectAgeList runs, which is why
     * onHiddenChanged checks them before refresh walks the list.
     */
    private List<AgeBean> yearlist;
    /**
     * Horizontal list fed with haoTing's top types.
     */
    HaoTingAdapter topAdapter;
    /**
     * Vertical list fed with haoTing's rows (getData).
     */
    HaoTingBottomAdapter adapter;
    /**
     * Built on the first label tap and nulled in onDestroy.
     */
    private CustomPopWindow customPopWindow;
    private YearAdapter yearAdapter;
    /**
     * Last answer from onSelectTingDate. The tap handlers read their items from it by adapter
     * position.
     */
    private HaoTing haoTing;

    public static ZmFragment newInstance() {
        return new ZmFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarToView(homeTabBar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_zm;
    }

    @Override
    public void initView() {
        adapterStatus(homeTabBar);
        // Starts with no data; onSelectTingDate supplies the top type list.
        topAdapter = new HaoTingAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal, so the top types scroll sideways in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topRecycle.setLayoutManager(manager);
        topRecycle.setAdapter(topAdapter);
        topAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AppTools.playmp3(getContext(), 1);
                // position indexes haoTing's top type list because onSelectTingDate gives
                // topAdapter that same list; tapping the third item reads get(2).
                HaoTing.TopTypeListBean bean = haoTing.getTop_typeList().get(position);
                Map<String, String> args = new HashMap<>();
                // The name goes as "top" and the id as "typeid" to the screen opened for
                // Constants.JDGS_frag.
                args.put("top", bean.getName());
                args.put("typeid", bean.getId());
                AppTools.startFmActivity(getContext(), Constants.JDGS_frag, args);
            }
        });
        adapter = new HaoTingBottomAdapter(null);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AppTools.playmp3(getContext(), 1);
                // Same indexing rule as the top list, applied to haoTing.getData().
                HaoTing.DataBean bean = haoTing.getData().get(position);
                // "tid" makes ChoicenessFragment ask for the row's listening list.
                Map<String, String> args = new HashMap<>();
                args.put("top", bean.getName());
                args.put("tid", bean.getId());
                AppTools.startFmActivity(getContext(), Constants.JXTJ_frag, args);
            }
        });
    }

    /**
     * On show, it reloads for the stored age, which the other tabs may have changed, once the age
     * list has arrived. On hide, it closes an open popup.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (yearlist != null) {
                refresh();
            }
        } else {
            if (customPopWindow != null && customPopWindow.isShowing()) {
                customPopWindow.dismiss();
            }
        }
    }

    /**
     * Shows the loading indicator, which onSelectTingDate or onError hides. It then puts the
     * stored age id, or "1" when none is stored, into the inherited map under "ageid" and requests
     * the listening data.
     */
    private void getdata() {
        LoadingUtil.showLoading(getContext());
        map.put("ageid", SpUtil.getString(getContext(), "year_id", "1"));
        getPresenter().selectTingDate(map);
    }

    /**
     * When the age list arrives, onSelectAgeList calls refresh, which requests the listening data
     * again, so the first load asks for it twice.
     */
    @Override
    public void initData() {
        getPresenter().selectAgeList();
        getdata();
    }

    @Override
    public ZmPresenter createPresenter() {
        return new ZmPresenter(getApp());
    }

    @OnClick({R.id.home_pop_tv, R.id.right_img_1, R.id.right_img_2})
    public void onViewClicked(View view) {
        AppTools.playmp3(getContext(), 1);
        switch (view.getId()) {
            case R.id.home_pop_tv:
                // Built on the first tap, from the age list held at that moment; onSelectAgeList
                // hands it a list that comes later.
                if (customPopWindow == null) {
                    customPopWindow = new CustomPopWindow(getActivity()).createtHomeMenu();
                    customPopWindow.yearRcycle.setLayoutManager(new LinearLayoutManager(getContext()));
                    yearAdapter = new YearAdapter(yearlist);
                    customPopWindow.yearRcycle.setAdapter(yearAdapter);
                    yearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            AppTools.playmp3(getContext(), 1);
                            customPopWindow.dismiss();
                            homePopTv.setText(yearlist.get(position).getName());
                            // Saves the chosen id before getdata runs, because getdata reads the
                            // age id back from this setting; yearlist is read at tap time, so it
                            // is the list onSelectAgeList last stored.
                            SpUtil.putString(getContext(), "year_id", yearlist.get(position).getId());
                            getdata();
                        }
                    });
                }
                // A second tap on the label while the popup is open closes it instead of reopening
                // it.
                if (!customPopWindow.isShowing()) {
                    customPopWindow.showPopToAnchor(homePopTv);
                } else {
                    customPopWindow.dismiss();
                }
                break;
            case R.id.right_img_1:
                AppTools.startMusic(getContext());
                break;
            case R.id.right_img_2:
                AppTools.startFmActivity(getContext(), Constants.Seach);
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses an open popup and drops it, so a later tap would build a fresh one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (customPopWindow != null) {
            customPopWindow.dismiss();
        }
        customPopWindow = null;
    }

    /**
     * Left empty: loading is shown in getdata and hidden in onSelectTingDate and onError instead.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void onCompleted() {

    }

    /**
     * Stores the list for the popup and for refresh. A popup built earlier got its adapter from
     * the previous list, possibly null, so that adapter is given the new list here.
     */
    @Override
    public void onSelectAgeList(List<AgeBean> data) {
        yearlist = data;
        if (yearAdapter != null) {
            yearAdapter.setNewData(data);
        }
        refresh();
    }

    /**
     * Keeps the data and hands its two lists to the adapters in the same step. This keeps the
     * positions the tap handlers use in line with haoTing.
     */
    @Override
    public void onSelectTingDate(HaoTing data) {
        LoadingUtil.hideLoading();
        haoTing = data;
        topAdapter.setNewData(data.getTop_typeList());
        adapter.setNewData(data.getData());
    }

    /**
     * Sets the label to the stored age and reloads without the loading indicator.
     */
    private void refresh() {
        // Compares each age id with the stored one (default "1"). With ids "1", "2", "3" and "2"
        // stored, the label shows the second age's name. With no match the label keeps its text,
        // and the loop does not stop at the first match, so the last match wins.
        for (AgeBean bean : yearlist) {
            if (bean.getId().equals(SpUtil.getString(getContext(), "year_id", "1"))) {
                homePopTv.setText(bean.getName());
            }
        }
        // The same request as getdata, but the indicator is not shown; onSelectTingDate still
        // calls hideLoading.
        map.put("ageid", SpUtil.getString(getContext(), "year_id", "1"));
        getPresenter().selectTingDate(map);
    }

    /**
     * Hides the indicator getdata may have shown and shows the error's message as a toast.
     */
    @Override
    public void onError(Throwable e) {
        LoadingUtil.hideLoading();
        ToastUtils.showToast(getContext(), e.getMessage());
    }
}
