/*
 * Builds the recommendation home page from three lists: a banner of top items, a horizontal menu
 * of bottom items and a vertical list of data items. initView creates the two list adapters empty.
 * initData then builds the banner and loads the lists, so initView has to have run first. setdata
 * swaps in new lists and reruns initData, and instance makes a new fragment that holds the given
 * lists. Banner and menu taps open the video screen by id. The menu also checks VIP rules and
 * sends 最近播放 to the recently-played screen.
 */
package com.example.baby_cheese.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baby_cheese.Activity.VideoActivtiy;
import com.example.baby_cheese.Persenter.RecommendPresenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.RecommendView;
import com.example.baby_cheese.adapter.GoodsAdapter;
import com.example.baby_cheese.adapter.HomeMenuAdapter;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.entity.HomeData;
import com.squareup.picasso.Picasso;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment<RecommendView, RecommendPresenter> {


    @BindView(R.id.banner)
    BannerViewPager<HomeData.TopTypeListBean, NetViewHolder> banner;
    @BindView(R.id.top_recycle)
    RecyclerView topRecycle;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    HomeMenuAdapter menuAdapter;
    GoodsAdapter adapter;


    /**
     * Set by instance or setdata, and read in initData and the click handlers. Positions from the
     * banner and the menu index straight into these lists.
     */
    private List<HomeData.TopTypeListBean> topTypeListBeans;
    private List<HomeData.ButtomTypeListBean> buttomTypeListBeans;
    private List<HomeData.DataBean> dataBeanList;




    /**
     * Whatever instance it is called on, it returns a different, new fragment carrying the three
     * lists and leaves the receiver unchanged.
     */
    public RecommendFragment instance(List<HomeData.TopTypeListBean> topTypeListBeans, List<HomeData.ButtomTypeListBean> buttomTypeListBeans, List<HomeData.DataBean> dataBeanList){
        RecommendFragment  fragment=new RecommendFragment() ;
        fragment.topTypeListBeans = topTypeListBeans;
        fragment.buttomTypeListBeans = buttomTypeListBeans;
        fragment.dataBeanList = dataBeanList;


        return  fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_recommend;
    }

    @Override
    public void initData() {
        // The banner is created before the list adapters are filled. adapter and menuAdapter must
        // already exist from initView.
        setupViewPager();
        initBanner(topTypeListBeans);
        adapter.setNewData(dataBeanList);
        menuAdapter.setNewData(buttomTypeListBeans);
    }


    @Override
    public RecommendPresenter createPresenter() {
        return new RecommendPresenter(getApp());
    }

    @Override
    public void initView() {
        // Starts with no data; initData later fills it through setNewData.
        adapter = new GoodsAdapter(null);
        //禁用嵌套滚动
        recycle.setNestedScrollingEnabled(false);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle.setAdapter(adapter);


        menuAdapter = new HomeMenuAdapter(null);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppTools.playmp3(getContext(), 1);
                // The item named 最近播放 opens the recently-played screen. It passes title and pos
                // "0" through the shared map, keys that RecentPlayFrament reads from its bundle to
                // start on its video tab.
                if (buttomTypeListBeans.get(position).getName().equals("最近播放")) {
                    map.put("title", "最近播放");
                    map.put("pos", String.valueOf(0));
                    AppTools.startFmActivity(getContext(), Constants.Recent_play, map);
                } else {
                    // An item whose getIsVip() is 2 always plays. Any other item plays only when
                    // the user's getIsVip() is 1. For example, an item with 1 and a user with 0
                    // shows the VIP专享 toast instead.
                    if (buttomTypeListBeans.get(position).getIsVip() == 2) {
                        Intent intent = new Intent(getActivity(), VideoActivtiy.class);
                        intent.putExtra("title", "home");
                        intent.putExtra("video_id", buttomTypeListBeans.get(position).getId());
                        startActivity(intent);
                    } else {
                        if (user.getIsVip() == 1) {
                            Intent intent = new Intent(getActivity(), VideoActivtiy.class);
                            intent.putExtra("title", "home");
                            intent.putExtra("video_id", buttomTypeListBeans.get(position).getId());
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(getContext(), "VIP专享");
                        }
                    }
                }

            }
        });
        // A horizontal layout manager makes the menu row scroll sideways.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topRecycle.setLayoutManager(manager);
        topRecycle.setAdapter(menuAdapter);






    }

    private void setupViewPager() {
        // Auto-plays with 800 ms page transitions every 2000 ms and receives this fragment's
        // lifecycle. create(topTypeListBeans) supplies the pages, so a clicked position indexes
        // that same list.
        banner.setAutoPlay(true)
                .setScrollDuration(800)
                .setIndicatorStyle(4)
                .setLifecycleRegistry(getLifecycle())
                .setRoundCorner(10)
                .setPageMargin(10)
                .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                .setInterval(2000)
                .setAdapter(new HomeAdapter())
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {
                        AppTools.playmp3(getContext(), 1);
                        Intent intent = new Intent(getActivity(), VideoActivtiy.class);
                        // Unlike the menu path, this sends no title extra and makes no VIP check
                        // for banner items.
                        intent.putExtra("video_id", topTypeListBeans.get(position).getId());
                        startActivity(intent);
                    }
                })
                .create(topTypeListBeans);
    }

    public void initBanner(List<HomeData.TopTypeListBean>list){
        List<String> images  =new ArrayList<>();

        for (HomeData.TopTypeListBean bean :list){

            images.add(bean.getImg());
        }




    }


    /**
     * Each banner page inflates banner_imgs and hands its item to NetViewHolder.bindData.
     */
    public class HomeAdapter extends BaseBannerAdapter<HomeData.TopTypeListBean, NetViewHolder> {

        @Override
        protected void onBind(NetViewHolder holder, HomeData.TopTypeListBean data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);

        }

        @Override
        public NetViewHolder createViewHolder(View itemView, int viewType) {
            return new NetViewHolder(itemView);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.banner_imgs;
        }


    }

    public class NetViewHolder extends BaseViewHolder<HomeData.TopTypeListBean> {

              public  NetViewHolder(@NonNull View itemView) {
                super(itemView);
                ImageView imageView = findView(R.id.banner_image);
            }


            @Override
        public void bindData(HomeData.TopTypeListBean data, int position, int pageSize) {
            ImageView imageView = findView(R.id.banner_image);
            // Loads the item's image URL with Picasso into the page's banner_image view. The
            // picture appears once the download completes.
            Picasso.with(context).load(data.getImg()).into(imageView);

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the case where the banner view is absent. Otherwise the loop
        // restarts each time the fragment resumes.
        if (banner != null) {
            banner.startLoop();
        }
    }

    @Override
    public void onPause() {
        // Stops auto-scrolling before the superclass pause so the banner does not keep paging
        // while hidden.
        if (banner != null){
            banner.stopLoop();
        }
        super.onPause();
    }



    /**
     * Replaces all three lists, then rebuilds the banner and both lists. It must be called after
     * initView has created the adapters.
     */
    public void setdata(List<HomeData.TopTypeListBean> topTypeListBeans, List<HomeData.ButtomTypeListBean> buttomTypeListBeans, List<HomeData.DataBean> dataBeanList){

        this.topTypeListBeans = topTypeListBeans;
        this.buttomTypeListBeans = buttomTypeListBeans;
        this.dataBeanList = dataBeanList;

        initData();


    }



}
