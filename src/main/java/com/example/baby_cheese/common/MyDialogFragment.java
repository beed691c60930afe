/*
 * Holds a Builder for dialogs built on BaseDialogFragment. When the content view is set, the
 * Builder binds its annotated fields to that view and offers toast shortcuts that use the dialog's
 * context.
 */
package com.example.baby_cheese.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.example.baby_cheese.Utils.ToastUtils;
import com.hjq.dialog.base.BaseDialogFragment;

/*
 * 功    能：自定义 DialogFragment
 */
public final class MyDialogFragment {

    /*
     * 1. Builder 类
     */
    public static class Builder<B extends Builder> extends BaseDialogFragment.Builder<B> {

        public Builder(FragmentActivity activity) {
            super(activity);
        }

        // 引用布局时自动绑定控件
        @Override
        public B setContentView(@NonNull View view) {
            // 绑定控件到 Builder
            ButterKnife.bind(this, view);
            // Binding happens before the view is handed to the parent builder.
            return super.setContentView(view);
        }
        // toast
        public void toast(CharSequence text) { ToastUtils.showToast(getContext(), text); }
        public void toast(@StringRes int id) { ToastUtils.showToast(getContext(), id); }
        /**
         * The object must be a String; any other type fails the cast.
         */
        public void toast(Object object) { ToastUtils.showToast(getContext(), (String) object); }
    }

}
