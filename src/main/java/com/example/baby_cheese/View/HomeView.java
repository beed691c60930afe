/*
 * Callbacks receiving the AgeBean list and a single HomeData object from onSelectHomeDate.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.AgeBean;
import com.example.baby_cheese.entity.HomeData;

import java.util.List;

public interface HomeView extends BaseView {
    void onSelectAgeList(List<AgeBean> data);

    void onSelectHomeDate(HomeData data);
}
