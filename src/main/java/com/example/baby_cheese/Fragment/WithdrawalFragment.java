/*
 * Collects a withdrawal request (payee name, account, amount and a receiving-code image) and
 * submits it through the presenter. Tapping the image asks for camera and storage permission and
 * opens a single-image picker under request code 188. onActivityResult previews the picked image
 * and uploads it, and onUpload stores the server's returned string in shouimg, which ischeck
 * requires before the submit button sends anything. A successful submission shows a toast and
 * closes the screen; onError hides the loading dialog and shows the error message. The top-right
 * text opens the withdrawal record list.
 */
package com.example.baby_cheese.Fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.baby_cheese.Persenter.WithdrawalPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.LoadingUtil;
import com.example.baby_cheese.Utils.ToastUtils;
import com.example.baby_cheese.View.WithdrawalView;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.common.Constants;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WithdrawalFragment extends BaseFragment<WithdrawalView, WithdrawalPersenter> implements WithdrawalView {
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
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.ali_pay)
    TextView aliPay;
    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.ali_img)
    ImageView aliImg;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.withdrawal_btn)
    TextView withdrawalBtn;


    @Override
    public int getLayoutId() {
        return R.layout.frag_withdrawal;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setStatusBarToView(topBar);
        adapterStatus(topBar);
        topTitle.setText("提现");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("提现记录");
    }

    /**
     * Checks the fields in a fixed order (name, account, amount, then uploaded image) and shows a
     * toast for the first problem only. The amount is rejected only when it is empty or exactly
     * "0" after trimming.
     */
    public boolean ischeck() {
        if (TextUtils.isEmpty(editName.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "请输入提现支付宝账户姓名");
            return false;
        } else if (TextUtils.isEmpty(editAccount.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "请输入提现支付宝账号");
            return false;
        } else if (TextUtils.isEmpty(editMoney.getText().toString().trim()) || editMoney.getText().toString().trim().equals("0")) {
            ToastUtils.showToast(getContext(), "请输入有效提现金额");
            return false;
        } else if (TextUtils.isEmpty(shouimg)) {
            ToastUtils.showToast(getContext(), "请上传支付宝收款码");
            return false;
        }
        return true;
    }

    @Override
    public WithdrawalPersenter createPresenter() {
        return new WithdrawalPersenter(getApp());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void showProgress() {

    }

    @OnClick({R.id.top_back, R.id.ali_img, R.id.withdrawal_btn, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                AppTools.playmp3(getContext(), 3);
                finish();
                break;
            case R.id.ali_img:
                // requireNonNull throws if the fragment is no longer attached to an activity.
                RxPermissions permissions = new RxPermissions(Objects.requireNonNull(getActivity()));
                permissions
                        .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) {
                                // granted is true only when both permissions were given; a refusal
                                // leaves the tap with no effect.
                                if (granted) {
                                    // Allows one image from the gallery or the camera.
                                    // selectionMedia passes the previous pick, which is null
                                    // before the first one, so it shows as selected. The code 188
                                    // must match the case in onActivityResult.
                                    PictureSelector.create(WithdrawalFragment.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .theme(R.style.picture_default_style)
                                            .maxSelectNum(1)
                                            .selectionMode(PictureConfig.MULTIPLE)
                                            .isCamera(true)
                                            .glideOverride(480, 480)
                                            .previewEggs(true)
                                            .selectionMedia(uriList)
                                            .forResult(188);
                                }
                            }
                        });
                break;
            case R.id.withdrawal_btn:
                if (ischeck()) {
                    // The shared map carries the token, the user id and the trimmed form values;
                    // the image field holds the string the upload returned, not a local path.
                    map.put("authorization", user.getToken());
                    map.put("userid", user.getId());
                    map.put("money", editMoney.getText().toString().trim());
                    map.put("accountno", editAccount.getText().toString().trim());
                    map.put("username", editName.getText().toString().trim());
                    map.put("alipay_img", shouimg);
                    getPresenter().addAccountByUserid(map);
                }
                break;
            case R.id.right_tv:
                AppTools.startFmActivity(getContext(), Constants.WithdrawalRecord_frag);
                break;
        }
    }

    /**
     * Holds the last picker result, which the picker reads again to mark it as selected.
     */
    private List<LocalMedia> uriList;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick arrives with another result code and leaves the previous image and
        // shouimg unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // With maxSelectNum(1), index 0 is the only pick.
                    uriList = PictureSelector.obtainMultipleResult(data);
                    Glide.with(getContext())
                            .load(uriList.get(0).getPath())
                            .into(aliImg);
                    upload(uriList.get(0).getPath());
                    break;
            }
        }
    }

    /**
     * Server response from the last upload; null until onUpload runs.
     */
    private String shouimg;

    public void upload(String path) {
        File file = new File(path);
        // The loading dialog stays up until onUpload or onError hides it.
        LoadingUtil.showLoading(getContext(), "上传图片中");
        RequestBody uploadFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), uploadFile);
        getPresenter().uploadImage(body);
    }

    @Override
    public void onAccountByUserid(String data) {
        ToastUtils.showToast(getContext(), "提现申请成功");
        // Closing right after the toast returns to the screen that opened this one.
        finish();
    }

    @Override
    public void onUpload(String data) {
        shouimg = data;
        LoadingUtil.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is hidden here too, so a failed upload does not leave it showing.
        LoadingUtil.hideLoading();
        ToastUtils.showToast(getContext(), e.getMessage());
    }
}
