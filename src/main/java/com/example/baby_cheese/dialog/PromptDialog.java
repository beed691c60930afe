/*
 * Shows a centered prompt that slides in from the bottom, with a message and cancel and confirm
 * buttons whose text the builder setters replace. Pressing either button first dismisses the
 * dialog and then calls the listener method for that button, if a listener is set. Before showing,
 * show hides the host activity's navigation bar in the same way as the download dialog.
 */
package com.example.baby_cheese.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.NavigationBarUtil;
import com.example.baby_cheese.common.MyDialogFragment;
import com.hjq.dialog.base.BaseDialog;

public final class PromptDialog {

    /**
     * Exactly one of these two methods is called per button press, and only when a listener has
     * been set.
     */
    public interface Listener {

        void onCancel();

        void onConfirm();
    }

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        public TextView prompt;
        public TextView cancel;
        public TextView confirm;


        public Listener onListener;

        /**
         * The text setters work on views found in the constructor, so they can be chained right
         * after construction.
         */
        public Builder setPrompt(String s) {
            prompt.setText(s);
            return this;
        }

        public Builder setCancel(String s) {
            cancel.setText(s);
            return this;
        }

        public Builder setConfirm(String s) {
            confirm.setText(s);
            return this;
        }

        public Builder setOnListener(Listener listener) {
            this.onListener = listener;
            return this;
        }

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_prompt);

            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);

            setGravity(Gravity.CENTER);

            prompt = findViewById(R.id.prompt_tv);
            cancel = findViewById(R.id.tv_date_cancel);
            confirm = findViewById(R.id.tv_date_confirm);

            cancel.setOnClickListener(this);
            confirm.setOnClickListener(this);


        }


        @Override
        public void onClick(View v) {
            // Dismissal happens before the callback, so the dialog is already closing when
            // onCancel or onConfirm runs. Without a listener, a press only closes the dialog.
            dismiss();
            if (onListener != null) {
                switch (v.getId()) {
                    case R.id.tv_date_cancel: {
                        onListener.onCancel();
                        break;
                    }
                    case R.id.tv_date_confirm: {
                        onListener.onConfirm();
                        break;
                    }


                }
            }
        }

        @Override
        public BaseDialog show() {
            // Hides the host activity's navigation bar before the prompt appears, with the call
            // wrapped in the two NavigationBarUtil focus calls.
            NavigationBarUtil.focusNotAle(getActivity().getWindow());
            NavigationBarUtil.hideNavigationBar(getActivity().getWindow());
            NavigationBarUtil.clearFocusNotAle(getActivity().getWindow());
            return super.show();
        }
    }
}
