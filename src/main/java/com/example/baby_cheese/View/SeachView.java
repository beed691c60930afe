/*
 * Callback contract receiving the HomeTypeData list from onSelectDataBySearch.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.HomeTypeData;

import java.util.List;

public interface SeachView extends BaseView {

    void onSelectDataBySearch(List<HomeTypeData> data);
}
