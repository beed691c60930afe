/*
 * Connects LoginFragment's annotated fields to the views of the inflated layout and sends clicks
 * to its onViewClicked, following the Butterknife Unbinder contract. The constructor finds each id
 * in source, casts the view to the field's type and writes it straight into the fragment, so those
 * fields cannot be private. Six clickable views also get a DebouncingOnClickListener, and each of
 * these views is kept in a private field so unbind can detach the listener later. unbind may run
 * only once per binding, and after it the fragment's view fields are null.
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

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null value to detect a second call.
   */
  private LoginFragment target;

  /**
   * These six fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View etCodeView;

  private View cvRegisterCountdownView;

  private View tvRegisterView;

  private View btnLoginView;

  private View tvWeixinView;

  private View cbAgreementView;

  /**
   * Must run on the UI thread, with source as the root view of login_frag. A required id that is
   * missing or has the wrong type makes the lookup throw, and the message names the field.
   */
  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", ImageButton.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageButton.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    // ViewLogin is declared as a plain View, so no cast is applied to it.
    target.ViewLogin = Utils.findRequiredView(source, R.id.View_login, "field 'ViewLogin'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    // Clickable views are bound in two steps: findRequiredView returns the raw view, and castView
    // narrows it for the field while the raw reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'onViewClicked'");
    target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", EditText.class);
    etCodeView = view;
    // The debouncing listener drops rapid repeat clicks, then forwards the view to onViewClicked,
    // which chooses its branch by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'cvRegisterCountdown' and method 'onViewClicked'");
    target.cvRegisterCountdown = Utils.castView(view, R.id.cv_register_countdown, "field 'cvRegisterCountdown'", CountdownView.class);
    cvRegisterCountdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_Register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onViewClicked'");
    target.tvWeixin = Utils.castView(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    tvWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement' and method 'onViewClicked'");
    target.cbAgreement = Utils.castView(view, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    cbAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collapseActionView = Utils.findRequiredViewAsType(source, R.id.collapseActionView, "field 'collapseActionView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the fragment's references to the views; any fragment code that
    // uses them afterwards gets null.
    target.topBack = null;
    target.topTitle = null;
    target.right = null;
    target.topBar = null;
    target.tvLogin = null;
    target.ViewLogin = null;
    target.etPhone = null;
    target.tv01 = null;
    target.etCode = null;
    target.cvRegisterCountdown = null;
    target.tv02 = null;
    target.tvRegister = null;
    target.btnLogin = null;
    target.tvWeixin = null;
    target.cbAgreement = null;
    target.collapseActionView = null;

    // The listeners are also removed from the kept views, because each anonymous listener holds
    // target and would otherwise keep linking the views to the fragment.
    etCodeView.setOnClickListener(null);
    etCodeView = null;
    cvRegisterCountdownView.setOnClickListener(null);
    cvRegisterCountdownView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvWeixinView.setOnClickListener(null);
    tvWeixinView = null;
    cbAgreementView.setOnClickListener(null);
    cbAgreementView = null;
  }
}
