/*
 * Connects SettingFragment's annotated fields and its single click handler to the views of a
 * layout. The constructor looks up each id in source, casts the view to the field's type and
 * assigns it directly on the target. The five clickable views also get a listener that forwards to
 * onViewClicked, and their references are kept so unbind can detach them. unbind reverses all of
 * this once: it nulls every field and listener, and a second call is refused.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baby_cheese.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private SettingFragment target;

  private View topBackView;

  private View bbTvView;

  private View blTvView;

  private View wbTvView;

  private View cardTvView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageButton.class);
    topBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled on the main thread, so a double tap runs onViewClicked once; the same listener type
    // is used for all five clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which looks up and casts in one call
    // and keeps no extra reference.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageButton.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.promptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'promptTv'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.settingTv2 = Utils.findRequiredViewAsType(source, R.id.setting_tv_2, "field 'settingTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bb_tv, "field 'bbTv' and method 'onViewClicked'");
    target.bbTv = Utils.castView(view, R.id.bb_tv, "field 'bbTv'", CheckBox.class);
    bbTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_tv, "field 'blTv' and method 'onViewClicked'");
    target.blTv = Utils.castView(view, R.id.bl_tv, "field 'blTv'", CheckBox.class);
    blTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wb_tv, "field 'wbTv' and method 'onViewClicked'");
    target.wbTv = Utils.castView(view, R.id.wb_tv, "field 'wbTv'", CheckBox.class);
    wbTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.card_view_2, "field 'cardView2'", CardView.class);
    view = Utils.findRequiredView(source, R.id.card_tv, "field 'cardTv' and method 'onViewClicked'");
    target.cardTv = Utils.castView(view, R.id.card_tv, "field 'cardTv'", TextView.class);
    cardTvView = view;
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
    SettingFragment target = this.target;
    // A second unbind call fails fast here, because the fields and view references below are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.right = null;
    target.topBar = null;
    target.promptTv = null;
    target.cardView = null;
    target.settingTv2 = null;
    target.bbTv = null;
    target.blTv = null;
    target.wbTv = null;
    target.cardView2 = null;
    target.cardTv = null;

    // Listeners are removed through the kept view references, because the target fields were
    // nulled above and no longer reach these views.
    topBackView.setOnClickListener(null);
    topBackView = null;
    bbTvView.setOnClickListener(null);
    bbTvView = null;
    blTvView.setOnClickListener(null);
    blTvView = null;
    wbTvView.setOnClickListener(null);
    wbTvView = null;
    cardTvView.setOnClickListener(null);
    cardTvView = null;
  }
}
