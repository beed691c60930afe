/*
 * Shows a bottom sheet of eight fixed timing options as single-choice rows and reports the chosen
 * label when the user confirms: no limit, after the current audio, and 10 to 60 minutes in steps
 * of 10. The constructor fills list through getdata and hands that same list to a TimingAdapter.
 * An item tap flips the check flags in the list and records the tapped title. The confirm button
 * then passes that title to OnListener.confirm.
 */
package com.example.baby_cheese.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.adapter.TimingAdapter;
import com.example.baby_cheese.common.MyDialogFragment;
import com.example.baby_cheese.entity.TimingBean;
import com.hjq.dialog.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class TimingDlalog {

    public interface OnListener {

        void confirm(String type);

    }

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {
        public OnListener onListener;
        /**
         * Label of the last tapped row; it stays empty if the user confirms without tapping any
         * row, so confirm then receives "".
         */
        String title = "";

        /**
         * Backing data shared with the adapter; getdata appends to this field, so it must run only
         * once per Builder or the options would repeat.
         */
        private List<TimingBean> list = new ArrayList<>();
        public Builder setOnListener(OnListener onListener) {
            this.onListener = onListener;
            return this;
        }
        private RecyclerView recycle;
        TimingAdapter adapter;
        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_timing);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);
            findViewById(R.id.confirm_tv).setOnClickListener(this);
            recycle = findViewById(R.id.recycle);

            adapter = new TimingAdapter(getdata());
            recycle.setLayoutManager(new LinearLayoutManager(getContext()));
            recycle.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    title = list.get(position).getTitle();
                    // Leaves exactly one row checked: tapping position 2 sets row 2 to true and
                    // rows 0, 1 and 3 to 7 to false.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            list.get(position).setCheck(true);
                        } else {
                            list.get(i).setCheck(false);
                        }
                    }
                    // Re-submits the same mutated list so the adapter redraws the new check marks.
                    adapter.setNewData(list);

                }
            });
        }
        private List<TimingBean> getdata() {
            list.add(new TimingBean("不限制") );
            list.add(new TimingBean("播完当前音频") );
            list.add(new TimingBean("10分钟后") );
            list.add(new TimingBean("20分钟后") );
            list.add(new TimingBean("30分钟后") );
            list.add(new TimingBean("40分钟后") );
            list.add(new TimingBean("50分钟后") );

            list.add(new TimingBean("60分钟后") );
            return list;
        }
        @Override
        public void onClick(View v) {
            // With no listener set, the confirm click is ignored and the dialog stays open.
            if (onListener != null) {
                dismiss();
               onListener.confirm(title);
            }
        }
    }
}
