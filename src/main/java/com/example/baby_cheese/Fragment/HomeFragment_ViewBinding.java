/*
 * Finds HomeFragment's views by id under the source view, stores them in its fields, and routes
 * clicks on the two image buttons and the age label to onViewClicked. unbind() clears every field
 * on the fragment and removes the three click listeners. It can run only once.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.MyTabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), which then treats null as "already cleared".
   */
  private HomeFragment target;

  /**
   * The clickable views are kept here so that unbind() can remove their listeners.
   */
  private View rightImg1View;

  private View rightImg2View;

  private View homePopTvView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field from the description string in the message.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_img_1, "field 'rightImg1' and method 'onViewClicked'");
    target.rightImg1 = Utils.castView(view, R.id.right_img_1, "field 'rightImg1'", ImageButton.class);
    rightImg1View = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_img_2, "field 'rightImg2' and method 'onViewClicked'");
    target.rightImg2 = Utils.castView(view, R.id.right_img_2, "field 'rightImg2'", ImageButton.class);
    rightImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeTabBar = Utils.findRequiredViewAsType(source, R.id.home_tab_bar, "field 'homeTabBar'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MyTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.home_pop_tv, "field 'homePopTv' and method 'onViewClicked'");
    target.homePopTv = Utils.castView(view, R.id.home_pop_tv, "field 'homePopTv'", TextView.class);
    homePopTvView = view;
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
    HomeFragment target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.titleTv = null;
    target.rightImg1 = null;
    target.rightImg2 = null;
    target.homeTabBar = null;
    target.tabLayout = null;
    target.viewPage = null;
    target.homePopTv = null;

    // Removing the listeners stops the views from holding a reference to the fragment through the
    // anonymous classes.
    rightImg1View.setOnClickListener(null);
    rightImg1View = null;
    rightImg2View.setOnClickListener(null);
    rightImg2View = null;
    homePopTvView.setOnClickListener(null);
    homePopTvView = null;
  }
}
