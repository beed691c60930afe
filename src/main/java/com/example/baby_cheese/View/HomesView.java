/*
 * Callback contract receiving the HomeTypeData list from onSelectDataByTypeid.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.HomeTypeData;

import java.util.List;

public interface HomesView extends BaseView {

    void onSelectDataByTypeid(List<HomeTypeData> data);
}
