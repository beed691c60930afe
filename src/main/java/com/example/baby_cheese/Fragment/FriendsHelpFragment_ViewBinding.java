/*
 * Binds FriendsHelpFragment's ten annotated fields to views under a root view. It sends clicks on
 * the two share views and the back image to onViewClicked. Each lookup fails if the id is absent
 * or the view has another type. The three clickable views are kept in fields so that unbind can
 * detach their listeners. unbind sets all ten fields to null, removes the three listeners and
 * throws if it is called again.
 */
package com.example.baby_cheese.Fragment;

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

public class FriendsHelpFragment_ViewBinding implements Unbinder {
  private FriendsHelpFragment target;

  /**
   * Kept only so that unbind can remove the listener from the share-to-friend view.
   */
  private View view7f0902a7;

  /**
   * Kept only so that unbind can remove the listener from the share-to-Moments view.
   */
  private View view7f0902a8;

  /**
   * Kept only so that unbind can remove the listener from the back image.
   */
  private View view7f09006b;

  @UiThread
  public FriendsHelpFragment_ViewBinding(final FriendsHelpFragment target, View source) {
    this.target = target;

    View view;
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", ConstraintLayout.class);
    target.cha = Utils.findRequiredViewAsType(source, R.id.cha, "field 'cha'", TextView.class);
    target.yi = Utils.findRequiredViewAsType(source, R.id.yi, "field 'yi'", TextView.class);
    target.friendsRecycle = Utils.findRequiredViewAsType(source, R.id.friends_recycle, "field 'friendsRecycle'", RecyclerView.class);
    // Clickable views use findRequiredView followed by castView because the untyped view is also
    // needed to attach the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.share_friend, "field 'shareFriend' and method 'onViewClicked'");
    target.shareFriend = Utils.castView(view, R.id.share_friend, "field 'shareFriend'", TextView.class);
    view7f0902a7 = view;
    // The debouncing listener ignores a quick second tap, so one burst of taps leads to one
    // QR-code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_friend_circle, "field 'shareFriendCircle' and method 'onViewClicked'");
    target.shareFriendCircle = Utils.castView(view, R.id.share_friend_circle, "field 'shareFriendCircle'", TextView.class);
    view7f0902a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // friendsConstrain has no click handler, so a typed lookup is enough.
    target.friendsConstrain = Utils.findRequiredViewAsType(source, R.id.friends_constrain, "field 'friendsConstrain'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageButton.class);
    view7f09006b = view;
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
    FriendsHelpFragment target = this.target;
    // The first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.nickName = null;
    target.topView = null;
    target.cha = null;
    target.yi = null;
    target.friendsRecycle = null;
    target.shareFriend = null;
    target.shareFriendCircle = null;
    target.friendsConstrain = null;
    target.backImg = null;

    // Detaching each listener drops the anonymous listener's reference to the fragment it captured
    // as target.
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
  }
}
