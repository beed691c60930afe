/*
 * Presenter for FeedbackView. Feedback sends a copy of the caller's map to the addFeedback
 * endpoint and passes the answer to onFeedback.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.FeedbackView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    public FeedbackPresenter(App app) {
        super(app);
    }

    public void Feedback(Map<String, String> map) {
        request(apiService.addFeedback(new HashMap<>(map)), data -> getView().onFeedback(data));
    }
}
