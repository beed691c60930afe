/*
 * Shows a text page under a fixed title, rendering the bundle's "content" string as HTML, and
 * closes when the back button is tapped. It loads nothing of its own, so the base presenter is
 * used as a placeholder and initData is empty.
 */
package com.example.baby_cheese.Fragment.music;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.R;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.base.BasePresenter;
import com.example.baby_cheese.base.BaseView;

public  class ManuscriptFragment extends BaseFragment<BaseView,BasePresenter<BaseView>> {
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
    @BindView(R.id.text)
    TextView text;

    @Override
    public void initView() {
        setStatusBarToView(topBar);
        adapterStatus(topBar);
        topTitle.setText("内容文稿");
        Bundle bundle = getBundle();
        // With no bundle the text keeps whatever the layout gives it.
        if (bundle!=null){
            // HTML tags in content are rendered as styled text instead of being shown literally.
            text.setText(Html.fromHtml(bundle.getString("content")));
        }

    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>(getApp());
    }

    @OnClick(R.id.top_back)
    public void onViewClicked( ) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_manuscript;
    }

    /**
     * Nothing to load: all content comes from the bundle in initView.
     */
    @Override
    public void initData() {

    }
}
