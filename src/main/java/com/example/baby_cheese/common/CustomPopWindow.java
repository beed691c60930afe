/*
 * PopupWindow subclass that gives the app's popups one look. A create method inflates a layout,
 * sets it as the content and exposes its child views through public fields, then returns this so a
 * show method can be chained. Show methods place the popup next to an anchor, above it, at the
 * bottom or in the centre. Some of them hide the soft keyboard first or dim the host activity
 * window through darkenBackground. Every show method does nothing if the popup is already showing.
 */
package com.example.baby_cheese.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baby_cheese.R;

/*
 * 功    能：弹出窗口
 *          继承 PopupWindow ，统一窗口外观
 */
public class CustomPopWindow extends PopupWindow implements View.OnClickListener {
    /*
     * 1. 局部变量
     */
    // 界面
    private View convertView = null;	// 视图
    /**
     * Both sizes default to filling the parent, and initPop applies them.
     */
    private int pop_width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int pop_height = ViewGroup.LayoutParams.MATCH_PARENT;

    // 调用
    private Activity context;
    private Window window;
    private LayoutInflater inflater;
    public RecyclerView yearRcycle;
    public TextView goods_prompt;
    public RadioButton radio1, radio2;

    // 状态
    public boolean external_events = true;
    /**
     * Image views filled in by the create methods; a field stays null unless the matching layout
     * was inflated.
     */
    public ImageView goodsimg;
    public ImageView Qrimg;
    public ImageView invite_qr;
    public ImageView service_qr;
    private ConstraintLayout shareConstrain;


    /**
     * The activity window is captured once here, and darkenBackground later changes its
     * attributes.
     */
    public CustomPopWindow(Activity context) {
        this.context = context;
        window = context.getWindow();	// 获取当前窗口

        // 获取满足布局参数的渲染器
        inflater = LayoutInflater.from(context);
    }

    // 封装公用初始化
    private void initPop() {
        // convertView must already be inflated by the calling create method before this runs.
        setContentView(convertView);

        setWidth(pop_width);
        setHeight(pop_height);

        // 点击空白取消：可获得焦点、外面可以触摸、透明背景
        setClippingEnabled(false);
        // Focus and outside touch follow external_events, so a caller must set that flag before
        // calling a create method for the change to take effect.
        update();
        setFocusable(external_events);
        setOutsideTouchable(external_events);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);

        // Empty listener: dismissing the popup does not undo a darkenBackground call, so the
        // caller must restore the window alpha.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }




    @Override
    public void onClick(View v) {
        // Any view wired to this listener closes the popup.
        this.dismiss();
    }


    /**
     * Skips initPop, so focus, outside touch and the transparent background are not set here;
     * width wraps content and height keeps pop_height.
     */
    public CustomPopWindow createtHomeMenu() {
        convertView = inflater.inflate(R.layout.home_menu, null);
        setContentView(convertView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(pop_height);
        yearRcycle = convertView.findViewById(R.id.year_recycle);
        return this;
    }



    // 初始化分享窗口
    public CustomPopWindow createtShare(View.OnClickListener onClickListener) {
        // Inflating comes before initPop because initPop installs convertView as the content view.
        convertView = inflater.inflate(R.layout.share_pop, null);
        this.initPop();
        radio1 = convertView.findViewById(R.id.radio1);
        radio2 = convertView.findViewById(R.id.radio2);
        // The close and share buttons call the caller's listener, not this class, so that listener
        // must dismiss the popup itself.
        convertView.findViewById(R.id.close).setOnClickListener(onClickListener);
        convertView.findViewById(R.id.share_wx).setOnClickListener(onClickListener);
        Qrimg = convertView.findViewById(R.id.qr_img);
        convertView.findViewById(R.id.share_wx_c).setOnClickListener(onClickListener);

        return this;
    }



    /**
     * 以下弹出窗口，如需添加新的弹出位置，请相应增加；
     * @param anchor		依附的 view
     */
    // 相对某个控件的位置
    public void showPopToAnchor(View anchor) {
        if (!isShowing()) {
            // From API 24 the height is reduced so the popup ends at the bottom of the screen; for
            // example a 1920‑pixel display and an anchor bottom of 300 give a height of 1620.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Rect rect = new Rect();
                anchor.getGlobalVisibleRect(rect);
                int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                // 高度延伸到屏幕底部
                setHeight(h);
            }
            showAsDropDown(anchor);
        }
    }
    // 相对某个控件的位置，并调整背景透明度
    public void showPopToAnchor(View anchor, Float alpha) {
        if (!isShowing()) {
            showAsDropDown(anchor);
            darkenBackground(alpha);
        }
    }
    // 显示在某个控件的正上方，水平居中；alpha 大于 0 时调整背景透明度
    public void showPopToUp(View anchor , Float alpha) {
        if (!isShowing()) {
            isSoftShowingOrClose(context);
            // Measuring unconstrained gives the popup's natural size before it is shown, which the
            // position below needs.
            convertView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int popupWidth = convertView.getMeasuredWidth(); // 宽
            int popupHeight = convertView.getMeasuredHeight(); // 高

            int[] location = new int[2];
            anchor.getLocationOnScreen(location);//获取View在整个屏幕的位置
            // Centres the popup above the anchor; for example an anchor at x=100, 200 wide, with a
            // 120‑wide popup gives x=140, and an anchor top of 800 with a 300‑high popup gives
            // y=500.
            showAtLocation(anchor, Gravity.NO_GRAVITY, (location[0] + anchor.getWidth() / 2)
                    - popupWidth / 2, location[1] - popupHeight);
            if(alpha > 0){
                darkenBackground( alpha );
            }
        }
    }
    public void showPopToBtm(View anchor) {
        if (!isShowing()) {
            isSoftShowingOrClose(context);
            this.showAtLocation(anchor , Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }
    }
    /**
     * Same as the version above, but also dims the activity window by alpha.
     */
    public void showPopToBtm(View anchor, Float alpha) {
        if (!isShowing()) {
            isSoftShowingOrClose(context);
            this.showAtLocation(anchor , Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            darkenBackground( alpha );
        }
    }
    // 屏幕中央
    public void showPopToCenter(View anchor) {
        if (!isShowing()) {
            this.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }
    // 背景变黑
    public void darkenBackground(Float alpha) {
        // Sets the alpha of the whole activity window: passing 1 clears the dim flag, and any
        // other value adds it.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        if (alpha == 1) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }else{
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);// 与clearFlags()成对使用
        }
        window.setAttributes(lp);
    }
    // 是否关闭输入法
    public static void isSoftShowingOrClose(Activity context) {
        //先获取界面高度
        int screenHeight = context.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        //获取软件可显示区域
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //通过比较软件区域和整个窗口高度判断输入法是否打开了，高度相差太大就猜测是输入法打开了
        boolean open = (screenHeight * 2 / 3) > rect.bottom;
        if (open) {
            //关闭输入法（隐藏）
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            //强制隐藏当前的Activity视图
            imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

}
