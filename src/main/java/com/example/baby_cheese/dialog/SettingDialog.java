/*
 * Shows a bottom sheet with a LoopView wheel of seven choices: no limit, then 10 to 60 minutes in
 * steps of 10. Confirm passes the wheel's selected index to onSelected, and cancel calls onCancel.
 * Both buttons dismiss the sheet first.
 */
package com.example.baby_cheese.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.LoopView;
import com.example.baby_cheese.common.MyDialogFragment;
import com.hjq.dialog.base.BaseDialog;

import java.util.ArrayList;

public final class SettingDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements LoopView.LoopScrollListener, View.OnClickListener {

        private LoopView settingloop;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_setting);

            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);
            findViewById(R.id.cancel_tv).setOnClickListener(this);
            findViewById(R.id.confirm_tv).setOnClickListener(this);
            settingloop = findViewById(R.id.loop_view);
             // The capacity of 4 is only a starting size; the list grows to hold all seven
             // entries. Index 0 means no limit and index n means n × 10 minutes, so item 3 is 30
             // minutes.
             ArrayList<String> list = new ArrayList<>(4);
            list.add(0, "从不限制");
            list.add(1, "10分钟");
            list.add(2, "20分钟");
            list.add(3, "30分钟");
            list.add(4, "40分钟");
            list.add(5, "50分钟");
            list.add(6, "60分钟");

            settingloop.setData(list);
            settingloop.setLoopListener(this);


        }

        public OnListener onListener;

        public Builder setOnListener(OnListener onListener) {
            this.onListener = onListener;
            return this;
        }

        @Override
        public void onClick(View v) {
            dismiss();
            // Without a listener either button only dismisses.
            if (onListener == null) {
                return;
            }

            int id = v.getId();
            // Confirm reports through onSelected, cancel through onCancel.
            if (id == R.id.confirm_tv) {
                // The value passed on is the wheel position (0 to 6), not a minute count; the
                // listener maps it back using the order above.
                onListener.onSelected(settingloop.getSelectedItem());
            } else if (id == R.id.cancel_tv) {
                onListener.onCancel();
            }
        }

        @Override
        public void onItemSelect(LoopView childLoopView, int item) {

        }


    }

    /**
     * onSelected receives the wheel index from 0 to 6, and onCancel fires only from the cancel
     * button.
     */
    public interface OnListener {

        void onSelected(int item);

        void onCancel();
    }
}
