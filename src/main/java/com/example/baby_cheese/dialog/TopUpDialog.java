/*
 * Presents a bottom sheet with three tappable views (ali, wx and close) and turns a tap into the
 * matching OnListener callback: Ali, Wx or cencal. The Builder is its own click handler. When a
 * listener is set, the dialog is dismissed before the callback runs. Without a listener, taps do
 * nothing and the sheet stays open.
 */
package com.example.baby_cheese.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.baby_cheese.R;
import com.example.baby_cheese.common.MyDialogFragment;
import com.hjq.dialog.base.BaseDialog;

public class TopUpDialog {

    public interface OnListener {

        void Ali();

        void Wx();
        void cencal();
    }

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {
        public OnListener onListener;

        public Builder setOnListener(OnListener onListener) {
            this.onListener = onListener;
            return this;
        }


        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_topup);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);
            findViewById(R.id.ali).setOnClickListener(this);
            findViewById(R.id.wx).setOnClickListener(this);
            findViewById(R.id.close).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onListener != null) {
                dismiss();

                // Each of the three registered view ids maps to exactly one callback, chosen after
                // the dismiss above.
                switch (v.getId()) {
                    case R.id.ali:
                        onListener.Ali();

                        break;
                    case R.id.wx:
                        onListener.Wx();

                        break;

                    case R.id.close:
                        onListener.cencal();

                            break;
                }

            }
        }
    }
}
