/*
 * Hosts the market screen. It inflates market_grgm and creates a MarketPresenter from the app
 * object; view setup and data loading are empty, and newInstance only calls the no-argument
 * constructor.
 */
package com.example.baby_cheese.Fragment;

import com.example.baby_cheese.Persenter.MarketPresenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.View.MarketView;
import com.example.baby_cheese.base.BaseFragment;

public class MarketFragment extends BaseFragment<MarketView, MarketPresenter> {


    public static MarketFragment newInstance() {
        return new MarketFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.market_grgm;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public MarketPresenter createPresenter() {
        return new MarketPresenter(getApp());
    }

}
