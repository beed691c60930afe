/*
 * Shows the home screen: a tab bar and pager built from the first home-data reply, plus a popup
 * for picking an age entry. initData saves "1" under year_id, then asks the presenter for the age
 * list and the home data. onSelectAgeList stores the list, and refresh() labels the popup button
 * and asks for home data again with the saved year_id. onSelectHomeDate builds the tabs and pages
 * once; later replies only push new data to the existing pages. The year_id preference is shared
 * with HomesFragment, whose requests read it as their ageid.
 */
package com.example.baby_cheese.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baby_cheese.Persenter.HomePerenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.LoadingUtil;
import com.example.baby_cheese.Utils.MyTabLayout;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.HomeView;
import com.example.baby_cheese.adapter.YearAdapter;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.common.CustomPopWindow;
import com.example.baby_cheese.entity.AgeBean;
import com.example.baby_cheese.entity.HomeData;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeView, HomePerenter> implements HomeView {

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
    @BindView(R.id.tab_layout)
    MyTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.home_pop_tv)
    TextView homePopTv;
    /**
     * mTitle and mFragment are filled side by side, so the same index means the same tab; an empty
     * mTitle marks that the pager has not been built yet.
     */
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragment = new ArrayList<>();
    /**
     * Stays null until onSelectAgeList runs, which is why onHiddenChanged checks it before calling
     * refresh().
     */
    private List<AgeBean> yearlist;
    public HomeFragment() {

    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarToView(homeTabBar);
    }

    @Override
    public void initView() {
        adapterStatus(homeTabBar);
    }

    @Override
    public void initData() {
        LoadingUtil.showLoading(getContext());
        // Overwrites any earlier pick, so the read just below and the later refresh() both see
        // "1".
        SpUtil.putString(getContext(), "year_id", "1");
        // When this reply arrives, refresh() requests home data a second time, so onSelectHomeDate
        // can run more than once right after start-up.
        getPresenter().selectAgeList();
        map.put("ageid", SpUtil.getString(getContext(), "year_id", "1"));
        getPresenter().SelectHomeDate(map);

    }


    @Override
    public HomePerenter createPresenter() {
        return new HomePerenter(getApp());
    }


    @OnClick({R.id.right_img_1, R.id.right_img_2, R.id.home_pop_tv})
    public void onViewClicked(View view) {
        // Plays the click sound for all three buttons before dispatching on the id.
        AppTools.playmp3(getContext(), 1);
        switch (view.getId()) {
            case R.id.right_img_1:
                AppTools.startMusic(getContext());
                break;
            case R.id.right_img_2:
                AppTools.startFmActivity(getContext(), Constants.Seach);
                break;
            case R.id.home_pop_tv:

                // The popup and its adapter are built once, on the first tap, using the age list
                // held at that moment; onSelectAgeList hands them a list that comes later.
                if (customPopWindow == null){
                    customPopWindow = new CustomPopWindow(getActivity()).createtHomeMenu();
                    customPopWindow.yearRcycle.setLayoutManager(new LinearLayoutManager(getContext()));
            yearAdapter = new YearAdapter(yearlist);
            customPopWindow.yearRcycle.setAdapter(yearAdapter);

            // Picking an entry closes the popup, shows its name, and saves its id as year_id,
            // which HomesFragment pages also read. It then reloads home data for that id.
            yearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    customPopWindow.dismiss();
                    AppTools.playmp3(getContext(), 1);
                    homePopTv.setText(yearlist.get(position).getName());
                    String id = yearlist.get(position).getId();
                    SpUtil.putString(getContext(),"year_id",id);
                    map.put("ageid",id);
                    getPresenter().SelectHomeDate(map);
                }
            });}
                // The same button toggles the popup: a tap while it is open closes it.
                if (!customPopWindow.isShowing())
                customPopWindow.showPopToAnchor(homePopTv);
                else
                customPopWindow.dismiss();
                break;
        }
    }

    /**
     * Set only when a tab's name matches in onSelectHomeDate; the update branch there uses it for
     * index 0.
     */
    RecommendFragment recommendFragment;
    CustomPopWindow customPopWindow;
    YearAdapter yearAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (customPopWindow != null)
            customPopWindow.dismiss();
   // Cleared so that the next tap on home_pop_tv builds a fresh popup and adapter.
   customPopWindow = null;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(getContext(), e.getMessage());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onSelectHomeDate(HomeData data) {
        // Ends the loading indicator shown in initData.
        LoadingUtil.hideLoading();
        if (mTitle.size() == 0) {
            for (int i = 0; i < data.getShufflingList().size(); i++) {
                mTitle.add(data.getShufflingList().get(i).getName());
                if (data.getShufflingList().get(i).getName().equals("推荐")) {
                    // The tab whose name equals "推荐" gets the recommend page built from the three
                    // lists; every other tab gets a HomesFragment for its id.
                    recommendFragment = new RecommendFragment().instance(data.getTop_typeList(), data.getButtom_typeList(), data.getData());
                    mFragment.add(recommendFragment);
                } else

                    mFragment.add(new HomesFragment().instance(data.getShufflingList().get(i).getId()));

            }
            tabLayout.setTitle(mTitle);
            //TabLayout 跟 ViewPage关联起来
            viewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            viewPage.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int i) {
                    return mFragment.get(i);
                }

                @Override
                public int getCount() {
                    return mFragment.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return mTitle.get(position);
                }
            });
            //给TabLayout 设置切换监听器
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Together with the page listener added above, this keeps the tab selection
                    // and the pager position in step from either side.
                    viewPage.setCurrentItem(tab.getPosition());
                    AppTools.playmp3(getContext(), 1);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // With n tabs the limit is n-1, so all pages stay alive. For example, 5 tabs give a
            // limit of 4, and all 5 pages are kept.
            viewPage.setOffscreenPageLimit(data.getShufflingList().size()-1);
            viewPage.setCurrentItem(0);
        } else {
            // Later replies do not rebuild the tabs, so new names or a different tab count in the
            // reply are not applied.
            FragmentPagerAdapter fragmentPagerAdapter = (FragmentPagerAdapter) viewPage.getAdapter();
            for (int i = 0; i < mFragment.size(); i++) {
                // Index 0 is handled as the recommend page, which receives the fresh lists
                // directly.
                if (i == 0)
                    recommendFragment.setdata(data.getTop_typeList(), data.getButtom_typeList(), data.getData());
                else {
                    // getItem returns the element stored in mFragment, so this is the same
                    // instance the pager shows; the no-argument onRefresh makes it reload with the
                    // newly saved year_id.
                    HomesFragment fragment = (HomesFragment) fragmentPagerAdapter.getItem(i);
fragment.onRefresh();

                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_frgm;
    }

    /**
     * Sets the label to the name of the entry whose id equals the saved year_id and leaves it
     * unchanged if none matches. It then reloads home data.
     */
    private void refresh() {
        for (AgeBean ageBean : yearlist) {
            if (ageBean.getId().equals(SpUtil.getString(getContext(), "year_id", "1"))) {
                homePopTv.setText(ageBean.getName());
            }
        }
        map.put("ageid", SpUtil.getString(getContext(), "year_id", "1"));
        getPresenter().SelectHomeDate(map);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again reloads its data once the age list is known; hiding it closes
        // an open popup.
        if (!hidden) {
            if (yearlist != null)
                refresh();
        }else {
            if (customPopWindow != null &&customPopWindow.isShowing())
            customPopWindow.dismiss();
        }
        }

    @Override
    public void onSelectAgeList(List<AgeBean> yearlist) {
        // Replaces the list used by the popup's click handler and feeds it to the adapter if the
        // popup already exists. It then re-labels the button and reloads.
        this.yearlist = yearlist;
        if (yearAdapter != null)
            yearAdapter.setNewData(yearlist);
        refresh();
    }
}
