package com.example.baby_cheese.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.App;
import com.example.baby_cheese.Fragment.CircleFragment;
import com.example.baby_cheese.Fragment.HomeFragment;
import com.example.baby_cheese.Fragment.MarketFragment;
import com.example.baby_cheese.Fragment.MineFragment;
import com.example.baby_cheese.Fragment.ZmFragment;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.View.MainView;
import com.example.baby_cheese.base.BaseActivity;
import com.example.baby_cheese.base.BasePresenter;

/**
 * The five tabs. Every tab's fragment is added at start, the others hidden, so each loads its data
 * (the mine tab saves "systembean"); a tab is hidden, not removed, when another tab is picked, so
 * it gets onHiddenChanged when it comes back.
 */
public class MainActivity extends BaseActivity<MainView, BasePresenter<MainView>> implements MainView {
    @BindView(R.id.main_radio_group)
    RadioGroup mainRadioGroup;
    @BindView(R.id.home_radio_btn)
    RadioButton homeRadioBtn;
    @BindView(R.id.circle_radio_btn)
    RadioButton circleRadioBtn;
    @BindView(R.id.zm_radio_btn)
    RadioButton zmRadioBtn;
    @BindView(R.id.main_zm_img)
    ImageView mainZmImg;
    @BindView(R.id.market_radio_btn)
    RadioButton marketRadioBtn;
    @BindView(R.id.mine_radio_btn)
    RadioButton mineRadioBtn;
    @BindView(R.id.main_act_btm_v)
    View mainActBtmV;
    @BindView(R.id.main_frame_container)
    FrameLayout mainFrameContainer;
    @BindView(R.id.main_btm_wire)
    View mainBtmWire;
    @BindView(R.id.root_layout)
    ConstraintLayout rootLayout;
    private Fragment nowFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tabs pad their bars by the status bar's height, as in FmActivity.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // UserInfoFragment closes this screen through App on logout.
        App.setMainActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // The home button is checked in the layout, so the home tab shows first.
        int[] tabs = {R.id.home_radio_btn, R.id.circle_radio_btn, R.id.zm_radio_btn, R.id.market_radio_btn, R.id.mine_radio_btn};
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int id : tabs) {
            // Found by its button id as tag, so a re-created screen reuses the fragments it had.
            Fragment fragment = manager.findFragmentByTag(String.valueOf(id));
            if (fragment == null) {
                fragment = newTab(id);
                transaction.add(R.id.main_frame_container, fragment, String.valueOf(id));
            }
            if (id == mainRadioGroup.getCheckedRadioButtonId()) {
                transaction.show(fragment);
                nowFragment = fragment;
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitNow();
        mainRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                AppTools.playmp3(MainActivity.this, 1);
                showTab(checkedId);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter<MainView> createPresenter() {
        return new BasePresenter<>(getApp());
    }

    /**
     * The tab's fragment is found by its button id as tag.
     */
    private void showTab(int id) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(id));
        getSupportFragmentManager().beginTransaction().hide(nowFragment).show(fragment).commit();
        nowFragment = fragment;
    }

    private Fragment newTab(int id) {
        switch (id) {
            case R.id.circle_radio_btn:
                return CircleFragment.newInstance();
            case R.id.zm_radio_btn:
                return ZmFragment.newInstance();
            case R.id.market_radio_btn:
                return MarketFragment.newInstance();
            case R.id.mine_radio_btn:
                return MineFragment.newInstance();
            default:
                return HomeFragment.newInstance();
        }
    }

    @OnClick(R.id.main_zm_img)
    public void onViewClicked(View view) {
        zmRadioBtn.setChecked(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (App.getMainActivity() == this) {
            App.setMainActivity(null);
        }
    }
}
