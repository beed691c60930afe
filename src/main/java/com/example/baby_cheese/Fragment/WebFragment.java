/*
 * Hosts a WebView that loads the URL and shows the title passed in its arguments under WEB_URL and
 * WEB_TITLE. onCreate reads those arguments, initView configures the WebView settings, and
 * initData attaches the two client classes and starts loading. MyWebViewClient keeps http and
 * https navigation inside the view, shows the progress bar while a page loads, and cancels loads
 * that hit certificate errors. MyWebChromeClient drives the bar's progress and the title. The back
 * button closes the screen; the back key first steps back through page history.
 */
package com.example.baby_cheese.Fragment;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baby_cheese.Persenter.WebPresenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.base.BaseFragment;
import com.just.agentweb.AgentWeb;

/**
 * 内置的webview
 */
public class WebFragment extends BaseFragment<com.example.baby_cheese.View.WebView, WebPresenter> {

    /**
     * Argument keys read in onCreate; WalletFragment uses the same constants as map keys when it
     * opens this screen.
     */
    public static final String WEB_URL = "web_url";
    public static final String WEB_TITLE = "web_title";

    /**
     * These stay empty when the matching argument is absent.
     */
    private String web_url = "";
    private String web_title = "";

    @BindView(R.id.top_back)
    ImageButton topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right)
    ImageButton right;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.root_layout)
    ConstraintLayout rootLayout;
    @BindView(R.id.web_view)
    WebView webView;//内置的web

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private AgentWeb mAgentWeb;

    @Override
    public int getLayoutId() {
        return R.layout.web_frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarToView(topBar);
        setLightMode();
        Bundle arguments = getBundle();
        if (arguments != null) {
            if (arguments.containsKey(WEB_URL)) {
                web_url = arguments.getString(WEB_URL);
            }
            if (arguments.containsKey(WEB_TITLE)) {
                web_title = arguments.getString(WEB_TITLE);
            }
        }
    }

    @Override
    public void initView() {
        adapterStatus(topBar);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setGeolocationEnabled(true);
        settings.setSavePassword(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);

        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }


    @Override
    public void initData() {
        // The clients are set before loadUrl, so the first page's start, progress and finish
        // events already reach them.
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.loadUrl(web_url);
    }

    @NonNull
    @Override
    public WebPresenter createPresenter() {
        return new WebPresenter(getApp());
    }

    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }

    /**
     * Always returns true, so the back key counts as handled whether it moved back in history or
     * closed the screen.
     */
    public boolean onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
        return true;
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String scheme = Uri.parse(url).getScheme();
            if (scheme != null) {
                scheme = scheme.toLowerCase();
            }
            // only http(s) links are loaded in place; every other scheme is swallowed
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                webView.loadUrl(url);
            }

            return true;
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures are forwarded to the older overload, so a failing image or
            // script never reaches it.
            if (request.isForMainFrame()) {
                onReceivedError(view,
                        error.getErrorCode(),
                        error.getDescription().toString(),
                        request.getUrl().toString());
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // The bar is shown on every page start and hidden on finish, so it also appears for
            // navigation to links inside the view.
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        public void onPageFinished(WebView view, String url) {

            progressBar.setVisibility(View.GONE);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load on any certificate error instead of letting it continue.
            handler.cancel();
        }


        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Sends the API 24+ callback into the String overload, so both paths apply the same
            // scheme rule.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }
    }


    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Shows the caller's title rather than the page's own, and only once the page reports
            // a non-null title.
            if (title != null) {
                topTitle.setText(web_title);
            }

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress is on a 0 to 100 scale.
            progressBar.setProgress(newProgress);
        }

    }

}
