/*
 * Connects a MineFragment to its inflated layout: the constructor looks up each annotated view by
 * id in source and assigns it to the matching target field. For the five views listed in
 * onViewClicked's annotation it also keeps the view and attaches a debouncing click listener that
 * forwards to target.onViewClicked. unbind reverses all of this, nulling the fields and removing
 * the listeners, and may be called only once. The constructor must run on the UI thread, before
 * the fragment touches any bound field.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baby_cheese.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View nickImgView;

  private View notLoginView;

  private View loginNickNameView;

  private View joinVipView;

  private View rightImgView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted description only names the field in that error message.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nick_img, "field 'nickImg' and method 'onViewClicked'");
    target.nickImg = Utils.castView(view, R.id.nick_img, "field 'nickImg'", ImageView.class);
    // Each clickable view is kept in its own field so unbind can later remove its listener.
    nickImgView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wodeConstrain = Utils.findRequiredViewAsType(source, R.id.wode_constrain, "field 'wodeConstrain'", ConstraintLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.not_login, "field 'notLogin' and method 'onViewClicked'");
    target.notLogin = Utils.castView(view, R.id.not_login, "field 'notLogin'", TextView.class);
    notLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_nick_name, "field 'loginNickName' and method 'onViewClicked'");
    target.loginNickName = Utils.castView(view, R.id.login_nick_name, "field 'loginNickName'", TextView.class);
    loginNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vipStatusPrompt = Utils.findRequiredViewAsType(source, R.id.vip_status_prompt, "field 'vipStatusPrompt'", TextView.class);
    target.vipTv = Utils.findRequiredViewAsType(source, R.id.vip_tv, "field 'vipTv'", TextView.class);
    // The plain View field needs no cast, so only the lookup is done.
    target.shuView = Utils.findRequiredView(source, R.id.shu_view, "field 'shuView'");
    target.youhui = Utils.findRequiredViewAsType(source, R.id.youhui, "field 'youhui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.join_vip, "field 'joinVip' and method 'onViewClicked'");
    target.joinVip = Utils.castView(view, R.id.join_vip, "field 'joinVip'", TextView.class);
    joinVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vipView = Utils.findRequiredViewAsType(source, R.id.vip_view, "field 'vipView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onViewClicked'");
    target.rightImg = Utils.castView(view, R.id.right_img, "field 'rightImg'", ImageButton.class);
    rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.isVipTv = Utils.findRequiredViewAsType(source, R.id.is_vip_tv, "field 'isVipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind finds target already null and throws instead of removing the listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.nickImg = null;
    target.wodeConstrain = null;
    target.recycle = null;
    target.notLogin = null;
    target.loginNickName = null;
    target.vipStatusPrompt = null;
    target.vipTv = null;
    target.shuView = null;
    target.youhui = null;
    target.joinVip = null;
    target.vipView = null;
    target.rightImg = null;
    target.isVipTv = null;

    nickImgView.setOnClickListener(null);
    nickImgView = null;
    notLoginView.setOnClickListener(null);
    notLoginView = null;
    loginNickNameView.setOnClickListener(null);
    loginNickNameView = null;
    joinVipView.setOnClickListener(null);
    joinVipView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;
  }
}
