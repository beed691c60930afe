/*
 * Binds FrequencyFragment's list and refresh-layout fields from a root view and clears them again
 * on unbind. Each lookup fails if the id is absent or the view has another type. No click handlers
 * are bound, so there are no listeners to detach.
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

public class FrequencyFragment_ViewBinding implements Unbinder {
  private FrequencyFragment target;

  @UiThread
  public FrequencyFragment_ViewBinding(FrequencyFragment target, View source) {
    this.target = target;

    target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'RecyclerView'", RecyclerView.class);
    target.SmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'SmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrequencyFragment target = this.target;
    // The first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerView = null;
    target.SmartRefreshLayout = null;
  }
}
