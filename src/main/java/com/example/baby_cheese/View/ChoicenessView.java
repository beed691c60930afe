/*
 * Callback contract receiving the HomeTypeData list from onSelectTingMoreDataByTypeid.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.HomeTypeData;

import java.util.List;

public interface ChoicenessView extends BaseView {
    void onSelectTingMoreDataByTypeid(List<HomeTypeData> data);
}
