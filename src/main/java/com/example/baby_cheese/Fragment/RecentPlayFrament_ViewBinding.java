/*
 * Connects RecentPlayFrament's view fields to the inflated layout and routes clicks on the back
 * button and the right-hand text to its onViewClicked. The constructor looks up each required view
 * by id and casts it to the field's type. It keeps the two clickable views so unbind can later
 * detach their listeners and null every field. unbind may run once; a second call throws.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baby_cheese.R;
import com.google.android.material.tabs.TabLayout;

public class RecentPlayFrament_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a repeat call is detected.
   */
  private RecentPlayFrament target;

  private View topBackClickView;

  private View rightTvClickView;

  @UiThread
  public RecentPlayFrament_ViewBinding(final RecentPlayFrament target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes the lookup throw, and the message names the field
    // given here.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageButton.class);
    topBackClickView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageButton.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvClickView = view;
    // The right-hand text shares onViewClicked with the back button; the fragment tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentPlayFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.right = null;
    target.topBar = null;
    target.tabLayout = null;
    target.viewPage = null;
    target.rightTv = null;

    // Listeners are cleared so these views no longer hold a reference to the fragment through
    // their callbacks.
    topBackClickView.setOnClickListener(null);
    topBackClickView = null;
    rightTvClickView.setOnClickListener(null);
    rightTvClickView = null;
  }
}
