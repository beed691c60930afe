/*
 * Puts HomesFragment's list and refresh layout into its fields when built from the inflated root,
 * and sets both back to null on unbind; a second unbind throws.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.baby_cheese.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list and its refresh layout. There are no click bindings, so unbind only clears
 * fields.
 */
public class HomesFragment_ViewBinding implements Unbinder {
  private HomesFragment target;

  @UiThread
  public HomesFragment_ViewBinding(HomesFragment target, View source) {
    this.target = target;

    // Throws if source lacks the id or holds another view type there, and the quoted text names
    // the field in that error.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.refresh = null;
  }
}
