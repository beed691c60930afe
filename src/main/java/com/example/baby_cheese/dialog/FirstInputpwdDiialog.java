/*
 * Shows a centered password-entry dialog that slides in from the bottom. Its title, prompt, forgot
 * link and save button receive text through builder setters, which also make each view visible.
 * Save reports the entered text through OnEnd only when it is exactly six characters long. Close,
 * save and forgot all close the dialog after handling the click.
 */
package com.example.baby_cheese.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.PasswordInputView;
import com.example.baby_cheese.common.MyDialogFragment;
import com.hjq.dialog.base.BaseDialog;

public class FirstInputpwdDiialog {

    /**
     * Receives the password only after save has checked that it has six characters.
     */
    public interface OnListenter {
        void OnEnd(String pwd);
    }

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        public ImageButton close;
        public PasswordInputView pwdedit;
        private TextView forget;
        private TextView savebtn;
        private TextView prompt1;


        private TextView title;

        public OnListenter mOnlistenter;

        public Builder setmOnlistenter(OnListenter onlistenter) {
            this.mOnlistenter = onlistenter;
            return this;
        }

        /**
         * These setters use views looked up in the constructor, and each also shows its view. An
         * element whose setter is never called keeps the visibility from the layout.
         */
        public Builder setTitle(String s) {
            this.title.setText(s);
            title.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setPrompt1(String s) {
            this.prompt1.setText(s);
            prompt1.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setForget(String s) {
            this.forget.setText(s);
            forget.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setSaveBtn(String s) {
            this.savebtn.setText(s);
            savebtn.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_first);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.CENTER);
            close = findViewById(R.id.close);
            pwdedit = findViewById(R.id.pwd_input);
            prompt1 = findViewById(R.id.prompt_1);
            forget = findViewById(R.id.forget_tv);
            title = findViewById(R.id.title);
            savebtn = findViewById(R.id.save_btn);

            close.setOnClickListener(this);
            savebtn.setOnClickListener(this);
            forget.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.forget_tv: {
                    // Opens the screen that AppTools.startFmActivity selects with the value 3,
                    // then the dialog still closes.
                    AppTools.startFmActivity(getContext(), 3);
                    break;
                }
                case R.id.save_btn: {
                    // A five-character entry is not reported, but the dialog still closes, so the
                    // user must open it again to retry.
                    if (pwdedit.getOriginText().length() == 6)
                        if (mOnlistenter != null)
                            mOnlistenter.OnEnd(pwdedit.getOriginText());
                    break;
                }
            }
            dismiss();
        }


    }
}
