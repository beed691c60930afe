/*
 * Shows a two-tab recently-played screen, with video on tab 0 and audio on tab 1, each backed by
 * its own VideoFragment built with that tab index and the screen title. initView reads the title
 * and an optional starting tab from the arguments, fills the pager, wires the pager and tab
 * listeners, and moves to the requested tab. Both listeners record the current tab in index and
 * call showtop, so the top-right label matches that tab's own edit-mode flag. Clicking the label
 * toggles only the current tab's flag and tells that tab's fragment to enter or leave edit mode.
 */
package com.example.baby_cheese.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.Persenter.RecentPlayPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.View.RecentPlayView;
import com.example.baby_cheese.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class RecentPlayFrament extends BaseFragment<RecentPlayView,RecentPlayPersenter> {

    @BindView(R.id.top_back)
    ImageButton topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right)
    ImageButton right;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.TabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.right_tv)
    TextView rightTv;



    private String title;
    private List<String> mTitle=new ArrayList<>();
    private List< Fragment > mFragment=new ArrayList< Fragment >();
    VideoFragment fragment;
    VideoFragment videofrag1;
    VideoFragment videofrag2;
    /**
     * Edit-mode flag for the video tab (index 0). It is true while the label reads 取消 and after
     * videofrag1 has been sent update().
     */
    private boolean isshow;
    /**
     * Same flag for the audio tab (index 1). It is kept apart from the video flag so each tab
     * remembers its own mode when the user switches away and back.
     */
    private boolean show=false;
    /**
     * Position of the tab now shown. Both the page and tab listeners set it, and showtop and
     * onViewClicked read it.
     */
    private int index=0;

    /**
     * Tab to open first, taken from the "pos" argument. It stays 0 when that argument is absent.
     */
    private int okpos=0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarToView(topBar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recent_play;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        Bundle bundle=getBundle();
        title=bundle.getString("title");

        // The position arrives as a string, so "1" opens the audio tab. A non-numeric value makes
        // parseInt throw NumberFormatException.
        if (bundle.getString("pos")!=null){okpos=Integer.parseInt(bundle.getString("pos"));}

        adapterStatus(topBar);
        rightTv.setText("管理");
        rightTv.setVisibility(View.VISIBLE);


        // Expects a non-null "title" argument. An empty one keeps whatever text the layout already
        // shows.
        if (!title.equals(""))
        {topTitle.setText(title);}

        mTitle.add("视频");
        mTitle.add("音频");
        // The tab index passed here lines up with mTitle, so page 0 is video and page 1 is audio.
        // Both fragments get the same title.
        videofrag1=new VideoFragment().instance(0,title);
        videofrag2=new VideoFragment().instance(1,title);

        mFragment.add(videofrag1);
        mFragment.add(videofrag2);



        //页卡适配器
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Hands out the two fragments built above. onViewClicked calls videofrag1 and
                // videofrag2 directly by these same positions.
                return mFragment.get(position);
            }
            @Override
            public int getCount() {
                return mFragment.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        };
        viewPage.setAdapter(adapter);

                //viewpage滑动监听
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps index in step when the user swipes, then refreshes the label for the newly
                // shown tab.
                index=position;
                showtop();
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //tab切换监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager as well. showtop only sets text, so running it
                // from both listeners gives the same result.
                viewPage.setCurrentItem(tab.getPosition());
                index=tab.getPosition();
                showtop();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

        tabLayout.setupWithViewPager(viewPage);

        // Runs after the adapter is set so the requested page exists; for example, pos "1" shows
        // the audio page.
        viewPage.setCurrentItem(okpos);

    }

    @Override
    public RecentPlayPersenter createPresenter() {
        return new RecentPlayPersenter(getApp());
    }


    @OnClick({ R.id.right_tv, R.id.top_back, })
    public void onViewClicked(View view) {
        fragment  = (VideoFragment) ((FragmentPagerAdapter) viewPage.getAdapter()).getItem(index);
        switch (view.getId()) {
            case R.id.right_tv:

                // Only the shown tab's flag flips. On tab 0 with isshow false, a click sets the
                // label to 取消, calls videofrag1.update() and makes isshow true. The next click
                // sets 管理, calls complete() and clears the flag.
                if (index==0){

                    if (isshow){
                        rightTv.setText("管理");
                        videofrag1.complete();

                    }else{
                        rightTv.setText("取消");
                        videofrag1.update();
                    }
                    isshow = !isshow;


                }else {
                    // Audio tab: the same toggle, driven by show and videofrag2, which leaves the
                    // video tab's state alone.
                    if (show){
                        rightTv.setText("管理");
                        videofrag2.complete();

                    }else{
                        rightTv.setText("取消");
                        videofrag2.update();
                    }

                    show = !show;
                }




                break;
            case R.id.top_back:
                // Plays a sound through AppTools with code 3 before closing the screen.
                AppTools.playmp3(getContext(), 3);
                finish();
                break;
        }
    }



    /**
     * Sets the label from the current tab's flag without changing any state: 取消 while that tab is
     * in edit mode, 管理 otherwise.
     */
    public void showtop(){
        if (index==0){
            if (isshow){
                rightTv.setText("取消");

            }else{
                rightTv.setText("管理");
            }
        }else{
            if (show){
                rightTv.setText("取消");

            }else{
                rightTv.setText("管理");
            }
        }
    }


}
