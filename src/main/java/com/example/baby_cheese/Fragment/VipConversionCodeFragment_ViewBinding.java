/*
 * Binds VipConversionCodeFragment's layout views into its fields and sends taps on back_img and
 * now_open to the fragment's onViewClicked. The constructor looks up and casts each view, and
 * stores the two clickable ones in their own fields. unbind later nulls every field on the
 * fragment and detaches both listeners. unbind may run only once, because it clears target.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.EditText;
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

public class VipConversionCodeFragment_ViewBinding implements Unbinder {
  private VipConversionCodeFragment target;

  /**
   * Holds the back_img view so unbind can remove its click listener.
   */
  private View view2131296363;

  /**
   * Holds the now_open view so unbind can remove its click listener.
   */
  private View view2131296794;

  @UiThread
  public VipConversionCodeFragment_ViewBinding(final VipConversionCodeFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming both the field and the method, when back_img is missing from
    // the layout. castView then checks that the view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageButton.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display content are looked up and cast in one step and get no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.openTvImg = Utils.findRequiredViewAsType(source, R.id.open_tv_img, "field 'openTvImg'", ImageView.class);
    // centerView is a plain View, so it needs no cast and findRequiredView is enough.
    target.centerView = Utils.findRequiredView(source, R.id.center_view, "field 'centerView'");
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.now_open, "field 'nowOpen' and method 'onViewClicked'");
    target.nowOpen = Utils.castView(view, R.id.now_open, "field 'nowOpen'", TextView.class);
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.instructionsTv = Utils.findRequiredViewAsType(source, R.id.instructions_tv, "field 'instructionsTv'", TextView.class);
    target.instructionsRecycle = Utils.findRequiredViewAsType(source, R.id.instructions_recycle, "field 'instructionsRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipConversionCodeFragment target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.title = null;
    target.topBar = null;
    target.openTvImg = null;
    target.centerView = null;
    target.phoneTv = null;
    target.editCode = null;
    target.nowOpen = null;
    target.instructionsTv = null;
    target.instructionsRecycle = null;

    // Removing the listeners stops the buttons from keeping a reference to the fragment after
    // unbinding.
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
  }
}
