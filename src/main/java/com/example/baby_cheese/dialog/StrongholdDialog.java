/*
 * Builds a centered dialog with two buttons and fills its prompt with a QQ group invitation,
 * taking the group number from the SystemBean stored under the key "systembean". The Builder
 * inflates dialog_stronghold, binds the prompt and the two button views, and handles their clicks
 * itself, dismissing first and then calling OnListener.cancel or confirm by view id. The setters
 * overwrite view text directly, so setPrompt replaces the default invitation.
 */
package com.example.baby_cheese.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.common.MyDialogFragment;
import com.example.baby_cheese.entity.SystemBean;
import com.hjq.dialog.base.BaseDialog;

public class StrongholdDialog {
    public interface OnListener {

        void confirm();

        void cancel();
    }

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {
        /**
         * Read only at click time, so it can be set at any point before a button is tapped.
         */
        public OnListener onListener;
        public TextView prompt;

        public TextView cancel;
        public TextView confirm;

        public Builder setOnListener(OnListener onListener) {
            this.onListener = onListener;
            return this;
        }

        public Builder setPrompt(String text) {
            prompt.setText(text);
            return this;
        }

        public Builder setCancel(String cancel) {
            this.cancel.setText(cancel);
            return this;

        }

        public Builder setConfirm(String confim) {
            this.confirm.setText(confim);
            return this;

        }

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_stronghold);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.CENTER);
            prompt = findViewById(R.id.prompt);
            cancel = findViewById(R.id.cancel_tv);
            confirm = findViewById(R.id.confirm_tv);
            cancel.setOnClickListener(this);
            confirm.setOnClickListener(this);
            // The stored object is cast to SystemBean, and its getQq value fills the %s
            // placeholder in the prompt below.
            SystemBean systemBean= (SystemBean) SpUtil.getObject(getContext(), "systembean");

            prompt.setText(String.format("加入宝贝芝士大本营QQ群： %s，参加活动获好礼",systemBean.getQq()));
        }

        @Override
        public void onClick(View v) {
            // Dismissal runs first for either button, so listener callbacks run while the dialog
            // is already closing.
            dismiss();
            // With no listener set, a click only dismisses.
            if (onListener != null) {
                int id = v.getId();
                if (id == R.id.cancel_tv) {
                    onListener.cancel();
                } else if (id == R.id.confirm_tv) {
                    onListener.confirm();
                }
            }
        }
    }
}
