/*
 * Shows a video detail layout in landscape. onCreate saves the host activity's requested
 * orientation before forcing landscape, and onDestroy restores it.
 */
package com.example.baby_cheese.Fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.example.baby_cheese.R;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.base.BasePresenter;
import com.example.baby_cheese.base.BaseView;

public class VideoDetailFragment extends BaseFragment<BaseView, BasePresenter<BaseView>> {
    /**
     * Orientation the host activity requested before onCreate changed it. It only holds a real
     * value after onCreate has run.
     */
    private int orientation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This forces the whole host activity into landscape. onDestroy restores the previous
        // orientation.
        orientation = getActivity().getRequestedOrientation();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().setRequestedOrientation(orientation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_video_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        // A plain BasePresenter satisfies the base class. Nothing in this fragment calls it.
        return new BasePresenter<>(getApp());
    }
}
