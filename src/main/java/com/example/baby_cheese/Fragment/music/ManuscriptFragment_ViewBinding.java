/*
 * Links ManuscriptFragment's six annotated fields to views in the inflated layout and connects
 * only the back button to onViewClicked. The constructor looks up each id in source and throws at
 * once if a view is missing or has the wrong type. unbind clears the fields and the single
 * listener, and throws if called a second time.
 */
package com.example.baby_cheese.Fragment.music;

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

public class ManuscriptFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private ManuscriptFragment target;

  /**
   * Kept so unbind can still remove the listener after target.topBack is cleared.
   */
  private View topBackView;

  @UiThread
  public ManuscriptFragment_ViewBinding(final ManuscriptFragment target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.top_back is missing; the message names the field and the method.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageButton.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // right is bound but gets no listener here, unlike in AlbumFragment's binding.
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageButton.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManuscriptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind fails the null check above.
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightTv = null;
    target.right = null;
    target.topBar = null;
    target.text = null;

    // Detaching the listener stops the back button from keeping the fragment reachable.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
