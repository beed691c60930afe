/*
 * Links AlbumFragment's annotated fields to views in the inflated layout and sends clicks on the
 * back, right and play-all views to onViewClicked. The constructor resolves each id from source; a
 * missing view or one of the wrong type throws at once, with a message naming the field. unbind
 * reverses the work, clearing every field and removing the three click listeners, and a second
 * call throws.
 */
package com.example.baby_cheese.Fragment.music;

import android.view.View;
import android.widget.ImageButton;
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

public class AlbumFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private AlbumFragment target;

  /**
   * The three clickable views are kept here because unbind clears target's fields but must still
   * reach these views to remove their listeners.
   */
  private View topBackView;

  private View rightView;

  private View allBofangView;

  @UiThread
  public AlbumFragment_ViewBinding(final AlbumFragment target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.top_back is absent from source; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageButton.class);
    topBackView = view;
    // The debouncing listener drops quick repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", ImageButton.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    // topView and topView2 are plain View fields, so no cast is needed.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.topView2 = Utils.findRequiredView(source, R.id.top_view_2, "field 'topView2'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_bofang, "field 'allBofang' and method 'onViewClicked'");
    target.allBofang = Utils.castView(view, R.id.all_bofang, "field 'allBofang'", TextView.class);
    allBofangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the null check above.
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightTv = null;
    target.right = null;
    target.topBar = null;
    target.topView = null;
    target.topView2 = null;
    target.title = null;
    target.prompt = null;
    target.allBofang = null;
    target.recycle = null;
    target.topImg = null;

    // Removing the listeners stops these views from holding a reference to the fragment after
    // unbinding.
    topBackView.setOnClickListener(null);
    topBackView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    allBofangView.setOnClickListener(null);
    allBofangView = null;
  }
}
