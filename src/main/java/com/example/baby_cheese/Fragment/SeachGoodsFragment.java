/*
 * Shows a search bar and a result list. A keyword typed in seachEdit is sent through
 * SeachPresenter, and the reply fills both list and the adapter; a tap on a row then opens either
 * the video player or the album screen. The search button and the keyboard's search key both go
 * through seach(), which checks the keyword and shows a loading indicator that
 * onSelectDataBySearch or onError later hides. Item clicks read from list by position, so list
 * must stay the same data the adapter shows.
 */
package com.example.baby_cheese.Fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baby_cheese.Activity.VideoActivtiy;
import com.example.baby_cheese.Persenter.SeachPresenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.LoadingUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.SeachView;
import com.example.baby_cheese.adapter.SeachVideoAdapter;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.entity.HomeTypeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Searches by keyword. A result with an episode count is a video series and opens the player;
 * any other result is an album and opens key 32.
 */
public class SeachGoodsFragment extends BaseFragment<SeachView, SeachPresenter> implements SeachView {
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
    @BindView(R.id.seach_edit)
    EditText seachEdit;
    @BindView(R.id.seach_tv)
    TextView seachTv;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Created with no data; rows appear only after the first search reply.
     */
    SeachVideoAdapter adapter;
    /**
     * Replaced, not appended, by each search reply; item clicks look rows up here.
     */
    private List<HomeTypeData> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_seach;
    }

    @Override
    public void initView() {
        setStatusBarToView(topBar);
        adapterStatus(topBar);
        topTitle.setText("搜索");
        adapter = new SeachVideoAdapter(null);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppTools.playmp3(getContext(), 1);
                // position indexes list, which onSelectDataBySearch sets to the same list it hands
                // to the adapter, so the row tapped is the row read.
                HomeTypeData data = list.get(position);
                // A null or empty episode count both take the album branch.
                if (!TextUtils.isEmpty(data.getJiNum())) {
                    Intent intent = new Intent(getActivity(), VideoActivtiy.class);
                    intent.putExtra("video_id", data.getId());
                    startActivity(intent);
                } else {
                    // The album arguments are passed as strings by key; a value the result lacks
                    // goes in as null.
                    Map<String, String> args = new HashMap<>();
                    args.put("id", data.getId());
                    args.put("img", data.getImg());
                    args.put("name", data.getName());
                    args.put("title", data.getTitle());
                    AppTools.startFmActivity(getContext(), Constants.Album_frag, args);
                }
            }
        });
        // The keyboard's search key searches like the button.
        seachEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    seach();
                    return true;
                }
                // Other editor actions return false, so their default handling goes on.
                return false;
            }
        });
    }

    @Override
    public void initData() {

    }

    private void seach() {
        // Trimmed, so input of only spaces counts as empty and is refused with a toast, without
        // sending a request.
        String keyword = seachEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToast(getContext(), "请输入关键字");
            return;
        }
        LoadingUtil.showLoading(getContext());
        // The keyword is written into the inherited request map before each call, overwriting the
        // previous keyword.
        map.put("keyword", keyword);
        getPresenter().selectDataBySearch(map);
    }

    @Override
    public SeachPresenter createPresenter() {
        return new SeachPresenter(getApp());
    }

    @OnClick({R.id.top_back, R.id.seach_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                AppTools.playmp3(getContext(), 3);
                finish();
                break;
            case R.id.seach_tv:
                AppTools.playmp3(getContext(), 2);
                seach();
                break;
        }
    }

    @Override
    public void onSelectDataBySearch(List<HomeTypeData> data) {
        LoadingUtil.hideLoading();
        // The reply replaces the previous results wholesale, so an earlier search's rows are
        // dropped.
        list = data;
        adapter.setNewData(list);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Hides the loading shown by seach(), since no result will arrive to hide it.
        LoadingUtil.hideLoading();
        ToastUtils.showToast(getContext(), e.getMessage());
    }
}
