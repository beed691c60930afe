/*
 * Binds VipMangerFragment's layout views into its fields and sends taps on back, nick_img,
 * not_login, quanyi_tv and ji_tv to the fragment's onViewClicked. The constructor keeps each of
 * those five views in its own field. unbind uses these fields to detach the listeners after it
 * nulls every bound field on the fragment. Of these five, the fragment's switch acts on back,
 * quanyi_tv and ji_tv. unbind may run only once, because it clears target.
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

public class VipMangerFragment_ViewBinding implements Unbinder {
  private VipMangerFragment target;

  /**
   * Each of these five fields holds one clickable view (back, nick_img, not_login, quanyi_tv,
   * ji_tv, in that order) so that unbind can remove its listener.
   */
  private View view2131296362;

  private View view2131296782;

  private View view2131296645;

  private View view2131296789;

  private View view2131296859;

  @UiThread
  public VipMangerFragment_ViewBinding(final VipMangerFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up once, cast into the fragment field, and then given a
    // debouncing listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound with a single typed lookup and get no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nick_img, "field 'nickImg' and method 'onViewClicked'");
    target.nickImg = Utils.castView(view, R.id.nick_img, "field 'nickImg'", ImageView.class);
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.not_login, "field 'notLogin' and method 'onViewClicked'");
    target.notLogin = Utils.castView(view, R.id.not_login, "field 'notLogin'", TextView.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginNickName = Utils.findRequiredViewAsType(source, R.id.login_nick_name, "field 'loginNickName'", TextView.class);
    target.vipStatusPrompt = Utils.findRequiredViewAsType(source, R.id.vip_status_prompt, "field 'vipStatusPrompt'", TextView.class);
    target.vipTopConstrain = Utils.findRequiredViewAsType(source, R.id.vip_top_constrain, "field 'vipTopConstrain'", ConstraintLayout.class);
    // quanyi_tv both fills a field and takes taps, so it follows the clickable pattern even though
    // it sits among display views.
    view = Utils.findRequiredView(source, R.id.quanyi_tv, "field 'quanyiTv' and method 'onViewClicked'");
    target.quanyiTv = Utils.castView(view, R.id.quanyi_tv, "field 'quanyiTv'", TextView.class);
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tq1 = Utils.findRequiredViewAsType(source, R.id.tq_1, "field 'tq1'", TextView.class);
    target.tq2 = Utils.findRequiredViewAsType(source, R.id.tq_2, "field 'tq2'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.vipRecycle = Utils.findRequiredViewAsType(source, R.id.vip_recycle, "field 'vipRecycle'", RecyclerView.class);
    target.vipTitle1 = Utils.findRequiredViewAsType(source, R.id.vip_title_1, "field 'vipTitle1'", TextView.class);
    target.vipTitle2 = Utils.findRequiredViewAsType(source, R.id.vip_title_2, "field 'vipTitle2'", TextView.class);
    // ji_tv is the last view bound; its listener leads to the code-redemption screen through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ji_tv, "field 'jiTv' and method 'onViewClicked'");
    target.jiTv = Utils.castView(view, R.id.ji_tv, "field 'jiTv'", TextView.class);
    view2131296859 = view;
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
    VipMangerFragment target = this.target;
    // Throws on a second call, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.nickImg = null;
    target.notLogin = null;
    target.loginNickName = null;
    target.vipStatusPrompt = null;
    target.vipTopConstrain = null;
    target.quanyiTv = null;
    target.tq1 = null;
    target.tq2 = null;
    target.cardView = null;
    target.vipRecycle = null;
    target.vipTitle1 = null;
    target.vipTitle2 = null;
    target.jiTv = null;

    // Clears the listeners in the same order they were set, so none of the five views keeps the
    // fragment reachable.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
  }
}
