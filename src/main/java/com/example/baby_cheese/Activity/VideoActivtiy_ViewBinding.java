/*
 * Binds VideoActivtiy's view fields to the views in its layout and sends clicks on five of them to
 * the activity's onViewClicked(View) through debouncing listeners. The constructor looks up each
 * id under the source view and casts it to the field's type. It keeps its own reference to each
 * clickable view so that unbind can later remove the listener. unbind clears the activity's
 * fields, detaches the listeners and drops the held views. It works only once: a second call
 * throws IllegalStateException.
 */
package com.example.baby_cheese.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.CustomJzvd;

public class VideoActivtiy_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private VideoActivtiy target;

  /**
   * The clickable views are held here as well as in the target's fields because unbind nulls the
   * target's fields first and still needs these views to remove their listeners.
   */
  private View backImgView;
  private View yinpinImgView;
  private View suodingImgView;
  private View shehziImgView;
  private View baiketvView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set. If any
   * required id is not found, the lookup throws.
   */
  @UiThread
  public VideoActivtiy_ViewBinding(VideoActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivtiy_ViewBinding(final VideoActivtiy target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has run on the main thread, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked with the clicked view, so that view is
        // the only thing that tells them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinpin_img, "field 'yinpinImg' and method 'onViewClicked'");
    target.yinpinImg = Utils.castView(view, R.id.yinpin_img, "field 'yinpinImg'", ImageView.class);
    yinpinImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suoding_img, "field 'suodingImg' and method 'onViewClicked'");
    target.suodingImg = Utils.castView(view, R.id.suoding_img, "field 'suodingImg'", ImageView.class);
    suodingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shehzi_img, "field 'shehziImg' and method 'onViewClicked'");
    target.shehziImg = Utils.castView(view, R.id.shehzi_img, "field 'shehziImg'", ImageView.class);
    shehziImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baiketv, "field 'baiketv' and method 'onViewClicked'");
    target.baiketv = Utils.castView(view, R.id.baiketv, "field 'baiketv'", TextView.class);
    baiketvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no click listener, so no extra reference is kept for them and unbind
    // only nulls the fields.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // If the view at video_img is not a CustomJzvd, the typed lookup throws instead of binding a
    // wrong type.
    target.videoImg = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'videoImg'", CustomJzvd.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.yinpinImg = null;
    target.suodingImg = null;
    target.shehziImg = null;
    target.baiketv = null;
    target.recycle = null;
    target.videoImg = null;
    target.topBar = null;

    // Clearing the listener stops each view from holding the anonymous listener, and through it
    // the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    yinpinImgView.setOnClickListener(null);
    yinpinImgView = null;
    suodingImgView.setOnClickListener(null);
    suodingImgView = null;
    shehziImgView.setOnClickListener(null);
    shehziImgView = null;
    baiketvView.setOnClickListener(null);
    baiketvView = null;
  }
}
