/*
 * Shows and changes per-user settings: three check boxes and a viewing-time limit, all read from
 * the cached user in initView and sent to SetPersenter when tapped. Each click first puts the
 * user's token and id into the request map, then adds the one field for the tapped control and
 * calls the matching presenter method. The time limit is chosen in a SettingDialog, stored locally
 * in minutes under "timelength" and sent to the server in seconds as see_time. When the presenter
 * reports a saved user through onUpdateBoCun, it is written back to SpUtil and replaces the
 * in-memory user.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.Persenter.SetPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.SetView;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.dialog.SettingDialog;
import com.example.baby_cheese.entity.UserBean;

/**
 * Passes itself to BaseFragment as the SetView, so the presenter built in createPresenter delivers
 * its results to onError and onUpdateBoCun here.
 */
public class SettingFragment extends BaseFragment<SetView,SetPersenter>implements SetView {
    @BindView(R.id.top_back)
    ImageButton topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right)
    ImageButton right;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.prompt_tv)
    TextView promptTv;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.setting_tv_2)
    TextView settingTv2;
    @BindView(R.id.bb_tv)
    CheckBox bbTv;
    @BindView(R.id.bl_tv)
    CheckBox blTv;
    @BindView(R.id.wb_tv)
    CheckBox wbTv;
    @BindView(R.id.card_view_2)
    CardView cardView2;
    @BindView(R.id.card_tv)
    TextView cardTv;
    /**
     * Last chosen limit in seconds: -1 for no limit, otherwise minutes times 60; it starts at 0
     * and keeps its previous value if the dialog reports an index with no case.
     */
    private int seetime;

    @Override
    public int getLayoutId() {
        return R.layout.frag_setting;
    }

    @Override
    public void initView() {
        setStatusBarToView(topBar);
        adapterStatus(topBar);
        topTitle.setText("设置");
        // A stored value of 1 means on; any other value, such as the 2 this fragment sends for
        // off, leaves the box unchecked.
        bbTv.setChecked(user.getIsBohuan()==1);
        blTv.setChecked(user.getIsLiuliang()==1);
        wbTv.setChecked(user.getIsDown()==1);
        // An empty see-time leaves the label as the layout set it, and "-1" means no limit; any
        // other value must parse as an integer or parseInt throws. Example: "1800" shows 30
        // minutes, while "90" shows 1 because of integer division.
        if (!user.getSeeTime().equals("")){
            if (user.getSeeTime().equals("-1")){
                cardTv.setText("不限制");
            }else {
                // see time is stored in seconds, shown in minutes
                cardTv.setText(String.format("%s分钟", Integer.parseInt(user.getSeeTime()) / 60));

            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public SetPersenter createPresenter() {
        return new SetPersenter(getApp());
    }
    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(getContext(), e.getMessage());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onUpdateBoCun(UserBean user) {
        // Persisting under "user" before replacing the field keeps the stored copy and this.user
        // in step, so later clicks send the updated user's token and id.
        SpUtil.putObject(getContext(),"user",user);
        this.user = user;
        ToastUtils.showToast(getContext(),"设置成功");
    }

    @OnClick({R.id.top_back, R.id.bb_tv, R.id.bl_tv, R.id.wb_tv, R.id.card_tv})
    public void onViewClicked(View view) {
        // Token and id are added before the switch so every server call below carries them.
        map.put("authorization",user.getToken());
        map.put("userid",user.getId());
        switch (view.getId()) {
            case R.id.top_back:
                AppTools.playmp3(getContext(),3);

                finish();
                break;
            case R.id.bb_tv:
                // A CheckBox toggles before its click listener runs, so isChecked already holds
                // the new state: checked sends "1", unchecked sends "2"; the other two boxes use
                // the same encoding.
                map.put("is_bohuan",String.valueOf(bbTv.isChecked()==true?1:2));
                getPresenter().UpdateBoCun(map);
                break;
            case R.id.bl_tv:
                map.put("is_liuliang",String.valueOf(blTv.isChecked()==true?1:2));
                getPresenter().updateIsLiuliang(map);

                break;
            case R.id.wb_tv:
                map.put("is_down",String.valueOf(wbTv.isChecked()==true?1:2));
                getPresenter().UpdateIsDown(map);
                break;
            case R.id.card_tv:
                // The dialog reports an index from 0 to 6; index 0 means no limit, and any other
                // index n means n times 10 minutes.
                new SettingDialog.Builder(getActivity())
                        .setOnListener(new SettingDialog.OnListener() {
                            @Override
                            public void onSelected(int position) {
                                // Example: index 3 shows 30 minutes, stores 30 as timelength and
                                // sets seetime to 1800 seconds; index 0 stores timelength 0 but
                                // sends -1.
                                switch (position) {
                                    case 5:
                                        cardTv.setText("50分钟");
                                        seetime=3000;
                                        SpUtil.putInt(getContext(),"timelength",50);
                                        break;
                                    case 3:
                                        cardTv.setText("30分钟");
                                        seetime=1800;
                                        SpUtil.putInt(getContext(),"timelength",30);
                                        break;
                                    case 0:
                                        cardTv.setText("从不限制");
                                        seetime=-1;
                                        SpUtil.putInt(getContext(),"timelength",0);
                                        break;
                                    case 1:
                                        cardTv.setText("10分钟");
                                        seetime=600;
                                        SpUtil.putInt(getContext(),"timelength",10);

                                        break;
                                    case 2:
                                        cardTv.setText("20分钟");
                                        seetime=1200;
                                        SpUtil.putInt(getContext(),"timelength",20);

                                        break;



                                    case 4:
                                        cardTv.setText("40分钟");
                                        seetime=2400;
                                        SpUtil.putInt(getContext(),"timelength",40);

                                        break;
                                    case 6:
                                        cardTv.setText("60分钟");
                                        seetime=3600;
                                        SpUtil.putInt(getContext(),"timelength",60);

                                        break;
                                }
                                // The request is sent whatever the index was, so an index with no
                                // case resends the previous seetime.
                                map.put("see_time",String.valueOf(seetime));
                                getPresenter().UpdateSeeTime(map);
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show();
                break;
        }
    }

}
