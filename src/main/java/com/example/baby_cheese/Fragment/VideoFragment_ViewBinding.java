/*
 * Binds VideoFragment's layout views into its fields and sends taps on all_select and delete to
 * the fragment's onViewClicked. unbind undoes this. The constructor looks up each id in the source
 * view and casts it to the field's type. It keeps the two clickable views in their own fields so
 * that unbind can detach their listeners. unbind may run only once per binding, because it nulls
 * target.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baby_cheese.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  /**
   * Holds the all_select view so unbind can clear the click listener set on it.
   */
  private View view2131296719;

  /**
   * Holds the delete view so unbind can clear the click listener set on it.
   */
  private View view2131296572;

  @UiThread
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type. A layout without any of these views therefore fails as soon as it is bound.
    target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'RecyclerView'", RecyclerView.class);
    target.SmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'SmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.all_select, "field 'allSelect' and method 'onViewClicked'");
    target.allSelect = Utils.castView(view, R.id.all_select, "field 'allSelect'", TextView.class);
    view2131296719 = view;
    // Both clickable views share the fragment's one handler, which tells them apart by view id.
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editLine = Utils.findRequiredViewAsType(source, R.id.edit_line, "field 'editLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // A second call lands here and throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerView = null;
    target.SmartRefreshLayout = null;
    target.allSelect = null;
    target.delete = null;
    target.editLine = null;

    // Detaching the listeners stops these views from keeping the fragment alive through the
    // anonymous listener objects.
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
  }
}
