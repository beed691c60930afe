/*
 * Shows the current user's avatar and nickname, a grid of users who have helped them and two
 * counters built from that list. It also lets the user share an invitation to WeChat or WeChat
 * Moments. initData asks FriendsPersenter for the helper list by user id, and onSelectHelpUserList
 * pads the reply and displays it. A share click records the platform in isWx and requests a QR
 * code. onCreateQrcode uses the returned string as both the shared link and its thumbnail and
 * starts the share, whose outcome shareListener reports.
 */
package com.example.baby_cheese.Fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.Persenter.FriendsPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.ImageLoader;
import com.example.baby_cheese.Utils.LoadingUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.FriendsView;
import com.example.baby_cheese.adapter.FriendsAdapter;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.entity.UserBean;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class FriendsHelpFragment extends BaseFragment<FriendsView, FriendsPersenter> implements FriendsView {
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.top_view)
    ConstraintLayout topView;
    @BindView(R.id.cha)
    TextView cha;
    @BindView(R.id.yi)
    TextView yi;
    @BindView(R.id.friends_recycle)
    RecyclerView friendsRecycle;
    @BindView(R.id.share_friend)
    TextView shareFriend;
    @BindView(R.id.share_friend_circle)
    TextView shareFriendCircle;
    @BindView(R.id.friends_constrain)
    ConstraintLayout friendsConstrain;
    FriendsAdapter adapter;
    @BindView(R.id.back_img)
    ImageButton backImg;
    private List<UserBean> list = new ArrayList<UserBean>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_friends;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarToView(topView);

    }

    @Override
    public void initView() {
        ImageLoader.with(getContext()).load(user.getHeadImg()).circle().into(headImg);
        nickName.setText(user.getNickname());
        adapterStatus(topView);
        // The adapter starts with no data; onSelectHelpUserList supplies the list later through
        // setNewData.
        adapter = new FriendsAdapter(null);
        // Uses five columns, so the ten padded entries fill exactly two rows; the decoration gets
        // the same span count of 5, a spacing of 10 and edge spacing turned on.
        friendsRecycle.setLayoutManager(new GridLayoutManager(getContext(), 5));
        friendsRecycle.addItemDecoration(new GridSpacingItemDecoration(5, 10, true));
        friendsRecycle.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The request is keyed only by the user's id; the presenter's reply arrives in
        // onSelectHelpUserList.
        map.put("userid", user.getId());
        getPresenter().SelectHomeDate(map);
    }

    @Override
    public FriendsPersenter createPresenter() {
        return new FriendsPersenter(getApp());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void showProgress() {
    }

    @OnClick({R.id.share_friend, R.id.back_img, R.id.share_friend_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                AppTools.playmp3(getContext(), 3);
                finish();
                break;
            case R.id.share_friend:
                // isWx must be set before createQrcode is called, because onCreateQrcode reads it
                // when the reply arrives to choose WEIXIN or WEIXIN_CIRCLE.
                isWx = true;
                map.put("userid", user.getId());
                getPresenter().createQrcode(map);
                break;
            case R.id.share_friend_circle:
                isWx = false;
                map.put("userid", user.getId());
                getPresenter().createQrcode(map);
                break;
        }
    }

    @Override
    public void onError(Throwable ex) {
        ToastUtils.showToast(getContext(), ex.getMessage());
    }

    @Override
    public void onSelectHelpUserList(List<UserBean> msg) {
        // Pads the list to ten entries with empty UserBeans so the grid shows at least ten cells.
        // For example, 3 helpers give 3 real entries plus 7 blank ones.
        list.addAll(msg);
        if (msg.size() < 10) {
            for (int i = 0; i < 10 - msg.size(); i++) {
                list.add(new UserBean());
            }

        }
        // Remaining helpers: 3 helpers give 10 - 3 = 7, and ten or more give 0.
        int remaining = Math.max(0, 10 - msg.size());
        // The text says how many helpers are still needed to become VIP; the count sits in a red
        // font tag, which Html.fromHtml turns into coloured text.
        String format = String.format("还差<font color='#FF0000'>%s</font>助力就可以成为VIP了   去分享~", remaining);
        cha.setText(Html.fromHtml(format));
        // Uses msg.size() rather than list.size(), so blank padding cells are not counted: 3
        // helpers show 3 here, not 10.
        yi.setText(Html.fromHtml(String.format("已有<font color='#FF0000'>%s</font>人为你助力，继续加油", msg.size())));
        adapter.setNewData(list);
    }

    /**
     * Defaults to true, so a QR-code reply that arrives with no share click first goes to WEIXIN.
     */
    private boolean isWx = true;

    @Override
    public void onCreateQrcode(String msg) {
        // The presenter's string serves both as the thumbnail source and as the link being shared.
        UMImage image = new UMImage(getContext(), msg);//网络图片
        UMWeb web = new UMWeb(msg);
        web.setTitle("快来为我助力");//标题
        web.setThumb(image);  //缩略图
        // The description puts the user's nickname inside quotation marks, ahead of the invitation
        // text.
        web.setDescription("\"" + user.getNickname() + "\"邀请你加入宝贝芝士");//描述
        // The platform is taken from isWx when the reply arrives, and each outcome is passed to
        // shareListener.
        new ShareAction(getActivity()).setPlatform(isWx ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).withMedia(web).share();
    }

    /**
     * Each outcome except onStart hides the loading indicator and shows a toast for success,
     * failure or cancel; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            LoadingUtil.hideLoading();
            ToastUtils.showToast(getContext(), "分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LoadingUtil.hideLoading();
            ToastUtils.showToast(getContext(), "分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LoadingUtil.hideLoading();
            ToastUtils.showToast(getContext(), "取消分享");
        }
    };
}
