/*
 * Builds the video player's settings sheet in the constructor: the quality buttons are coloured
 * from the saved "qinxi" value, the two switches start from saved values and write back on change,
 * and each button tap is routed to one OnListener method in onClick. Close, back and outside touch
 * all end in the listener's cancel, which gets the dialog so it can close it; show hides the
 * host's navigation bar first.
 */
package com.example.baby_cheese.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.NavigationBarUtil;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.common.MyDialogFragment;
import com.hjq.dialog.base.BaseDialog;

/**
 * Bottom sheet of the video player's settings: quality, loop, eye care, download, WeChat and
 * Moments share, sleep timer. Close, back and outside touch reach cancel, whose listener dismisses.
 */
public class BofangSettingDialog {

    /**
     * Each button or switch maps to one method; cancel gets the underlying Dialog because the
     * sheet does not close itself on close.
     */
    public interface OnListener {
        //清晰度 0-2
        void qinxi(int pos);

        //循环播放
        void xunhuan(boolean is);

        //下载
        void xiazai();

        //分享微信
        void share_wx();

        //分享朋友圈
        void share_wxf();

        //定时
        void dingshi();

        //护眼
        void huyan(boolean is);

        void cancel(Dialog dialog);
    }

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private OnListener onListener;
        /**
         * Index i holds the button for quality i, which matches the pos passed to qinxi and the
         * value saved under "qinxi".
         */
        private TextView[] qinxi = new TextView[3];

        public Builder setOnListener(OnListener onListener) {
            this.onListener = onListener;
            return this;
        }

        /**
         * The top quality is for VIPs only; for others it is greyed (a tap still reaches qinxi).
         */
        public Builder setOnIsVip(boolean isVip) {
            // qinxi[2] is filled in the constructor, so this can be chained right after new
            // Builder; the alpha change is the only effect.
            qinxi[2].setAlpha(isVip ? 1f : 0.4f);
            return this;
        }

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_bofang_setting);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);
            setCanceledOnTouchOutside(true);
            addOnCancelListener(new BaseDialog.OnCancelListener() {
                @Override
                public void onCancel(BaseDialog dialog) {
                    if (onListener != null) {
                        // With no listener set, a cancel from back or an outside touch reports
                        // nothing.
                        onListener.cancel(getDialog());
                    }
                }
            });
            qinxi[0] = findViewById(R.id.qinxi_0);
            qinxi[1] = findViewById(R.id.qinxi_1);
            qinxi[2] = findViewById(R.id.qinxi_2);
            for (TextView tv : qinxi) {
                tv.setOnClickListener(this);
            }
            // The mark comes from the saved choice, not from a value given to the Builder, so the
            // sheet opens on whatever quality was last saved.
            showQinxi();
            CompoundButton xunhuan = findViewById(R.id.xunhuan_switch);
            // Both switches start from saved values, off by default, and setChecked runs before
            // the change listener is set, so this start-up state is neither written back nor
            // reported.
            xunhuan.setChecked(SpUtil.getBoolean(getContext(), "isxunhuan", false));
            xunhuan.setOnCheckedChangeListener(this);
            CompoundButton huyan = findViewById(R.id.huyan_switch);
            huyan.setChecked(SpUtil.getBoolean(getContext(), "ishuyan", false));
            huyan.setOnCheckedChangeListener(this);
            findViewById(R.id.xiazai).setOnClickListener(this);
            findViewById(R.id.share_wx).setOnClickListener(this);
            findViewById(R.id.share_wxf).setOnClickListener(this);
            findViewById(R.id.dingshi).setOnClickListener(this);
            findViewById(R.id.close).setOnClickListener(this);
        }

        /**
         * Marks the quality saved under "qinxi", which the listener writes when it accepts a choice.
         */
        private void showQinxi() {
            int pos = SpUtil.getInt(getContext(), "qinxi", 0);
            for (int i = 0; i < qinxi.length; i++) {
                // Only the saved index gets the highlight colour; a saved value outside 0 to 2
                // leaves all three buttons unmarked.
                qinxi[i].setTextColor(Color.parseColor(i == pos ? "#ED533B" : "#333333"));
            }
        }

        @Override
        public BaseDialog show() {
            // These helpers act on the host activity's window, not on the dialog's, and run before
            // super.show.
            NavigationBarUtil.focusNotAle(getActivity().getWindow());
            NavigationBarUtil.hideNavigationBar(getActivity().getWindow());
            NavigationBarUtil.clearFocusNotAle(getActivity().getWindow());
            return super.show();
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The switches are saved even without a listener; CustomJzvd reads "isxunhuan" at the
            // end of each video.
            switch (buttonView.getId()) {
                case R.id.xunhuan_switch:
                    SpUtil.putBoolean(getContext(), "isxunhuan", isChecked);
                    if (onListener != null) {
                        onListener.xunhuan(isChecked);
                    }
                    break;
                case R.id.huyan_switch:
                    SpUtil.putBoolean(getContext(), "ishuyan", isChecked);
                    if (onListener != null) {
                        onListener.huyan(isChecked);
                    }
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            // Without a listener no button does anything, the close button included.
            if (onListener == null) {
                return;
            }
            // Quality stays open to show the new choice; the other buttons open something else,
            // so the sheet closes first.
            switch (v.getId()) {
                case R.id.qinxi_0:
                    onListener.qinxi(0);
                    // showQinxi reads the saved value again, so the mark moves only if the
                    // listener saved the new choice; example: a non-VIP taps quality 2, the
                    // listener refuses and leaves 0 saved, and the mark stays on 0.
                    showQinxi();
                    break;
                case R.id.qinxi_1:
                    onListener.qinxi(1);
                    showQinxi();
                    break;
                case R.id.qinxi_2:
                    onListener.qinxi(2);
                    showQinxi();
                    break;
                case R.id.xiazai:
                    dismiss();
                    onListener.xiazai();
                    break;
                case R.id.share_wx:
                    dismiss();
                    onListener.share_wx();
                    break;
                case R.id.share_wxf:
                    dismiss();
                    onListener.share_wxf();
                    break;
                case R.id.dingshi:
                    dismiss();
                    onListener.dingshi();
                    break;
                case R.id.close:
                    // Close does not dismiss here; the listener's cancel is expected to close the
                    // dialog.
                    onListener.cancel(getDialog());
                    break;
            }
        }
    }
}
