/*
 * Connects a BindPhoneFragment to its inflated layout. The constructor finds each required view by
 * id, checks its type and stores it on the fragment. The back button, the countdown view and the
 * bind button each get a debounced click listener that calls the fragment's onViewClicked(View).
 * unbind() clears all eleven fields and removes those three listeners, and it throws if it is
 * called after the binding is already cleared. Binding must happen on the UI thread against the
 * inflated layout.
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
import com.example.baby_cheese.Utils.CountdownView;

public class BindPhoneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind() so that a repeated unbind() can be detected.
   */
  private BindPhoneFragment target;

  private View topBackListenerView;

  /**
   * Each clickable view is held separately so its listener can be removed in unbind() after the
   * fragment's field is cleared.
   */
  private View cvRegCountdownListenerView;

  private View bundleListenerView;

  @UiThread
  public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
    this.target = target;

    View view;
    // If top_back is missing from the layout, the lookup throws with this description, so layout
    // mismatches show up at bind time.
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
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageButton.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.yzmTv = Utils.findRequiredViewAsType(source, R.id.yzm_tv, "field 'yzmTv'", TextView.class);
    target.yzmEdit = Utils.findRequiredViewAsType(source, R.id.yzm_edit, "field 'yzmEdit'", EditText.class);
    // The countdown view is cast to the app's own CountdownView type. The view in the layout at
    // this id must be that class or a subclass, or binding fails.
    view = Utils.findRequiredView(source, R.id.cv_reg_countdown, "field 'cvRegCountdown' and method 'onViewClicked'");
    target.cvRegCountdown = Utils.castView(view, R.id.cv_reg_countdown, "field 'cvRegCountdown'", CountdownView.class);
    cvRegCountdownListenerView = view;
    // Clicks on the countdown view go to the same handler as the back and bind buttons, and the
    // fragment tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id R.id.bundle resolves to the TextView that triggers the bind request.
    view = Utils.findRequiredView(source, R.id.bundle, "field 'bundle' and method 'onViewClicked'");
    target.bundle = Utils.castView(view, R.id.bundle, "field 'bundle'", TextView.class);
    bundleListenerView = view;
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
    BindPhoneFragment target = this.target;
    // A second unbind() call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightTv = null;
    target.right = null;
    target.topBar = null;
    target.phoneTv = null;
    target.phoneEdit = null;
    target.yzmTv = null;
    target.yzmEdit = null;
    target.cvRegCountdown = null;
    target.bundle = null;

    // The listeners come off after the fields are nulled, so a pending click can no longer call
    // onViewClicked on an unbound fragment.
    topBackListenerView.setOnClickListener(null);
    topBackListenerView = null;
    cvRegCountdownListenerView.setOnClickListener(null);
    cvRegCountdownListenerView = null;
    bundleListenerView.setOnClickListener(null);
    bundleListenerView = null;
  }
}
