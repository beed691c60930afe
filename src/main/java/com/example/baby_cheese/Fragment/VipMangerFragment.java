/*
 * Membership screen that shows the user's avatar, nickname and VIP status along with a list of VIP
 * packages. initData loads the package info through the presenter. OnSelectVipInfo stores it,
 * fills the list and renders the benefits HTML into tq2. Every onResume re-fetches the user by id,
 * and onSelectUserById saves the result to preferences and redraws the header. Tapping a package
 * opens the purchase screen with that package's vipid. The benefits text opens the benefits
 * screen, and ji_tv opens the code-redemption screen.
 */
package com.example.baby_cheese.Fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baby_cheese.Persenter.VipPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.ImageLoader;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.VipView;
import com.example.baby_cheese.adapter.VipPeackgeAdapter;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.entity.UserBean;
import com.example.baby_cheese.entity.VipPackage;
import com.example.baby_cheese.entity.WxPayMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员页面
 */
public class VipMangerFragment extends BaseFragment<VipView, VipPersenter> implements VipView {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.nick_img)
    ImageView nickImg;
    @BindView(R.id.not_login)
    TextView notLogin;
    @BindView(R.id.login_nick_name)
    TextView loginNickName;
    @BindView(R.id.vip_status_prompt)
    TextView vipStatusPrompt;
    @BindView(R.id.vip_top_constrain)
    ConstraintLayout vipTopConstrain;
    @BindView(R.id.quanyi_tv)
    TextView quanyiTv;
    @BindView(R.id.tq_1)
    TextView tq1;
    @BindView(R.id.tq_2)
    TextView tq2;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.vip_recycle)
    RecyclerView vipRecycle;
    @BindView(R.id.vip_title_1)
    TextView vipTitle1;
    @BindView(R.id.vip_title_2)
    TextView vipTitle2;
    @BindView(R.id.ji_tv)
    TextView jiTv;
    /**
     * Both drawables are loaded in initView with bounds set to their minimum size.
     */
    private Drawable drawable;
    private Drawable vipdrawable;
    /**
     * Accumulates the packages across every OnSelectVipInfo call; the adapter is given this list.
     */
    private List<VipPackage.ListBean> list = new ArrayList<>();
    VipPeackgeAdapter adapter;
    /**
     * Stays null until OnSelectVipInfo runs; the item click and the benefits tap both read from
     * it.
     */
    VipPackage aPackage ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarToView(vipTopConstrain);
    }

    @Override
    public void initView() {
        drawable = getResources().getDrawable(R.mipmap.icon_daili);
        vipdrawable = getResources().getDrawable(R.mipmap.vip);
        // Sets each drawable's bounds to its minimum width and height, starting at (0, 0).
        vipdrawable.setBounds(0,0,vipdrawable.getMinimumWidth(),vipdrawable.getMinimumHeight());
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        adapterStatus(vipTopConstrain);
        adapter = new VipPeackgeAdapter(null);
        vipRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        vipRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped position in aPackage's list and passes that package's id to
                // the purchase screen under vipid.
                map.put("vipid",aPackage.getList().get(position).getId());
                AppTools.startFmActivity(getContext(),Constants.BuyVip_frag,map);
            }
        });
        // The header is filled from the cached user only when its head image string is non-empty.
        // Otherwise it waits for onSelectUserById.
        if (!user.getHeadImg().equals("")){
            setVip(user);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the purchase or code screens re-fetches the
        // user and refreshes the VIP state shown.
        map.put("userid",user.getId());
        getPresenter().selectUserById(map);
    }
    public void setVip(UserBean userBean){
        ImageLoader.with(getContext()).load(userBean.getHeadImg()).circle().into(nickImg);
        loginNickName.setText(userBean.getNickname());
        // An isVip value of 1 shows the stime-to-etime range; any other value shows the
        // not-yet-opened prompt.
        vipStatusPrompt.setText(userBean.getIsVip() == 1 ? String.format("宝贝芝士VIP :%s至%s",userBean.getStime(),userBean.getEtime()):"您尚未开通VIP会员");
    }
    @Override
    public int getLayoutId() {
        return R.layout.frag_vip;
    }

    @Override
    public void initData() {
        getPresenter().selectVipInfo();

    }



    @Override
    public VipPersenter createPresenter() {
        return new VipPersenter(getApp());
    }


    @OnClick({R.id.back, R.id.quanyi_tv,R.id.nick_img, R.id.not_login, R.id.ji_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                AppTools.playmp3(getContext(),3);
                finish();
                break;
            case R.id.quanyi_tv:
                // The benefits text from the loaded package goes to the next screen under
                // "about_us"; before the package has come the tap opens nothing.
                if (aPackage == null) {
                    break;
                }
                map.put("about_us",aPackage.getVip().getVipQuanyi());
                 AppTools.startFmActivity(getContext(),Constants.Quanyi_frag,map);
                break;
            case R.id.ji_tv:
                // Opens the code-redemption screen without passing the map.
                AppTools.startFmActivity(getContext(),Constants.VipConversion);
                break;
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(getContext(),e.getMessage());
    }

    @Override
    public void showProgress() {

    }



    @Override
    public void OnSelectVipInfo(VipPackage data) {
        // Kept so later taps can read package ids and the benefits text.
        aPackage = data;
        // Appends to whatever list already holds, then hands the combined list to the adapter.
        list.addAll(data.getList());
        adapter.setNewData(list);
        // The benefits text is HTML, so it is parsed through Html.fromHtml before being shown in
        // tq2.
        tq2.setText(Html.fromHtml(data.getVip().getVipQuanyi()));
    }

    @Override
    public void onSelectUserById(UserBean data) {
        // Saves the fresh user under the "user" key before redrawing, so a later read of that key
        // returns this data.
        SpUtil.putObject(getContext(),"user",data);
        setVip(data);
    }

    @Override
    public void onPaywx(WxPayMode data) {

    }

    @Override
    public void onPayAli(String data) {

    }
}
