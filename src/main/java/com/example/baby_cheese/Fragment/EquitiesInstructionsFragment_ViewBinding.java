/*
 * Connects EquitiesInstructionsFragment's annotated fields to the views of its inflated layout and
 * routes back-button taps to onViewClicked. The constructor fails if any listed id is missing or
 * has another view type. unbind clears every field and the listener, and it may be called only
 * once.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baby_cheese.R;

public class EquitiesInstructionsFragment_ViewBinding implements Unbinder {
  private EquitiesInstructionsFragment target;

  /**
   * Held so unbind can remove the listener set on it.
   */
  private View topBackClick;

  @UiThread
  public EquitiesInstructionsFragment_ViewBinding(final EquitiesInstructionsFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageButton.class);
    topBackClick = view;
    // A tap arriving before the previous one is handled is ignored, so a double tap calls finish
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageButton.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.aboutV = Utils.findRequiredViewAsType(source, R.id.about_v, "field 'aboutV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquitiesInstructionsFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.right = null;
    target.topBar = null;
    target.rightTv = null;
    target.aboutV = null;

    // Clearing the listener drops its reference to the fragment.
    topBackClick.setOnClickListener(null);
    topBackClick = null;
  }
}
