/*
 * Offers seven fixed sleep-timer choices in a bottom list built in the constructor. setTime marks
 * the current choice, and a tap on a row's child view marks the tapped choice and reports its id
 * together with the dialog. The cancel button reports a cancel the same way. Neither path closes
 * the dialog itself, so the listener does it. show hides the host's navigation bar before the list
 * appears.
 */
package com.example.baby_cheese.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.NavigationBarUtil;
import com.example.baby_cheese.adapter.DingshiAdapter;
import com.example.baby_cheese.common.MyDialogFragment;
import com.example.baby_cheese.entity.Dingshi;
import com.hjq.dialog.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of video sleep-timer choices; the current one is checked, and a tap reports the
 * chosen one's value.
 */
public class DingshiDialog {

    /**
     * Both calls get the dialog because a selection or a cancel does not close it here.
     */
    public interface onListener {

        void select(int data, Dialog dialog);

        void cancel(Dialog dialog);
    }

    public static final class Builder
            extends MyDialogFragment.Builder<Builder> {
        private onListener onListener;
        private List<Dingshi> list = new ArrayList<>();
        /**
         * Kept as a field so setTime can refresh the rows after changing their flags.
         */
        private DingshiAdapter adapter;

        public Builder setOnListener(onListener onListener) {
            this.onListener = onListener;
            return this;
        }

        /**
         * Checks the choice whose value is time; a value with no choice checks none.
         */
        public Builder setTime(int time) {
            // Example: setTime(20) flags only the entry with id 20 and clears every other one;
            // setTime(5) matches no id and clears them all.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setDing(list.get(i).getId() == time);
            }
            // The same list is passed back, so every row is drawn again with its new flag.
            adapter.setNewData(list);
            return this;
        }

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_dingshi);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);
            // The id is the value VideoActivtiy acts on: 0 no limit, 1 to 3 videos, 10 to 30
            // minutes.
            list.add(new Dingshi("不限制", 0, false));
            list.add(new Dingshi("播完1集", 1, false));
            list.add(new Dingshi("播完2集", 2, false));
            list.add(new Dingshi("播完3集", 3, false));
            list.add(new Dingshi("10分钟", 10, false));
            list.add(new Dingshi("20分钟", 20, false));
            list.add(new Dingshi("30分钟", 30, false));
            RecyclerView recycle = findViewById(R.id.recycle);
            adapter = new DingshiAdapter(list);
            recycle.setLayoutManager(new LinearLayoutManager(getContext()));
            recycle.setAdapter(adapter);
            // Child-click events fire only for the views the adapter registers inside a row, not
            // for a tap on the row as a whole.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single selection: only the tapped choice stays checked.
                    setTime(list.get(position).getId());
                    if (onListener != null) {
                        // The id reported is the same value setTime was just given, so the checked
                        // row and the reported value always agree.
                        onListener.select(list.get(position).getId(), getDialog());
                    }
                }
            });
            findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, the cancel button does nothing.
                    if (onListener != null) {
                        onListener.cancel(getDialog());
                    }
                }
            });
        }

        @Override
        public BaseDialog show() {
            // These helpers act on the host activity's window and run before super.show, as in the
            // player settings sheet.
            NavigationBarUtil.focusNotAle(getActivity().getWindow());
            NavigationBarUtil.hideNavigationBar(getActivity().getWindow());
            NavigationBarUtil.clearFocusNotAle(getActivity().getWindow());
            return super.show();
        }
    }
}
