/*
 * Single-choice list adapter: each row's textViewName shows the value utils.getAttributeValue
 * gives for the item and typeName. The row whose position equals selectPosition is drawn with
 * white text on green_light. Every other row gets item_content_new text on white.
 */
package com.example.baby_cheese.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.utils;

public abstract class AdapterBaseChoosed<T> extends AdapterBase<T> {
    private String typeName;
    /**
     * -1 matches no row position, so no row is highlighted until setSelectPosition is called.
     */
    private int selectPosition = -1;
    private Context context;

    public AdapterBaseChoosed(Context context,String typeName,int itemViewId) {
        super(context,itemViewId);

        this.context = context;
        this.typeName = typeName;
    }

    public int getSelectPosition(){
        return selectPosition;
    }

    /**
     * notifyDataSetChanged redraws every row, so the row that was highlighted before goes back to
     * the normal colours.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public void bindDatas(ViewHolder holer, T t, int position) {

        TextView tv = (TextView) holer.getView(R.id.textViewName);

        tv.setText(utils.getAttributeValue(t,typeName));

        // Both branches set the text and background colours, so a recycled row never keeps a
        // highlight from an earlier position.
        if(position == selectPosition){

            tv.setTextColor(Color.WHITE);

            holer.getViewGroup().setBackgroundColor(context.getResources().getColor(R.color.green_light));

        }else{
            tv.setTextColor(context.getResources().getColor(R.color.item_content_new));
            holer.getViewGroup().setBackgroundColor(context.getResources().getColor(R.color.white));
        }

    }
}
