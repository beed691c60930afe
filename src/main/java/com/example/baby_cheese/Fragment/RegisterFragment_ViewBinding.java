/*
 * Fills RegisterFragment's view fields from the inflated source in the constructor. It routes
 * clicks on the back button, agreement box, login button and countdown view to one
 * onViewClicked(View), which gets the clicked view so it can tell them apart. The four clickable
 * views are also kept in this object's own fields, because unbind must still reach them after the
 * fragment's references are nulled. Construction and unbind run on the UI thread, and unbind can
 * run only once; after it, the fragment's bound fields are all null.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Wires RegisterFragment's fields and its click handler to the views in source.
 */
public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a second unbind throw.
   */
  private RegisterFragment target;

  private View topBackView;

  private View cbAgreementView;

  private View btnLoginView;

  private View cvRegisterCountdownView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing top_back id reports why it was
    // needed.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageButton.class);
    topBackView = view;
    // The listener is debounced, so a tap that comes right after another is dropped rather than
    // reaching onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageButton.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.collapseActionView = Utils.findRequiredViewAsType(source, R.id.collapseActionView, "field 'collapseActionView'", ConstraintLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_Invitation_code, "field 'tvInvitationCode'", EditText.class);
    // Bound without a cast, so any view type at this id is accepted.
    target.ViewLogin = Utils.findRequiredView(source, R.id.View_login, "field 'ViewLogin'");
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement' and method 'onViewClicked'");
    // The box toggles before its click listener runs, so onViewClicked sees the new checked state.
    target.cbAgreement = Utils.castView(view, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    cbAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the other clickable views; the view at this id must be a CountdownView or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'cvRegisterCountdown' and method 'onViewClicked'");
    target.cvRegisterCountdown = Utils.castView(view, R.id.cv_register_countdown, "field 'cvRegisterCountdown'", CountdownView.class);
    cvRegisterCountdownView = view;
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
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the fragment holds no views once its layout is
    // gone.
    target.topBack = null;
    target.topTitle = null;
    target.right = null;
    target.topBar = null;
    target.collapseActionView = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvInvitationCode = null;
    target.ViewLogin = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.cbAgreement = null;
    target.btnLogin = null;
    target.cvRegisterCountdown = null;

    // Listeners are removed through the kept views, since the fragment's own fields are already
    // null by now.
    topBackView.setOnClickListener(null);
    topBackView = null;
    cbAgreementView.setOnClickListener(null);
    cbAgreementView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    cvRegisterCountdownView.setOnClickListener(null);
    cvRegisterCountdownView = null;
  }
}
