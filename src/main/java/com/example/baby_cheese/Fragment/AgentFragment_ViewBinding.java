/*
 * Connects an AgentFragment to its inflated layout. The constructor looks up each required view by
 * resource id, checks it against the field's declared type and stores it on the fragment. It also
 * attaches debounced click listeners to the back button, the address label and the agent button,
 * and all three call the fragment's single onViewClicked(View). unbind() reverses this by clearing
 * every view field and detaching the three listeners, and it can succeed only once per binding.
 * The constructor must run on the UI thread with the already inflated layout as source.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baby_cheese.R;

public class AgentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private AgentFragment target;

  /**
   * Each view that carries a click listener is also held here, so that unbind() can detach the
   * listener after the fragment's own field for it has been nulled.
   */
  private View topBackListenerView;

  private View addressListenerView;

  private View agentBtnListenerView;

  @UiThread
  public AgentFragment_ViewBinding(final AgentFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into ButterKnife's exception message when R.id.top_back is
    // absent from source. A layout missing any required id therefore fails during binding instead
    // of leaving a null field.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    // castView fails, naming 'topBack', when the view at that id is not an ImageButton.
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageButton.class);
    topBackListenerView = view;
    // The debouncing listener drops rapid repeat clicks. All three clickable views share one
    // handler, so onViewClicked must tell them apart by view.getId().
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
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // view1 through view4 are kept as plain View with no type check, so any widget at those ids is
    // accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'addressTv' and method 'onViewClicked'");
    target.addressTv = Utils.castView(view, R.id.address_tv, "field 'addressTv'", TextView.class);
    addressListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view_4, "field 'view4'");
    target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.agent_btn, "field 'agentBtn' and method 'onViewClicked'");
    target.agentBtn = Utils.castView(view, R.id.agent_btn, "field 'agentBtn'", TextView.class);
    agentBtnListenerView = view;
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
    AgentFragment target = this.target;
    // A second unbind() call finds target already null and throws here without touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding counts as spent even if a later
    // step throws.
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightTv = null;
    target.right = null;
    target.topBar = null;
    target.nameTv = null;
    target.view1 = null;
    target.editName = null;
    target.addressTv = null;
    target.address = null;
    target.view2 = null;
    target.phoneTv = null;
    target.view3 = null;
    target.editPhone = null;
    target.reasonTv = null;
    target.view4 = null;
    target.editReason = null;
    target.agentBtn = null;

    // Detaching the listeners stops a late click from reaching onViewClicked on a fragment whose
    // view fields are already null.
    topBackListenerView.setOnClickListener(null);
    topBackListenerView = null;
    addressListenerView.setOnClickListener(null);
    addressListenerView = null;
    agentBtnListenerView.setOnClickListener(null);
    agentBtnListenerView = null;
  }
}
