/*
 * Connects TopUpFragment's annotated fields and click handler to the views of a layout. The
 * constructor finds each required id in source, casts the view to the field's type and assigns it
 * on the target. The four clickable views (back, record, method and pay) also get a debouncing
 * listener that forwards to onViewClicked, and they are kept for unbind. unbind can run once: it
 * nulls every target field, removes the four listeners and drops its own view references.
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

public class TopUpFragment_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as released; unbind checks it before doing anything else.
   */
  private TopUpFragment target;

  private View topBackView;

  private View rightTvView;

  private View wayTvView;

  private View chongzhiView;

  @UiThread
  public TopUpFragment_ViewBinding(final TopUpFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageButton.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageButton.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.way_tv, "field 'wayTv' and method 'onViewClicked'");
    target.wayTv = Utils.castView(view, R.id.way_tv, "field 'wayTv'", TextView.class);
    wayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chongTv = Utils.findRequiredViewAsType(source, R.id.chong_tv, "field 'chongTv'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    // The field named view is bound with findRequiredView and no cast, because its declared type
    // is View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.chongzhi, "field 'chongzhi' and method 'onViewClicked'");
    target.chongzhi = Utils.castView(view, R.id.chongzhi, "field 'chongzhi'", TextView.class);
    chongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // way is only the label whose text and icon the payment dialog changes; it gets no listener
    // here.
    target.way = Utils.findRequiredViewAsType(source, R.id.way, "field 'way'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopUpFragment target = this.target;
    // Calling unbind twice throws here instead of reaching the null references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightTv = null;
    target.right = null;
    target.topBar = null;
    target.wayTv = null;
    target.chongTv = null;
    target.editMoney = null;
    target.view = null;
    target.chongzhi = null;
    target.way = null;

    // Listeners are removed through the kept references, because the target's fields are already
    // null at this point.
    topBackView.setOnClickListener(null);
    topBackView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    wayTvView.setOnClickListener(null);
    wayTvView = null;
    chongzhiView.setOnClickListener(null);
    chongzhiView = null;
  }
}
