/*
 * Lets the signed-in user edit a profile and sign out. initView fills the form from the inherited
 * user object, and onViewClicked routes each tap to one of these: a permission check and the
 * picture picker, a gender menu, another screen, or a presenter call that sends the inherited map.
 * Results return through the UserInfoView callbacks: onUpload swaps in the new head image URL,
 * onUpdateNickname stores the returned user and closes the screen, and exit clears the stored user
 * and opens login. A String posted on EventBus fills the address, but only while the fragment is
 * registered, from onCreate to onDestroy.
 */
package com.example.baby_cheese.Fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.App;
import com.example.baby_cheese.Persenter.UserInfoPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.ImageLoader;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.UserInfoView;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.dialog.MenuDialog;
import com.example.baby_cheese.entity.UserBean;
import com.hjq.dialog.base.BaseDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzx.musiclibrary.manager.MusicManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own UserInfoView, so the presenter's results come back into the callback
 * methods further down this class.
 */
public class UserInfoFragment extends BaseFragment<UserInfoView, UserInfoPersenter> implements UserInfoView {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.prompt_tv)
    TextView promptTv;
    @BindView(R.id.info_top_view)
    ConstraintLayout infoTopView;
    @BindView(R.id.nick_name_tv)
    TextView nickNameTv;
    @BindView(R.id.nick_name)
    EditText nickName;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.age_tv)
    TextView ageTv;
    @BindView(R.id.age)
    EditText age;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.update_phone_tv)
    TextView updatePhoneTv;
    @BindView(R.id.update_phone)
    TextView updatePhone;
    @BindView(R.id.logout_tv)
    TextView logoutTv;
    /**
     * Holds the last picker result. It is passed back to the picker as its preselection, so
     * reopening the picker shows the earlier pick, and its first entry is the file that gets
     * uploaded.
     */
    private List<LocalMedia> uriList;
    /**
     * Head image URL sent on save. initView sets it to the user's current image, and onUpload
     * replaces it with the uploaded URL, so a save without a new upload sends the old image again.
     */
    private String head;
    /**
     * Device identifier read once in initView and sent as deviceid when logging out.
     */
    private String ANDROID_ID;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarToView(infoTopView);
        // Registering lets onMessageEvent receive posted Strings. It pairs with the unregister in
        // onDestroy, and EventBus throws if the same instance is registered twice.
        EventBus.getDefault().register(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_userinfo;
    }

    @Override
    public void initView() {
        ANDROID_ID = Settings.System.getString(getActivity().getContentResolver(), Settings.System.ANDROID_ID);
        adapterStatus(infoTopView);
        head = user.getHeadImg();
        ImageLoader.with(getContext())
                .load(user.getHeadImg())
                .circle()
                .into(headImg);
        // A hint only shows while the field's text is empty, so it is set just when the nickname
        // is missing. The same pattern repeats below for sex and address.
        if (TextUtils.isEmpty(user.getNickname())) {
            nickName.setHint("请输入昵称");
        }
        nickName.setText(user.getNickname());
        // Age becomes text for the EditText, and save reads it back as a trimmed string, not a
        // number.
        age.setText(String.valueOf(user.getAge()));
        if (TextUtils.isEmpty(user.getSex())) {
            sex.setHint("请选择性别");
        }
        sex.setText(user.getSex());
        if (TextUtils.isEmpty(user.getAddress())) {
            address.setHint("请选择地区");
        }
        address.setText(user.getAddress());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user from preferences each time the screen comes back, so a phone number
        // changed on the update-phone screen shows here. Later saves and logout take their token
        // and id from this reloaded object.
        user = (UserBean) SpUtil.getObject(getContext(), "user");
        updatePhone.setText(user.getUserphone());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives, on the main thread, every String posted on the default bus while the fragment is
     * registered. An empty string leaves the address as it is, and any other string replaces it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String province) {
        if (!province.equals("")) {
            address.setText(province);
        }
    }

    @Override
    public UserInfoPersenter createPresenter() {
        return new UserInfoPersenter(getApp());
    }

    /**
     * One handler serves every bound click. Any id with no case in the switch, such as
     * nick_name_tv, falls through and does nothing.
     */
    @OnClick({R.id.back, R.id.logout_tv, R.id.save_tv, R.id.head_img, R.id.prompt_tv, R.id.nick_name_tv, R.id.address_tv, R.id.age_tv, R.id.sex_tv, R.id.update_phone_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                AppTools.playmp3(getContext(), 3);
                finish();
                break;
            case R.id.head_img://点击按钮上传图片
            case R.id.prompt_tv://点击文字上传图片
                // The picker opens only when all three permissions are granted, because
                // RxPermissions emits true only if every one of them is. A denial does nothing.
                new RxPermissions(Objects.requireNonNull(this.getActivity())).request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) {
                                if (granted) {
                                    // Request code 188 must match the case in onActivityResult,
                                    // which uploads the first picked image. maxSelectNum(1) limits
                                    // that list to at most one entry.
                                    PictureSelector.create(UserInfoFragment.this)
                                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                            .theme(R.style.picture_default_style)//主题样式设置
                                            .maxSelectNum(1)// 最大图片选择数量
                                            .selectionMode(PictureConfig.MULTIPLE) // 选择模式
                                            .isCamera(true)// 是否显示拍照按钮
                                            .glideOverride(480, 480)//图片尺寸
                                            .previewEggs(true)//是否可预览图片
                                            .selectionMedia(uriList)// 是否传入已选图片
                                            .forResult(188);//结果回调onActivityResult code
                                }
                            }
                        });
                break;
            case R.id.save_tv://确认更改等信息
                // Writes into the inherited map that logout also fills. Every form value is sent
                // as trimmed text, and head carries either the original image URL or the freshly
                // uploaded one.
                map.put("authorization", user.getToken());
                map.put("userid", user.getId());
                map.put("head_img", head);
                map.put("nickname", nickName.getText().toString().trim());
                map.put("address", address.getText().toString().trim());
                map.put("age", age.getText().toString().trim());
                map.put("sex", sex.getText().toString().trim());
                // onUpdateNickname is the view callback that receives the updated user for this
                // request.
                getPresenter().updateNickname(map);
                break;
            case R.id.update_phone_tv://点击修改手机号
                // Opens the phone-change screen. When this screen returns, onResume refreshes the
                // displayed number from preferences.
                AppTools.startFmActivity(getContext(), Constants.UpdatePhone_frag);
                break;
            case R.id.address_tv://点击跳转选择地区
                // Nothing here reads a result from this launch. The address field changes only
                // through onMessageEvent.
                AppTools.startFmActivity(getContext(), Constants.Address_frag);
                break;
            case R.id.age_tv://点击跳转选择年龄
                break;
            case R.id.sex_tv://点击跳转选择性别
                new MenuDialog.Builder(getActivity())
                        .setList(new String[]{"男", "女"})
                        .setListener(new MenuDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, int position, Object data) {
                                dialog.dismiss();
                                // Position 0 maps to the first entry of the two-item list above,
                                // and any other position maps to the second.
                                sex.setText(position == 0 ? "男" : "女");
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.logout_tv://点击退出登录
                // Sends the user id and the device identifier read in initView. exit is the
                // callback for the reply.
                map.put("userid", user.getId());
                map.put("deviceid", ANDROID_ID);
                getPresenter().exit(map);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored, and head keeps
        // its value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    uriList = PictureSelector.obtainMultipleResult(data);
                    upload(uriList.get(0).getPath());
                    break;
            }
        }
    }

    //图片上传
    public void upload(String path) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        getPresenter().uploadImage(body);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onUpload(String img) {
        // Storing the returned URL in head is what puts the new picture into the next save,
        // because the save request carries only head for the image.
        head = img;
        ImageLoader.with(getContext())
                .load(img)
                .circle()
                .into(headImg);
    }
    //修改信息
    @Override
    public void onUpdateNickname(UserBean userBean) {
        // Saves the returned user under the same key that onResume reads, then closes the screen.
        SpUtil.putObject(getContext(), "user", userBean);
        ToastUtils.showToast(getContext(), "修改成功");
        finish();
    }
    //退出登录
    @Override
    public void exit(String baseResult) {
        // Stops any playing music before the session is dropped and the login screen opens.
        if (MusicManager.get().isPlaying()) {
            MusicManager.get().stopMusic();
        }
        // Stores null under the same key that onResume and onUpdateNickname use, which removes the
        // saved user before the main activity is finished and login is opened.
        SpUtil.putObject(getContext(), "user", null);
        App.getMainActivity().finish();
        AppTools.startFmActivity(getContext(), Constants.Login);
    }

    @Override
    public void onError(Throwable e) {
        // The same message is logged and shown to the user; the log takes "null" for none.
        Log.e("sss", String.valueOf(e.getMessage()));
        ToastUtils.showToast(getContext(), e.getMessage());
    }
}
