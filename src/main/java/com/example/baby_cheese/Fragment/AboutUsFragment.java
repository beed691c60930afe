/*
 * Shows the "about us" page. It fills the content view with HTML text taken from a SystemBean
 * stored under "systembean". Tapping the privacy-policy or user-agreement text opens that page in
 * the web fragment. The back button plays sound 3 and closes the page. Status-bar handling for
 * topBar is split between onCreate (setStatusBarToView) and initView (adapterStatus).
 */
package com.example.baby_cheese.Fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.base.BasePresenter;
import com.example.baby_cheese.base.BaseView;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.entity.SystemBean;

public class AboutUsFragment extends BaseFragment<BaseView,BasePresenter<BaseView>> {


    @BindView(R.id.ImageView)
    ImageView ImageView;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.top_back)
    ImageButton topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right)
    ImageButton right;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.yong)
    TextView yong;
    @BindView(R.id.yin)
    TextView yin;
    @BindView(R.id.shu_view)
    View shuView;

    @Override
    public int getLayoutId() {
        return R.layout.about_us;
    }

    @Override
    public BasePresenter createPresenter() {
        // The page sends no requests of its own, so the plain base presenter is enough.
        return new BasePresenter<>(getApp());
    }

    @Override
    public void initView() {
        topTitle.setText("关于我们");
        adapterStatus(topBar);
        // If nothing usable is stored under "systembean", systemBean is null and the next line
        // throws.
        SystemBean systemBean = (SystemBean) SpUtil.getObject(getContext(),"systembean");
        // Html.fromHtml turns the stored about text's markup into styled text, so tags render
        // rather than show literally.
        tvContent.setText(Html.fromHtml(systemBean.getAboutUs()));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarToView(topBar);
    }

    @OnClick(R.id.top_back)
    public void onViewClicked() {
        // The sound plays before finish, so closing doesn't wait on it.
        AppTools.playmp3(getContext(),3);
        finish();
    }


    /**
     * yin and yong share this handler and are told apart by view id; the back button uses the
     * no-argument overload above.
     */
    @OnClick({R.id.yin, R.id.yong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yin:
                // The URL is plain string concatenation, so the base URL must carry its own
                // trailing slash for privacy.html to land under it. The keys web_url and web_title
                // are what go to the web fragment.
                map.put("web_url",getApp().getBaseUrl() + "privacy.html");
                map.put("web_title","隐私政策");
                AppTools.startFmActivity(context,Constants.Web_Fragment,map);
                break;
            case R.id.yong:
                // The same pattern as the privacy case, pointing at agreent.html with the
                // user-agreement title.
                map.put("web_url",getApp().getBaseUrl() + "agreent.html");
                map.put("web_title","用户协议");
                AppTools.startFmActivity(context,Constants.Web_Fragment,map);
                break;
        }
    }
}
