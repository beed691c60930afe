/*
 * Shows a right-aligned panel whose body text is rendered from HTML, and routes both ways of
 * closing it to one OnListener.cancel callback that receives the underlying Dialog. Tapping
 * outside cancels the dialog through the framework's cancel listener. The close view calls the
 * listener directly without dismissing, which leaves closing to the listener. show() adjusts the
 * activity window's navigation bar before the dialog appears.
 */
package com.example.baby_cheese.dialog;

import android.app.Dialog;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.NavigationBarUtil;
import com.example.baby_cheese.common.MyDialogFragment;
import com.hjq.dialog.base.BaseDialog;

public class WikiDialog {

    public interface OnListener {

        void cancel(Dialog dialog);
    }

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {
        private OnListener onListener;
        private TextView prompt;

        public Builder setOnListener(OnListener onListener) {
            this.onListener = onListener;
            return this;
        }

        public Builder setPrompt(String text) {
            // Html.fromHtml interprets markup in text, so plain text containing < or & may render
            // differently from the raw string.
            prompt.setText(Html.fromHtml(text));
            return this;
        }


        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_wiki);
            setCanceledOnTouchOutside(true);
            setGravity(Gravity.RIGHT);

            addOnCancelListener(new BaseDialog.OnCancelListener() {
                @Override
                public void onCancel(BaseDialog dialog) {
                    if (onListener != null) {
                        onListener.cancel(getDialog());
                    }
                }
            });
            prompt = findViewById(R.id.prompt_content);
            findViewById(R.id.close).setOnClickListener(this);

        }

        @Override
        public BaseDialog show() {
            // These three NavigationBarUtil calls run in this order on the activity's window, with
            // hideNavigationBar between the other two, before super.show() displays the dialog.
            NavigationBarUtil.focusNotAle(getActivity().getWindow());
            NavigationBarUtil.hideNavigationBar(getActivity().getWindow());
            NavigationBarUtil.clearFocusNotAle(getActivity().getWindow());
            return super.show();
        }

        @Override
        public void onClick(View v) {
            if (onListener != null) {
                onListener.cancel(getDialog());

            }
        }
    }
}
