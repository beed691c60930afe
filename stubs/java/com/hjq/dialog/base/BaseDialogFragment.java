// Stand-in for the hjq dialog library's BaseDialogFragment: its Builder, which sets up a BaseDialog and shows it over the activity.
package com.hjq.dialog.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentActivity;

public class BaseDialogFragment {

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {

        private final FragmentActivity mActivity;
        private final BaseDialog mDialog;
        private View mContentView;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
            mDialog = new BaseDialog(activity);
        }

        // Goes through setContentView(View), so subclasses that override it see every content view.
        public B setContentView(@LayoutRes int layoutId) {
            return setContentView(LayoutInflater.from(mActivity).inflate(layoutId, new FrameLayout(mActivity), false));
        }

        public B setContentView(@NonNull View view) {
            mContentView = view;
            if (view.getLayoutParams() != null) {
                mDialog.setContentView(view, view.getLayoutParams());
            } else {
                mDialog.setContentView(view);
            }
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return mContentView.findViewById(id);
        }

        // Bottom dialogs span the width, side dialogs the height.
        public B setGravity(int gravity) {
            Window window = mDialog.getWindow();
            window.setGravity(gravity);
            switch (gravity) {
                case Gravity.BOTTOM:
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    break;
                case Gravity.LEFT:
                case Gravity.RIGHT:
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    break;
            }
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            mDialog.getWindow().setWindowAnimations(id);
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mDialog.setCancelable(cancelable);
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mDialog.setCanceledOnTouchOutside(cancel);
            return (B) this;
        }

        public B addOnCancelListener(BaseDialog.OnCancelListener listener) {
            mDialog.addOnCancelListener(listener);
            return (B) this;
        }

        public Context getContext() {
            return mActivity;
        }

        public FragmentActivity getActivity() {
            return mActivity;
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        /**
         * Shows the dialog directly, with no DialogFragment behind it, unlike the library's
         * Builder, which shows it through a BaseDialogFragment under the activity's fragment
         * manager.
         */
        public BaseDialog show() {
            mDialog.show();
            return mDialog;
        }

        public void dismiss() {
            mDialog.dismiss();
        }
    }
}
