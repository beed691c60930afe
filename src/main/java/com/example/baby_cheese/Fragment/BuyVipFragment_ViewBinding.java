/*
 * Connects a BuyVipFragment to its inflated layout. The constructor finds each required view by
 * id, checks its type and stores it on the fragment. The back button and the pay button get
 * debounced click listeners that call the fragment's onViewClicked(View). unbind() nulls the nine
 * view fields and removes both listeners, and it throws on a second call. Binding must run on the
 * UI thread after the layout is inflated.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baby_cheese.R;

public class BuyVipFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A second unbind() then throws instead of clearing the fields again.
   */
  private BuyVipFragment target;

  private View topBackListenerView;

  /**
   * Held so that unbind() can detach the pay button's listener without looking the view up again.
   */
  private View payTvListenerView;

  @UiThread
  public BuyVipFragment_ViewBinding(final BuyVipFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageButton.class);
    topBackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageButton.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    // The radio buttons are bound without listeners here. Choice changes are handled by the
    // listener the fragment sets on the RadioGroup in initView.
    target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", RadioButton.class);
    target.wx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'wx'", RadioButton.class);
    target.ali = Utils.findRequiredViewAsType(source, R.id.ali, "field 'ali'", RadioButton.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'onViewClicked'");
    target.payTv = Utils.castView(view, R.id.pay_tv, "field 'payTv'", TextView.class);
    payTvListenerView = view;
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
    BuyVipFragment target = this.target;
    // A repeated unbind() stops here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.right = null;
    target.topBar = null;
    target.yue = null;
    target.wx = null;
    target.ali = null;
    target.radio = null;
    target.payTv = null;

    // Removing both listeners stops a late click from calling onViewClicked after the fragment's
    // fields are null.
    topBackListenerView.setOnClickListener(null);
    topBackListenerView = null;
    payTvListenerView.setOnClickListener(null);
    payTvListenerView = null;
  }
}
