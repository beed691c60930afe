/*
 * Binds AddressFragment's fields to views under the source view. It attaches debouncing listeners
 * to top_back and right_tv, and both call onViewClicked(View). Those two views are kept so unbind
 * can detach the listeners. unbind nulls the fragment's fields and throws IllegalStateException if
 * it is called again.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baby_cheese.R;

public class AddressFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; that null guards against a second unbind.
   */
  private AddressFragment target;

  /**
   * Held only for removing the listeners in unbind.
   */
  private View topBackView;
  private View rightTvView;

  @UiThread
  public AddressFragment_ViewBinding(final AddressFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageButton.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same handler, which branches on the view's id.
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageButton.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    // recycle has no listener here; the adapters' item listeners are set by the fragment itself.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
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
    AddressFragment target = this.target;
    // Failing fast on a second unbind avoids clearing listeners on views that have already been
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.right = null;
    target.topBar = null;
    target.recycle = null;
    target.rightTv = null;

    // Removing the listeners lets the views stop referencing the fragment through them.
    topBackView.setOnClickListener(null);
    topBackView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
