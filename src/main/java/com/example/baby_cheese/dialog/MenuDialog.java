/*
 * Shows a bottom menu of the strings given to setList through an inline BaseQuickAdapter. A row
 * tap reports the dialog, the row's position and its string to the listener. The cancel button,
 * back and outside touch all report onCancel. Nothing here dismisses the dialog, so the listener
 * closes it in either call.
 */
package com.example.baby_cheese.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baby_cheese.R;
import com.example.baby_cheese.common.MyDialogFragment;
import com.hjq.dialog.base.BaseDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Bottom menu of strings with a cancel button. The listener gets the dialog and dismisses it
 * itself.
 */
public final class MenuDialog {

    public interface OnListener {

        /**
         * data is the tapped string, passed as an Object.
         */
        void onSelected(BaseDialog dialog, int position, Object data);

        void onCancel(BaseDialog dialog);
    }

    public static final class Builder
            extends MyDialogFragment.Builder<Builder> {
        private OnListener listener;
        private BaseQuickAdapter<String, BaseViewHolder> adapter;
        private List<String> data;

        /**
         * Arrays.asList wraps the given array in a fixed-size list; example: setList("A", "B")
         * makes two rows, and tapping the second reports position 1 and "B".
         */
        public Builder setList(String... data) {
            this.data = Arrays.asList(data);
            // The adapter is created in the constructor, so setList can be chained right after new
            // Builder and replaces any earlier list.
            adapter.setNewData(this.data);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_menu);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);
            // Back and outside touch count as cancel.
            addOnCancelListener(new BaseDialog.OnCancelListener() {
                @Override
                public void onCancel(BaseDialog dialog) {
                    if (listener != null) {
                        listener.onCancel(dialog);
                    }
                }
            });
            RecyclerView recycle = findViewById(R.id.recycle);
            // Each row shows its string in the title view of item_menu.
            adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_menu) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.title, item);
                }
            };
            recycle.setLayoutManager(new LinearLayoutManager(getContext()));
            recycle.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (listener != null) {
                        // Rows exist only after setList has set data, so data is never null when a
                        // row is tapped.
                        listener.onSelected(getDialog(), position, data.get(position));
                    }
                }
            });
            findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The cancel button reports the same onCancel as back and outside touch,
                        // so the listener handles every way of leaving the menu in one place.
                        listener.onCancel(getDialog());
                    }
                }
            });
        }
    }
}
