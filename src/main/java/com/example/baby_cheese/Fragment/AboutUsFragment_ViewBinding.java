/*
 * Binds AboutUsFragment's fields to views under the given source view. It wires three click
 * listeners: top_back calls the fragment's no-argument onViewClicked, while yong and yin call
 * onViewClicked(View). The other views are only looked up and cast. The three clickable views are
 * held here so unbind can detach their listeners after nulling the fragment's fields. unbind may
 * run only once; a second call throws IllegalStateException.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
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

public class AboutUsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes any later unbind call fail fast.
   */
  private AboutUsFragment target;

  /**
   * References kept only so unbind can remove the listeners; the fragment's own fields are already
   * null by then.
   */
  private View topBackView;
  private View yongView;
  private View yinView;

  /**
   * There is only the (target, source) form: the caller passes the fragment's inflated root view
   * as source, because a fragment has no window to search.
   */
  @UiThread
  public AboutUsFragment_ViewBinding(final AboutUsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageButton.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button goes to the no-argument overload, so that handler never sees which view
        // was tapped.
        target.onViewClicked();
      }
    });
    // Views without listeners use the typed lookup directly and are not kept here.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageButton.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.ImageView = Utils.findRequiredViewAsType(source, R.id.ImageView, "field 'ImageView'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yong, "field 'yong' and method 'onViewClicked'");
    target.yong = Utils.castView(view, R.id.yong, "field 'yong'", TextView.class);
    yongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // yong and yin share one listener target and are told apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yin, "field 'yin' and method 'onViewClicked'");
    target.yin = Utils.castView(view, R.id.yin, "field 'yin'", TextView.class);
    yinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shuView is declared as a plain View, so it needs no cast.
    target.shuView = Utils.findRequiredView(source, R.id.shu_view, "field 'shuView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsFragment target = this.target;
    // The target is taken into a local and the field cleared first, so a second call hits the null
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.right = null;
    target.topBar = null;
    target.ImageView = null;
    target.tvAppName = null;
    target.tvCode = null;
    target.tvContent = null;
    target.rightTv = null;
    target.yong = null;
    target.yin = null;
    target.shuView = null;

    // Removing the listeners stops the views from keeping the fragment reachable through them.
    topBackView.setOnClickListener(null);
    topBackView = null;
    yongView.setOnClickListener(null);
    yongView = null;
    yinView.setOnClickListener(null);
    yinView = null;
  }
}
