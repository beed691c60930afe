/*
 * Binds UpdatePhoneFragment's thirteen views by id into its fields and sends taps on top_back,
 * cv_reg_countdown and save to its onViewClicked. It passes the tapped view so that method can
 * switch on its id. unbind nulls every field, removes the three listeners and may run only once.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.CountdownView;

public class UpdatePhoneFragment_ViewBinding implements Unbinder {
  private UpdatePhoneFragment target;

  /**
   * view7f090323, view7f0900c7 and view7f090287 keep the top_back, countdown and save views, so
   * unbind can detach their listeners after the fragment's fields are cleared.
   */
  private View view7f090323;

  private View view7f0900c7;

  private View view7f090287;

  @UiThread
  public UpdatePhoneFragment_ViewBinding(final UpdatePhoneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with the id, so the layout must contain
    // every bound view; the message names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageButton.class);
    view7f090323 = view;
    // Each click listener is a debouncing one, so a fast double tap runs onViewClicked once; on
    // save that means at most one update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageButton.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.oldPhoneTv = Utils.findRequiredViewAsType(source, R.id.old_phone_tv, "field 'oldPhoneTv'", TextView.class);
    target.oldPhoneEdit = Utils.findRequiredViewAsType(source, R.id.old_phone_edit, "field 'oldPhoneEdit'", EditText.class);
    target.newPhoneTv = Utils.findRequiredViewAsType(source, R.id.new_phone_tv, "field 'newPhoneTv'", TextView.class);
    target.newPhoneEdit = Utils.findRequiredViewAsType(source, R.id.new_phone_edit, "field 'newPhoneEdit'", EditText.class);
    target.yzmTv = Utils.findRequiredViewAsType(source, R.id.yzm_tv, "field 'yzmTv'", TextView.class);
    target.yzmEdit = Utils.findRequiredViewAsType(source, R.id.yzm_edit, "field 'yzmEdit'", EditText.class);
    // The countdown view is both a bound field and a click target, so it is found, cast and given
    // a listener like top_back.
    view = Utils.findRequiredView(source, R.id.cv_reg_countdown, "field 'cvRegCountdown' and method 'onViewClicked'");
    target.cvRegCountdown = Utils.castView(view, R.id.cv_reg_countdown, "field 'cvRegCountdown'", CountdownView.class);
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view7f090287 = view;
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
    UpdatePhoneFragment target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightTv = null;
    target.right = null;
    target.topBar = null;
    target.oldPhoneTv = null;
    target.oldPhoneEdit = null;
    target.newPhoneTv = null;
    target.newPhoneEdit = null;
    target.yzmTv = null;
    target.yzmEdit = null;
    target.cvRegCountdown = null;
    target.save = null;

    // The listeners hold the fragment through target, so they are detached as well as the fields
    // cleared.
    view7f090323.setOnClickListener(null);
    view7f090323 = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
  }
}
