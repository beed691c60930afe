/*
 * Callbacks receiving the AgeBean list and a single HaoTing object from onSelectTingDate.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.AgeBean;
import com.example.baby_cheese.entity.HaoTing;

import java.util.List;

public interface ZmView extends BaseView {
    void onSelectAgeList(List<AgeBean> data);

    void onSelectTingDate(HaoTing data);
}
