/*
 * Presenter for VipCodeView. selectCDKshuoming takes no parameters and duihuanCDK sends a copy of
 * the caller's map. Each answer goes to the view callback named after its request.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.VipCodeView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class VipCodePersenter extends BasePresenter<VipCodeView> {

    public VipCodePersenter(App app) {
        super(app);
    }

    public void selectCDKshuoming() {
        request(apiService.selectCDKshuoming(), data -> getView().onSelectCDKshuoming(data));
    }

    public void duihuanCDK(Map<String, String> map) {
        request(apiService.duihuanCDK(new HashMap<>(map)), data -> getView().onDuihuanCDK(data));
    }
}
