/*
 * Callback contract receiving the BaodanBean list from onSeachBao.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.BaodanBean;

import java.util.List;

public interface IncidentView extends BaseView {
    void onSeachBao(List<BaodanBean> data);
}
