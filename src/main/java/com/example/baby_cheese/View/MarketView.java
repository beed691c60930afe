/*
 * Screen contract extending BaseView that adds no callbacks of its own.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;

public interface MarketView extends BaseView {
}
