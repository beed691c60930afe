/*
 * Connects UserInfoFragment's view fields and its click handler to the views inside a given root.
 * The constructor looks up each id, casts the view to the field's type and assigns it on the
 * fragment. Ten of those views also get a debouncing listener that forwards the tapped view to
 * onViewClicked, and they are kept here so they can be detached later. unbind reverses both steps
 * and may only run once per instance.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baby_cheese.R;

/**
 * Holds the bound fragment until unbind runs. A null target marks the bindings as already cleared.
 */
public class UserInfoFragment_ViewBinding implements Unbinder {
  private UserInfoFragment target;

  /**
   * Clickable views are kept apart from the fragment's fields, because unbind nulls those fields
   * first and still needs these references to remove the listeners.
   */
  private View backView;

  private View saveView;

  private View headImgView;

  private View promptView;

  private View nickNameView;

  private View addressView;

  private View ageView;

  private View sexView;

  private View updatePhoneView;

  private View logoutView;

  @UiThread
  public UserInfoFragment_ViewBinding(UserInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error. castView throws if the view found is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    // DebouncingOnClickListener drops further clicks until it resets on the main thread, so a
    // quick double tap reaches onViewClicked only once. p0 is the tapped view, and the fragment's
    // switch reads its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler uses findRequiredViewAsType, which does the lookup and cast in
    // one call and keeps no local reference.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onViewClicked'");
    target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", ImageView.class);
    headImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prompt_tv, "field 'promptTv' and method 'onViewClicked'");
    target.promptTv = Utils.castView(view, R.id.prompt_tv, "field 'promptTv'", TextView.class);
    promptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoTopView = Utils.findRequiredViewAsType(source, R.id.info_top_view, "field 'infoTopView'", ConstraintLayout.class);
    // Each clickable id goes through the same four steps: find the view, cast it into the fragment
    // field, remember it here, and attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.nick_name_tv, "field 'nickNameTv' and method 'onViewClicked'");
    target.nickNameTv = Utils.castView(view, R.id.nick_name_tv, "field 'nickNameTv'", TextView.class);
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'addressTv' and method 'onViewClicked'");
    target.addressTv = Utils.castView(view, R.id.address_tv, "field 'addressTv'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.age_tv, "field 'ageTv' and method 'onViewClicked'");
    target.ageTv = Utils.castView(view, R.id.age_tv, "field 'ageTv'", TextView.class);
    ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sex_tv, "field 'sexTv' and method 'onViewClicked'");
    target.sexTv = Utils.castView(view, R.id.sex_tv, "field 'sexTv'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_phone_tv, "field 'updatePhoneTv' and method 'onViewClicked'");
    target.updatePhoneTv = Utils.castView(view, R.id.update_phone_tv, "field 'updatePhoneTv'", TextView.class);
    updatePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updatePhone = Utils.findRequiredViewAsType(source, R.id.update_phone, "field 'updatePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logout_tv, "field 'logoutTv' and method 'onViewClicked'");
    target.logoutTv = Utils.castView(view, R.id.logout_tv, "field 'logoutTv'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling the field before any clearing makes a second call
    // throw, instead of clearing the bindings twice.
    UserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor assigned on the fragment, whether the view had a
    // listener or not.
    target.back = null;
    target.title = null;
    target.saveTv = null;
    target.headImg = null;
    target.promptTv = null;
    target.infoTopView = null;
    target.nickNameTv = null;
    target.nickName = null;
    target.addressTv = null;
    target.address = null;
    target.ageTv = null;
    target.age = null;
    target.sexTv = null;
    target.sex = null;
    target.updatePhoneTv = null;
    target.updatePhone = null;
    target.logoutTv = null;

    // Every listener calls back into the fragment, so removing each one cuts the link from the
    // views to the fragment. Each view reference is then dropped as well.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    headImgView.setOnClickListener(null);
    headImgView = null;
    promptView.setOnClickListener(null);
    promptView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    ageView.setOnClickListener(null);
    ageView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    updatePhoneView.setOnClickListener(null);
    updatePhoneView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
