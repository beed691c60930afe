/*
 * An agent-application form with name, region, phone and reason. Tapping the region opens the
 * address picker, whose "province,city" String arrives through EventBus in onMessageEvent and
 * fills the address view. Submitting validates the four fields in order, then puts the user's
 * token and id plus the trimmed fields into the shared map and calls the presenter's addDaili.
 * onDaili shows a success toast and closes; onError shows the throwable's message. The bus
 * registration lasts from onCreate to onDestroy.
 */
package com.example.baby_cheese.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.Persenter.agentPresenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.agentView;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgentFragment extends BaseFragment<agentView, agentPresenter> implements agentView{


    @BindView(R.id.top_back)
    ImageButton topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right)
    ImageButton right;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_reason)
    EditText editReason;
    @BindView(R.id.agent_btn)
    TextView agentBtn;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.reason_tv)
    TextView reasonTv;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.view_4)
    View view4;

    @Override
    public int getLayoutId() {
        return R.layout.frag_agent;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        adapterStatus(topBar);
        topTitle.setText("我要代理");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarToView(topBar);
        // Registration spans onCreate to onDestroy, so a String posted by the address page while
        // this screen is in the background still reaches onMessageEvent.
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN delivery puts the setText call on the UI thread, whichever thread posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg){

        if(!msg.equals("")){
            address.setText(msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in onCreate; without it, the bus would keep this
        // destroyed fragment and keep delivering to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public agentPresenter createPresenter() {
        return new agentPresenter(getApp());
    }

    @OnClick({R.id.top_back, R.id.address_tv, R.id.agent_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                AppTools.playmp3(getContext(),3);
                finish();
                break;
            case R.id.address_tv:
                // The region is never typed in; it only comes back through the EventBus message.
                AppTools.startFmActivity(getContext(),Constants.Address_frag);
                break;
            case R.id.agent_btn:
                if(isCheck()) {
                    // The request carries the user's token under "authorization" together with the
                    // user id and the four trimmed form values.
                    map.put("authorization",user.getToken());
                    map.put("userid",user.getId());
                    map.put("username",editName.getText().toString().trim());
                    map.put("address",address.getText().toString().trim());
                    map.put("phone",editPhone.getText().toString().trim());
                    map.put("remark",editReason.getText().toString().trim());
                    // The request is left to the presenter; onDaili and onError below are the
                    // agentView callbacks this screen implements for its outcome.
                    getPresenter().addDaili(map);
                }
                break;
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showToast(getContext(),throwable.getMessage());
    }

    @Override
    public void onDaili(String str) {
        // The returned string is not used; any success just shows the toast and closes the form.
        ToastUtils.showToast(getContext(),"申请成功");
        finish();
    }


    /**
     * Checks name, region, phone and reason in that order and stops at the first empty one,
     * showing only that field's toast. Because of trim, an entry of only spaces counts as empty;
     * for example, a name of "  " gives the name prompt and false. For the phone, only
     * non-emptiness is checked.
     */
    public boolean isCheck(){
        if(TextUtils.isEmpty(editName.getText().toString().trim())){
            ToastUtils.showToast(getContext(),"请输入姓名");
            return false;
        }else  if(TextUtils.isEmpty(address.getText().toString().trim())){
            ToastUtils.showToast(getContext(),"请选择地区");
            return false;
        }else  if(TextUtils.isEmpty(editPhone.getText().toString().trim())){
            ToastUtils.showToast(getContext(),"请输入电话号码");
            return false;
        }else  if(TextUtils.isEmpty(editReason.getText().toString().trim())){
            ToastUtils.showToast(getContext(),"请输入申请理由");
            return false;
        }
        return true;
    }
}
