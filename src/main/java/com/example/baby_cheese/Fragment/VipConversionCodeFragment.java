/*
 * Screen where a logged-in user enters a redemption code (cdk) to get VIP. initView masks the
 * stored phone number, sets up the instructions list, and enables the submit button only while the
 * code field holds text. initData asks the presenter for the instruction entries, which come back
 * in onSelectCDKshuoming. A tap on now_open puts the token, user id and trimmed code into the
 * shared map and sends them through duihuanCDK. Success arrives in onDuihuanCDK, which shows a
 * toast and closes the screen; failures show the error message as a toast in onError.
 */
package com.example.baby_cheese.Fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.Persenter.VipCodePersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.VipCodeView;
import com.example.baby_cheese.adapter.InstructionsAdapter;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.entity.UserBean;
import com.example.baby_cheese.entity.VipjiB;

import java.util.List;

public class VipConversionCodeFragment extends BaseFragment<VipCodeView, VipCodePersenter> implements VipCodeView {
    @BindView(R.id.back_img)
    ImageButton backImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.open_tv_img)
    ImageView openTvImg;
    @BindView(R.id.center_view)
    View centerView;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.now_open)
    TextView nowOpen;
    @BindView(R.id.instructions_tv)
    TextView instructionsTv;
    @BindView(R.id.instructions_recycle)
    RecyclerView instructionsRecycle;
    /**
     * Starts empty; onSelectCDKshuoming fills it once the presenter returns data.
     */
    InstructionsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView, so topBar is already bound at this point and the status-bar
        // handling can use it.
        setStatusBarToView(topBar);

    }

    @Override
    public void initView() {
        adapterStatus(topBar);
        // Only an 11-character number is masked. For example, 13812345678 shows as 138****5678.
        // Numbers of any other length leave phoneTv with its layout text.
        if (user.getUserphone().length()==11){
            // masked phone: first 3 and last 4 digits
            phoneTv.setText(String.format("您好!%s****%s",user.getUserphone().substring(0,3),user.getUserphone().substring(user.getUserphone().length()-4)));

        }
        adapter = new InstructionsAdapter(null);
        instructionsRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        instructionsRecycle.setAdapter(adapter);
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field directly rather than s. An empty field disables now_open, so a
                // blank code cannot be submitted with a tap.
                nowOpen.setEnabled(editCode.getText().length()!=0);
            }
        });
    }

    @Override
    public void initData() {
            // The reply arrives asynchronously in onSelectCDKshuoming, which fills the adapter
            // created in initView.
            getPresenter().selectCDKshuoming();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_vip_code;
    }


    @Override
    public VipCodePersenter createPresenter() {
        return new VipCodePersenter(getApp());
    }


    @OnClick({R.id.back_img, R.id.now_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                AppTools.playmp3(getContext(),3);
                finish();
                break;
            case R.id.now_open:
                // map is shared state inherited from the base fragment. Each tap overwrites these
                // three keys, so repeated taps send the latest code.
                map.put("authorization",user.getToken());
                map.put("userid",user.getId());
                map.put("cdk",editCode.getText().toString().trim());
                // The result comes back through onDuihuanCDK on success or onError on failure.
                getPresenter().duihuanCDK(map);
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(getContext(),e.getMessage());
    }

    @Override
    public void onSelectCDKshuoming(List<VipjiB> data) {
        // Replaces the adapter's whole list with the returned entries instead of appending them.
        adapter.setNewData(data);
    }

    @Override
    public void onDuihuanCDK(UserBean data) {
        ToastUtils.showToast(getContext(),"兑换成功");
         // Closes the screen after a successful redemption; the returned UserBean is not read
         // here.
         finish();
    }
}
