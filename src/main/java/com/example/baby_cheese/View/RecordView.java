/*
 * Callback contract receiving the WithdrawalBean list from onSelectAccountList.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.entity.WithdrawalBean;

import java.util.List;

public interface RecordView extends BaseView {
    void onSelectAccountList(List<WithdrawalBean> data);
}
