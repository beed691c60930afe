/*
 * Connects MainActivity's view fields to the views of its layout and wires clicks on main_zm_img
 * to target.onViewClicked. The constructor looks up each view by id and fails with an error naming
 * the field when a view is missing or has the wrong type. unbind reverses this once: it nulls
 * every bound field and removes the click listener, and a second call throws.
 */
package com.example.baby_cheese.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baby_cheese.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MainActivity target;

  /**
   * Kept so that unbind can remove the listener set on main_zm_img.
   */
  private View mainZmImgView;


  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mainRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_radio_group, "field 'mainRadioGroup'", RadioGroup.class);
    target.homeRadioBtn = Utils.findRequiredViewAsType(source, R.id.home_radio_btn, "field 'homeRadioBtn'", RadioButton.class);
    target.circleRadioBtn = Utils.findRequiredViewAsType(source, R.id.circle_radio_btn, "field 'circleRadioBtn'", RadioButton.class);
    target.zmRadioBtn = Utils.findRequiredViewAsType(source, R.id.zm_radio_btn, "field 'zmRadioBtn'", RadioButton.class);
    // Looked up as a plain View first, so the same object can take the listener and be stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.main_zm_img, "field 'mainZmImg' and method 'onViewClicked'");
    target.mainZmImg = Utils.castView(view, R.id.main_zm_img, "field 'mainZmImg'", ImageView.class);
    mainZmImgView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.marketRadioBtn = Utils.findRequiredViewAsType(source, R.id.market_radio_btn, "field 'marketRadioBtn'", RadioButton.class);
    target.mineRadioBtn = Utils.findRequiredViewAsType(source, R.id.mine_radio_btn, "field 'mineRadioBtn'", RadioButton.class);
    target.mainActBtmV = Utils.findRequiredView(source, R.id.main_act_btm_v, "field 'mainActBtmV'");
    target.mainFrameContainer = Utils.findRequiredViewAsType(source, R.id.main_frame_container, "field 'mainFrameContainer'", FrameLayout.class);
    target.mainBtmWire = Utils.findRequiredView(source, R.id.main_btm_wire, "field 'mainBtmWire'");
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind; because target is nulled before the fields, a repeat call
    // always reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRadioGroup = null;
    target.homeRadioBtn = null;
    target.circleRadioBtn = null;
    target.zmRadioBtn = null;
    target.mainZmImg = null;
    target.marketRadioBtn = null;
    target.mineRadioBtn = null;
    target.mainActBtmV = null;
    target.mainFrameContainer = null;
    target.mainBtmWire = null;
    target.rootLayout = null;

    // Without this step the image view would keep a listener that refers to the old activity.
    mainZmImgView.setOnClickListener(null);
    mainZmImgView = null;
  }
}
