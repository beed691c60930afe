package com.example.baby_cheese.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of strings: five rows show, the middle one is the selected item. Dragging scrolls it and
 * it settles on the nearest row; tapping a row selects that row.
 */
public class LoopView extends View {

    public interface LoopScrollListener {
        void onItemSelect(LoopView loopView, int item);
    }

    private static final int VISIBLE_ROWS = 5;

    private List<String> data = new ArrayList<>();
    private LoopScrollListener loopListener;
    private int selectedItem;
    /**
     * How far the rows are dragged from their resting place, in pixels; positive is downwards.
     */
    private float offset;
    private float downY;
    private float lastY;
    private int itemHeight;
    private int touchSlop;
    private Paint textPaint;
    private Paint selectedPaint;
    private Paint linePaint;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#AAAAAA"));
        selectedPaint = new Paint(textPaint);
        selectedPaint.setTextSize(textSize * 1.15f);
        selectedPaint.setColor(Color.parseColor("#333333"));
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(2);
        itemHeight = (int) (textSize * 2.4f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(List<String> list) {
        data = list;
        selectedItem = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setLoopListener(LoopScrollListener loopListener) {
        this.loopListener = loopListener;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - selectedItem) * itemHeight + offset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            Paint paint = Math.abs(y - centerY) < itemHeight / 2f ? selectedPaint : textPaint;
            // y is the row's middle; the baseline sits half the text height below it
            canvas.drawText(data.get(i), centerX, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // The first and last rows cannot be dragged past the middle
                offset = Math.max((selectedItem - (data.size() - 1)) * itemHeight, Math.min(selectedItem * itemHeight, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int item;
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    item = selectedItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                } else {
                    item = selectedItem - Math.round(offset / itemHeight);
                }
                selectItem(Math.max(0, Math.min(data.size() - 1, item)));
                return true;
            case MotionEvent.ACTION_CANCEL:
                selectItem(Math.max(0, Math.min(data.size() - 1, selectedItem - Math.round(offset / itemHeight))));
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void selectItem(int item) {
        offset = 0;
        selectedItem = item;
        invalidate();
        if (loopListener != null) {
            loopListener.onItemSelect(this, item);
        }
    }
}
