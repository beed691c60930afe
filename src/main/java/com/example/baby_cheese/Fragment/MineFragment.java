/*
 * Drives the user's profile page: a header bound to the current UserBean and a four-column grid of
 * menu entries whose taps open other screens through AppTools.startFmActivity. initData, onResume
 * and onHiddenChanged put the user id into the inherited map and ask MainFpresenter for the user
 * and the app settings. The MineFview callbacks then update the header, drop the VIP helper entry,
 * or save the settings with SpUtil so later taps can read them. Sharing takes two steps: the share
 * entry asks the presenter for a QR code, and onCreateQrcode opens a share popup for it.
 */
package com.example.baby_cheese.Fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baby_cheese.Persenter.MainFpresenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.ImageLoader;
import com.example.baby_cheese.Utils.LoadingUtil;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.adapter.MineAdapter;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.common.CustomPopWindow;
import com.example.baby_cheese.dialog.StrongholdDialog;
import com.example.baby_cheese.entity.MineBean;
import com.example.baby_cheese.entity.SystemBean;
import com.example.baby_cheese.entity.UserBean;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<MineFview, MainFpresenter> implements MineFview {

    @BindView(R.id.top_view)
    ImageView topView;
    @BindView(R.id.nick_img)
    ImageView nickImg;
    @BindView(R.id.wode_constrain)
    ConstraintLayout wodeConstrain;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.not_login)
    TextView notLogin;
    @BindView(R.id.login_nick_name)
    TextView loginNickName;
    @BindView(R.id.vip_status_prompt)
    TextView vipStatusPrompt;
    @BindView(R.id.vip_tv)
    TextView vipTv;
    @BindView(R.id.shu_view)
    View shuView;
    @BindView(R.id.youhui)
    TextView youhui;
    @BindView(R.id.join_vip)
    TextView joinVip;
    @BindView(R.id.vip_view)
    CardView vipView;
    @BindView(R.id.right_img)
    ImageButton rightImg;
    @BindView(R.id.is_vip_tv)
    TextView isVipTv;
    /**
     * Backing list for the grid. getdata fills it, the adapter is built from it, and both the item
     * click lookup and the VIP trimming in onSelectUserById work on this same instance.
     */
    List<MineBean> list = new ArrayList<>();
    MineAdapter adapter;
    /**
     * Badge drawables. The first is shown after the nickname when isDaili is 1, the second before
     * the VIP prompt when isVip is 1.
     */
    private Drawable dailidrawable;
    private Drawable vipdrawable;
    /**
     * Created on the first onCreateQrcode call and reused by every later one.
     */
    private CustomPopWindow customPopWindow;

    public MineFragment() {
        // Required empty public constructor

    }


    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void initView() {
        dailidrawable = getResources().getDrawable(R.mipmap.icon_daili);
        vipdrawable = getResources().getDrawable(R.mipmap.vip);
        // Bounds must be set here because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws a drawable at its current bounds, which would otherwise be empty.
        vipdrawable.setBounds(0, 0, vipdrawable.getMinimumWidth(), vipdrawable.getMinimumHeight());
        dailidrawable.setBounds(0, 0, dailidrawable.getMinimumWidth(), dailidrawable.getMinimumHeight());
        adapter = new MineAdapter(getdata());
        // Four columns, so the 11 entries fill rows of 4, 4 and 3; the decoration's span count of
        // 4 must match this, or its spacing is computed for the wrong column.
        recycle.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recycle.addItemDecoration(new GridSpacingItemDecoration(4, 20, true));
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // The tap sound plays before the switch, so it sounds for every entry, including
                // one that no case handles.
                AppTools.playmp3(getContext(), 1);
                // Dispatch is by the entry's displayed name, not by position, so it still works
                // after the VIP entry is removed; renaming an entry in getdata needs the same
                // change here, or its tap falls through silently.
                switch (list.get(position).getName()) {


                    case "我的钱包":
                        AppTools.startFmActivity(getContext(), Constants.Wallet_frag);

                        break;
                    case "我要代理":
                        AppTools.startFmActivity(getContext(), Constants.Agent_frag);

                        break;
                    // These three entries open the same Recent_play screen and differ only by the
                    // title put into the inherited map; for example, the 我的下载 entry passes the
                    // title 本地下载.
                    case "播放记录":
                        map.put("title", "播放记录");
                        AppTools.startFmActivity(getContext(), Constants.Recent_play, map);
                        break;
                    case "缓存中心":
                        map.put("title", "缓存中心");
                        AppTools.startFmActivity(getContext(), Constants.Recent_play, map);
                        break;
                    case "我的下载":
                        map.put("title", "本地下载");
                        AppTools.startFmActivity(getContext(), Constants.Recent_play, map);
                        break;
                    case "设置":
                        AppTools.startFmActivity(getContext(), Constants.Setting_frag);
                        break;
                    case "意见反馈":
                        AppTools.startFmActivity(getContext(), Constants.Feedback);
                        break;
                    case "用户大本营":
                        // The dialog and its confirm read the settings onSelectAppcommon saved;
                        // before they have come the tap opens nothing.
                        if (SpUtil.getObject(getContext(), "systembean") == null) {
                            break;
                        }
                        new StrongholdDialog.Builder(getActivity()).setOnListener(new StrongholdDialog.OnListener() {
                            @Override
                            public void confirm() {
                                // Read again at confirm time, so the most recent settings saved by
                                // onSelectAppcommon are used.
                                SystemBean systemBean = (SystemBean) SpUtil.getObject(getContext(), "systembean");
                                joinQQGroup(systemBean.getQqKey());

                            }

                            @Override
                            public void cancel() {

                            }
                        }).show();

                        break;
                    case "分享":
                        // Only the request is sent here; the popup opens later, when the code
                        // arrives in onCreateQrcode.
                        map.put("userid", user.getId());
                        getPresenter().createQrcode(map);
                        break;
                    case "关于我们":
                        AppTools.startFmActivity(getContext(), Constants.aboutus);

                        break;
                    case "好友助力成VIP":
                        AppTools.startFmActivity(getContext(), Constants.FriendsHelp);

                        break;
                }
            }
        });

    }

    /**
     * Appends key unencoded to a fixed, already-encoded URI, so key must hold only characters
     * valid in a query value.
     */
    public void joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));

        // startActivity throws when no installed app handles the URI scheme; the catch turns that
        // into a toast instead of a crash.
        try {
            startActivity(intent);
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            ToastUtils.showToast(getContext(), "您还没有安装QQ，请先安装软件");

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        map.put("userid", user.getId());
        getPresenter().selectUserById(map);
        getPresenter().selectAppcommon();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {

            map.put("userid", user.getId());
            getPresenter().selectUserById(map);
            getPresenter().selectAppcommon();

        }
    }

    /**
     * Appends to list in place and returns that same list, so the adapter and the click handler
     * see one order; calling it a second time would duplicate every entry.
     */
    private List<MineBean> getdata() {
        list.add(new MineBean("我的钱包", R.mipmap.qianbao));
        list.add(new MineBean("我要代理", R.mipmap.daili));
        list.add(new MineBean("播放记录", R.mipmap.bofangjilu));
        list.add(new MineBean("缓存中心", R.mipmap.huancun));
        list.add(new MineBean("我的下载", R.mipmap.xiazai));
        list.add(new MineBean("设置", R.mipmap.shehzi));
        list.add(new MineBean("意见反馈", R.mipmap.yijianfankui));
        list.add(new MineBean("用户大本营", R.mipmap.dabenying));

        list.add(new MineBean("分享", R.mipmap.share));
        list.add(new MineBean("关于我们", R.mipmap.guanyuwomen));
        list.add(new MineBean("好友助力成VIP", R.mipmap.zhuli));

        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_frgm;
    }

    @Override
    public void initData() {
        map.put("userid", user.getId());
        getPresenter().selectUserById(map);
    }

    @Override
    public MainFpresenter createPresenter() {
        return new MainFpresenter(getApp());
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showProgress() {

    }


    @OnClick({R.id.nick_img, R.id.right_img, R.id.login_nick_name, R.id.not_login, R.id.join_vip})
    public void onViewClicked(View view) {
        AppTools.playmp3(getContext(), 1);
        // The avatar, the nickname and the right image button all lead to the same user info
        // screen.
        switch (view.getId()) {


            case R.id.nick_img:
            case R.id.login_nick_name:
            case R.id.right_img:
                AppTools.startFmActivity(getContext(), Constants.UserInfo_frag);

                break;

            case R.id.join_vip:
                AppTools.startFmActivity(getContext(), Constants.VipManger_frag);

                break;
        }
    }

    /**
     * One callback object for both share targets; each outcome except onStart hides LoadingUtil's
     * indicator and shows a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            LoadingUtil.hideLoading();

            ToastUtils.showToast(getContext(), "分享成功");

        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LoadingUtil.hideLoading();

            ToastUtils.showToast(getContext(), "分享失败");
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LoadingUtil.hideLoading();

            ToastUtils.showToast(getContext(), "取消分享");
        }
    };

    @Override
    public void onSelectUserById(UserBean bean) {
        SpUtil.putObject(getContext(), "user", bean);
        user = bean;
        // An empty head image URL skips loading, so nickImg keeps whatever it showed before.
        if (!user.getHeadImg().equals("")) {
            ImageLoader.with(getContext()).load(bean.getHeadImg()).circle().into(nickImg);
        }

        loginNickName.setText(bean.getNickname());
        // Only a value of exactly 1 shows a badge; any other value passes null, which clears a
        // badge left over from an earlier result.
        loginNickName.setCompoundDrawables(null, null, bean.getIsDaili()==1?dailidrawable:null, null);
        vipStatusPrompt.setCompoundDrawables(bean.getIsVip()==1?vipdrawable:null,null,null,null);
       // INVISIBLE rather than GONE keeps the label's space, so the header layout does not shift
       // when VIP status changes.
       isVipTv.setVisibility( bean.getIsVip() == 1 ? View.VISIBLE : View.INVISIBLE);
        vipStatusPrompt.setText(bean.getIsVip() == 1 ? String.format("VIP会员 ") : "您尚未开通VIP会员");
        // For a VIP user the helper entry is removed from list and the adapter is reset with it;
        // for example, 11 entries become 10, laid out as 4, 4 and 2.
        if (bean.getIsVip() == 1) {

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getName().equals("好友助力成VIP")) {
                    list.remove(i);
                }
            }

            adapter.setNewData(list);
        }

    }

    @Override
    public void onSelectAppcommon(SystemBean bean) {

        SpUtil.putObject(getContext(), "systembean", bean);
    }

    @Override
    public void onCreateQrcode(String data) {

        // The popup, its click handler and the Glide load run only on the first call; later calls
        // only show the existing popup again.
        if (customPopWindow == null) {

            customPopWindow = new CustomPopWindow(getActivity()).createtShare(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UMImage image = new UMImage(getContext(), data);
                    UMWeb web = new UMWeb(data);
                    web.setTitle("加入宝贝芝士了");//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(String.format("\"%s\"邀请你加入宝贝芝士", user.getNickname()));//描述
                    // The popup closes before the share starts, whichever target was tapped.
                    customPopWindow.dismiss();
                    switch (v.getId()) {
                        case R.id.share_wx:
                            // radio1 chooses between sharing the QR image alone and sharing a web
                            // card that uses the image as its thumbnail.
                            if (customPopWindow.radio1.isChecked()) {
                                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).withMedia(image).share();

                            } else {
                                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).withMedia(web).share();

                            }
                            break;
                        case R.id.share_wx_c:
                            if (customPopWindow.radio1.isChecked()) {
                                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).withMedia(image).share();

                            } else {
                                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).withMedia(web).share();

                            }
                            break;

                    }

                }
            });

            Glide.with(getContext()).load(data).into(customPopWindow.Qrimg);

        }
        // Skips showing when the popup is already on screen, so a repeated request does not show
        // it twice.
        if (!customPopWindow.isShowing()) {
            customPopWindow.showPopToCenter(rootView);
        }
    }
}
