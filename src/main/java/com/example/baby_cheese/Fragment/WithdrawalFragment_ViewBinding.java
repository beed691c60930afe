/*
 * Fills WithdrawalFragment's view fields from the inflated source and sends clicks on four of them
 * to onViewClicked(View), which gets the clicked view so it can tell them apart. The constructor
 * binds in layout order and throws at the first id that is missing or holds the wrong view class,
 * leaving the earlier fields set. Each clickable view is also kept in a field here so that unbind,
 * which can run only once, can remove its listener after the fragment's own references are nulled.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.EditText;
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

/**
 * Binds WithdrawalFragment's views; top_back, right_tv, ali_img and withdrawal_btn call
 * onViewClicked(View).
 */
public class WithdrawalFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here makes a second unbind throw.
   */
  private WithdrawalFragment target;

  private View topBackView;

  private View rightTvView;

  private View aliImgView;

  private View withdrawalBtnView;

  @UiThread
  public WithdrawalFragment_ViewBinding(final WithdrawalFragment target, View source) {
    this.target = target;

    View view;
    // The error text names the method too, since this view is needed for a click handler as well
    // as a field.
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
    // right_tv is both a bound field and a click source, unlike the right button next to it, which
    // only gets a field.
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
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    // view1, view2 and view3 are bound as plain View, so no class check is made for them.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.aliPay = Utils.findRequiredViewAsType(source, R.id.ali_pay, "field 'aliPay'", TextView.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    // ali_img must be an ImageView; its clicks go to the same onViewClicked as the others.
    view = Utils.findRequiredView(source, R.id.ali_img, "field 'aliImg' and method 'onViewClicked'");
    target.aliImg = Utils.castView(view, R.id.ali_img, "field 'aliImg'", ImageView.class);
    aliImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.withdrawal_btn, "field 'withdrawalBtn' and method 'onViewClicked'");
    // withdrawal_btn is cast to TextView, so the layout may use a TextView or any subclass of it,
    // such as Button.
    target.withdrawalBtn = Utils.castView(view, R.id.withdrawal_btn, "field 'withdrawalBtn'", TextView.class);
    withdrawalBtnView = view;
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
    WithdrawalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the fragment keeps no reference to a destroyed
    // layout.
    target.topBack = null;
    target.topTitle = null;
    target.rightTv = null;
    target.right = null;
    target.topBar = null;
    target.moneyTv = null;
    target.editMoney = null;
    target.view1 = null;
    target.aliPay = null;
    target.accountTv = null;
    target.editAccount = null;
    target.nameTv = null;
    target.editName = null;
    target.view2 = null;
    target.aliImg = null;
    target.view3 = null;
    target.withdrawalBtn = null;

    // Each kept view loses its listener and is dropped, so no click can call into the fragment
    // after unbind.
    topBackView.setOnClickListener(null);
    topBackView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    aliImgView.setOnClickListener(null);
    aliImgView = null;
    withdrawalBtnView.setOnClickListener(null);
    withdrawalBtnView = null;
  }
}
