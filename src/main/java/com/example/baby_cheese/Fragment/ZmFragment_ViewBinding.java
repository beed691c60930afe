/*
 * Connects ZmFragment's views to its fields. The constructor looks up each view by id in source
 * and casts it into the matching field. It gives the label and the two right buttons a debouncing
 * click listener that calls onViewClicked. It keeps those three clickable views so unbind can
 * remove their listeners, and unbind nulls every field it set, so after it the fragment's view
 * fields are null.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baby_cheese.R;

/**
 * Binds ZmFragment's views and routes three taps to one handler.
 */
public class ZmFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, and its null check makes a second unbind throw.
   */
  private ZmFragment target;

  /**
   * These three views are kept only so unbind can detach their click listeners.
   */
  private View homePopTvClick;

  private View rightImg1Click;

  private View rightImg2Click;

  @UiThread
  public ZmFragment_ViewBinding(final ZmFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, and this text names the field and
    // method in the failure message.
    view = Utils.findRequiredView(source, R.id.home_pop_tv, "field 'homePopTv' and method 'onViewClicked'");
    target.homePopTv = Utils.castView(view, R.id.home_pop_tv, "field 'homePopTv'", TextView.class);
    homePopTvClick = view;
    // All three listeners call the same onViewClicked, which tells the taps apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and cast in one step.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_img_1, "field 'rightImg1' and method 'onViewClicked'");
    target.rightImg1 = Utils.castView(view, R.id.right_img_1, "field 'rightImg1'", ImageButton.class);
    rightImg1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_img_2, "field 'rightImg2' and method 'onViewClicked'");
    target.rightImg2 = Utils.castView(view, R.id.right_img_2, "field 'rightImg2'", ImageButton.class);
    rightImg2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeTabBar = Utils.findRequiredViewAsType(source, R.id.home_tab_bar, "field 'homeTabBar'", ConstraintLayout.class);
    target.topRecycle = Utils.findRequiredViewAsType(source, R.id.top_recycle, "field 'topRecycle'", RecyclerView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePopTv = null;
    target.leftImg = null;
    target.titleTv = null;
    target.rightImg1 = null;
    target.rightImg2 = null;
    target.homeTabBar = null;
    target.topRecycle = null;
    target.recycle = null;

    // Removes each listener before dropping the view, so taps no longer call back into the
    // fragment.
    homePopTvClick.setOnClickListener(null);
    homePopTvClick = null;
    rightImg1Click.setOnClickListener(null);
    rightImg1Click = null;
    rightImg2Click.setOnClickListener(null);
    rightImg2Click = null;
  }
}
