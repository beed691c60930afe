/*
 * Fills SeachGoodsFragment's view fields from the inflated source and routes clicks on the back
 * button and the search text to onViewClicked(View), which switches on the view's id. The two
 * clickable views are kept here as well, so unbind can take their listeners off after the
 * fragment's fields are nulled. After unbind this object is spent, and calling unbind again
 * throws.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baby_cheese.R;

/**
 * Binds SeachGoodsFragment's views; top_back and seach_tv call onViewClicked(View).
 */
public class SeachGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is what makes a repeated unbind throw.
   */
  private SeachGoodsFragment target;

  private View topBackView;

  private View seachTvView;

  @UiThread
  public SeachGoodsFragment_ViewBinding(final SeachGoodsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if top_back is missing from source; castView then throws if the view there is not an
    // ImageButton.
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
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageButton.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    // seachEdit gets no listener here; its search key is wired in the fragment's initView.
    target.seachEdit = Utils.findRequiredViewAsType(source, R.id.seach_edit, "field 'seachEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.seach_tv, "field 'seachTv' and method 'onViewClicked'");
    target.seachTv = Utils.castView(view, R.id.seach_tv, "field 'seachTv'", TextView.class);
    seachTvView = view;
    // Debounced like the back button, so a click that comes right after another does not reach
    // onViewClicked a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightTv = null;
    target.right = null;
    target.topBar = null;
    target.seachEdit = null;
    target.seachTv = null;
    target.recycle = null;

    // Listeners go through the kept views because target's fields were nulled just above.
    topBackView.setOnClickListener(null);
    topBackView = null;
    seachTvView.setOnClickListener(null);
    seachTvView = null;
  }
}
