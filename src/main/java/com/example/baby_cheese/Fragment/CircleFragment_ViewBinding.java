/*
 * Connects CircleFragment's annotated fields to the views of its inflated layout. Taps on the age
 * button and on both right-hand image buttons all go to the one onViewClicked(View) method, which
 * switches on the tapped view's id. unbind clears the fields and the three listeners, and it may
 * be called only once.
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

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  /**
   * The three click views are kept so unbind can detach their listeners.
   */
  private View homePopTvClick;

  private View rightImg1Click;

  private View rightImg2Click;

  @UiThread
  public CircleFragment_ViewBinding(final CircleFragment target, View source) {
    this.target = target;

    View view;
    // Views that take clicks are looked up with findRequiredView and cast separately, keeping the
    // plain View for the listener; the others use findRequiredViewAsType in one step. Either
    // throws if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.home_pop_tv, "field 'homePopTv' and method 'onViewClicked'");
    target.homePopTv = Utils.castView(view, R.id.home_pop_tv, "field 'homePopTv'", TextView.class);
    homePopTvClick = view;
    // A tap arriving before the previous one is handled is ignored, so one quick double tap does
    // not toggle the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onViewClicked picks its branch from that view's id.
        target.onViewClicked(p0);
      }
    });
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
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFragment target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePopTv = null;
    target.leftImg = null;
    target.titleTv = null;
    target.rightImg1 = null;
    target.rightImg2 = null;
    target.homeTabBar = null;
    target.recycle = null;

    // Detaching the listeners removes the references they hold to the fragment.
    homePopTvClick.setOnClickListener(null);
    homePopTvClick = null;
    rightImg1Click.setOnClickListener(null);
    rightImg1Click = null;
    rightImg2Click.setOnClickListener(null);
    rightImg2Click = null;
  }
}
