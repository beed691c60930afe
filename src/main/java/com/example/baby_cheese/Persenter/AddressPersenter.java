/*
 * Presenter for AddressView that adds no requests; it only hands the App to BasePresenter.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.AddressView;
import com.example.baby_cheese.base.BasePresenter;

public class AddressPersenter extends BasePresenter<AddressView> {

    public AddressPersenter(App app) {
        super(app);
    }
}
