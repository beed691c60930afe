/*
 * Shows a list of items for the chosen age group and lets the user change that age through a popup
 * list. initData asks the presenter for the age list and for items under the year_id value SpUtil
 * stores. onSelectAgeList keeps the ages, feeds them to the popup if it exists and calls refresh,
 * which relabels the age button and reloads items. Picking an age stores its id under year_id and
 * reloads, and coming back after being hidden reloads with whatever year_id then holds. Each item
 * result replaces the whole list.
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
import com.example.baby_cheese.Persenter.CirclePresenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.LoadingUtil;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.CircleView;
import com.example.baby_cheese.adapter.GoodsAdapter;
import com.example.baby_cheese.adapter.YearAdapter;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.common.CustomPopWindow;
import com.example.baby_cheese.entity.AgeBean;
import com.example.baby_cheese.entity.HomeData;

import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends BaseFragment<CircleView, CirclePresenter> implements CircleView {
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
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Null until onSelectAgeList runs; onHiddenChanged checks it so refresh never loops over a
     * missing list.
     */
    private List<AgeBean> yearlist;
    GoodsAdapter adapter;
    /**
     * Built on the first tap of homePopTv, then dismissed when the fragment is hidden or
     * destroyed.
     */
    private CustomPopWindow customPopWindow;
    private YearAdapter yearAdapter;
    /**
     * Rows on screen. The adapter holds this same list, so it is cleared and refilled rather than
     * replaced.
     */
    private List<HomeData.DataBean> list = new ArrayList<>();

    public static CircleFragment newInstance() {
        return new CircleFragment();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarToView(homeTabBar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.circle_frgm;
    }

    @Override
    public void initView() {
        adapterStatus(homeTabBar);
        adapter = new GoodsAdapter(null);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle.setAdapter(adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
       // When shown again, items reload so a year_id changed while hidden takes effect. When
       // hidden, any open popup is closed so it does not float over another screen.
       if (!hidden){
           if (yearlist !=null){
               refresh();
           }
       }else {
           if (customPopWindow != null) {
               if (customPopWindow.isShowing())
                   customPopWindow.dismiss();
           }
       }
    }

    private void  getdata(){
        // The loading dialog opened here is closed in onSelectqimengDate or onError.
        LoadingUtil.showLoading(getContext());
        map.put("ageid", SpUtil.getString(getContext(), "year_id","1"));
        getPresenter().SelectqimengDate(map);

    }

    @Override
    public void initData() {
        getPresenter().selectAgeList();
        getdata();
    }


    @Override
    public CirclePresenter createPresenter() {
        return new CirclePresenter(getApp());
    }

    @OnClick({R.id.home_pop_tv, R.id.right_img_1, R.id.right_img_2})
    public void onViewClicked(View view) {
        AppTools.playmp3(getContext(),1);
        switch (view.getId()) {
            case R.id.home_pop_tv:
                // The popup and its adapter are built on the first tap only. They take whatever
                // yearlist holds at that moment; onSelectAgeList hands them one that comes later.
                if (customPopWindow == null) {
                    customPopWindow = new CustomPopWindow(getActivity()).createtHomeMenu();
                    customPopWindow.yearRcycle.setLayoutManager(new LinearLayoutManager(getContext()));
                    yearAdapter = new YearAdapter(yearlist);
                    customPopWindow.yearRcycle.setAdapter(yearAdapter);
                    yearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            AppTools.playmp3(getContext(),1);
                            customPopWindow.dismiss();
                            // Reads yearlist at tap time, which matches the rows the adapter shows
                            // because onSelectAgeList updates both together.
                            homePopTv.setText(yearlist.get(position).getName());
                            // The id must be saved before getdata, because getdata reads year_id
                            // back to build the request.
                            SpUtil.putString(getContext(), "year_id", yearlist.get(position).getId());
                            getdata();
                        }
                    });
                }
                // A second tap on homePopTv while the popup is open closes it.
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
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup window from staying on screen after the fragment is
        // gone.
        if (customPopWindow != null) {
            customPopWindow.dismiss();
        }
        customPopWindow = null;
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onSelectqimengDate(List<HomeData.DataBean> list) {
        LoadingUtil.hideLoading();
       // The result replaces the rows, so an empty result leaves the list empty.
       if (this.list.size()>0){
           this.list.clear();
       }
       this.list.addAll(list);
       adapter.setNewData(this.list);
    }

    @Override
    public void onSelectAgeList(List<AgeBean> list) {
        yearlist = list;
        // Exists only once the popup has been opened; otherwise the popup picks up yearlist when
        // it is first built.
        if (yearAdapter != null) {
            yearAdapter.setNewData(list);
        }
        // Relabels the age button now that the names are known, and requests items for the saved
        // age.
        refresh();
    }

    private void refresh() {
        // Example: with "2" stored under year_id, the bean whose id is "2" sets the label; if no
        // id matches, the label keeps its earlier text. Unlike getdata, this path shows no loading
        // dialog.
        for (AgeBean bean : yearlist) {
            if (bean.getId().equals(SpUtil.getString(getContext(), "year_id","1"))) {
                homePopTv.setText(bean.getName());
            }
        }
        map.put("ageid", SpUtil.getString(getContext(), "year_id", "1"));
        getPresenter().SelectqimengDate(map);
    }


    @Override
    public void onError(Throwable e) {
        // Closes the loading dialog opened by getdata, so a failed request does not leave it
        // showing.
        LoadingUtil.hideLoading();
        ToastUtils.showToast(getContext(), e.getMessage());
    }
}
