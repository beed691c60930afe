/*
 * Displays an information screen with a fixed title and a body of HTML text passed in the bundle
 * under "about_us", plus a back button that closes it. It uses the plain base presenter and loads
 * nothing on its own.
 */
package com.example.baby_cheese.Fragment;

import android.text.Html;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.base.BasePresenter;
import com.example.baby_cheese.base.BaseView;

public class EquitiesInstructionsFragment extends BaseFragment<BaseView, BasePresenter<BaseView>> {
    @BindView(R.id.top_back)
    ImageButton topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right)
    ImageButton right;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.about_v)
    TextView aboutV;
    private String about_tv;

    @Override
    public void initView() {
        about_tv = getBundle().getString("about_us");
        setStatusBarToView(topBar);
        adapterStatus(topBar);
        topTitle.setText("权益说明");
        // Html.fromHtml turns the tags into styled text, so the bundle value appears formatted
        // rather than as raw markup.
        aboutV.setText(Html.fromHtml(about_tv));
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<BaseView>(getApp());
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_quanyi;
    }

    /**
     * Empty because all content comes from the bundle in initView.
     */
    @Override
    public void initData() {

    }

    @OnClick(R.id.top_back)
    public void onViewClicked() {
        AppTools.playmp3(getContext(),3);
        finish();
    }
}
