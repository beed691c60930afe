/*
 * Binds MusicFragment's views from the inflated layout. The constructor looks up each id, casts it
 * to the field's type and assigns it to the fragment. For the eight clickable views it also
 * installs a DebouncingOnClickListener that forwards to onViewClicked. Those views are kept in
 * fields here so that unbind can detach their listeners after nulling every view field on the
 * fragment.
 */
package com.example.baby_cheese.Fragment.music;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baby_cheese.R;

public class MusicFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private MusicFragment target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View view2131296363;

  private View view2131296379;

  private View view2131296662;

  private View view2131296883;

  private View view2131296885;

  private View view2131297136;

  private View view2131297110;

  private View view2131297109;

  @UiThread
  public MusicFragment_ViewBinding(final MusicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // castView checks that the view really is an ImageButton before assigning it to the fragment.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageButton.class);
    view2131296363 = view;
    // A debounced listener ignores a click that arrives while an earlier one is still being let
    // through, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.promptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'promptTv'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.bf_tv, "field 'bfTv' and method 'onViewClicked'");
    target.bfTv = Utils.castView(view, R.id.bf_tv, "field 'bfTv'", ImageView.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageButton.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onViewClicked'");
    target.rightImg = Utils.castView(view, R.id.right_img, "field 'rightImg'", ImageButton.class);
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_img_2, "field 'rightImg2' and method 'onViewClicked'");
    target.rightImg2 = Utils.castView(view, R.id.right_img_2, "field 'rightImg2'", ImageView.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText' and method 'onViewClicked'");
    target.tvText = Utils.castView(view, R.id.tv_text, "field 'tvText'", TextView.class);
    view2131297136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dingshi, "field 'tvDingshi' and method 'onViewClicked'");
    target.tvDingshi = Utils.castView(view, R.id.tv_dingshi, "field 'tvDingshi'", TextView.class);
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment attaches its change listener to this bar later, in setdata.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.title = null;
    target.promptTv = null;
    target.topView = null;
    target.bfTv = null;
    target.leftImg = null;
    target.rightImg = null;
    target.rightImg2 = null;
    target.startTime = null;
    target.endTime = null;
    target.tvText = null;
    target.tvDown = null;
    target.tvDingshi = null;
    target.seekbar = null;

    // Detaching each listener means the views no longer reach the fragment through onViewClicked.
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131297136.setOnClickListener(null);
    view2131297136 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
  }
}
