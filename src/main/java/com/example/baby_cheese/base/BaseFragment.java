/*
 * Base fragment for MVP screens that splits its set-up over the fragment lifecycle: the presenter
 * lives from onCreate to onDestroy, while the layout is inflated and bound in each onCreateView
 * and unbound in onDestroyView, so one presenter outlives a recreated view. It also reads the
 * saved user on attach and gives helpers that act on the host activity's window, intent and status
 * bar.
 */
package com.example.baby_cheese.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.baby_cheese.App;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.entity.UserBean;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Creates and attaches the presenter, then inflates the layout, binds it and runs initView and
 * initData. FmActivity gives its fragments no arguments: getBundle is the host's intent extras.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment implements BaseView {

    protected Map<String, String> map = new HashMap<>();
    protected UserBean user;
    protected int page = 1;
    protected Context context;
    protected View rootView;

    private P presenter;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The saved user is read again at each attach but not refreshed while the fragment stays
        // attached.
        user = (UserBean) SpUtil.getObject(context, "user");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView((V) this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        // These run again each time the view is recreated, for example when the fragment comes
        // back from the back stack, while the presenter stays the same.
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here rather than in onDestroy releases the bound views as soon as the view is
        // gone, even if the fragment itself lives on.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    public App getApp() {
        return (App) requireActivity().getApplication();
    }

    public Bundle getBundle() {
        // Returns null when the host activity was started without extras.
        return requireActivity().getIntent().getExtras();
    }

    /**
     * Moves the bar below the status bar, which the host draws translucent.
     */
    public void adapterStatus(View view) {
        // The system dimension is looked up by name; an id of 0 means it was not found, and then
        // no padding is added.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        // Adds to the existing top padding, so a call on the same view twice adds the height
        // twice; example: top padding 8 px and a 24 px status bar give 32 px, and a second call
        // gives 56 px.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Colours the status bar like the given bar; a bar not bound yet leaves it as it is.
     */
    public void setStatusBarToView(View view) {
        if (view != null && view.getBackground() instanceof ColorDrawable) {
            requireActivity().getWindow().setStatusBarColor(((ColorDrawable) view.getBackground()).getColor());
        }
    }

    /**
     * Dark status bar icons, for light screens.
     */
    public void setLightMode() {
        View decor = requireActivity().getWindow().getDecorView();
        // ORs the flag in so any system UI flags already set on the window stay set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void finish() {
        requireActivity().finish();
    }

    public void startActivity(Class<?> clazz) {
        // Starts the activity from the fragment's host context with no extras.
        startActivity(new Intent(getContext(), clazz));
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }
}
