/*
 * Opens the URL passed in the intent in an embedded WebView and sets the screen title from an
 * integer type extra. initData sets the title, applies the WebView settings and then loads the
 * page, so JavaScript, zoom and storage already apply to the first load. onDestroy releases the
 * WebView.
 */
package com.lanvotix.app.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

import me.jessyan.autosize.internal.CustomAdapt;

public class CurrencyWebViewActivity extends BaseActivity implements CustomAdapt {
    @BindView(R.id.tlv_webview_head)
    TitleView tlv_webview_head;
    @BindView(R.id.webview)
    WebView webview;
    private String url;
    private WebSettings mWebSettings;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_currency_web_view;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    @Override
    protected void initData() {
        url = getIntent().getStringExtra("url");
        // Defaults to -1, which matches none of 1, 2 or 3, so the title bar keeps what the layout
        // gave it.
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            tlv_webview_head.setTitle(getString(R.string.privacy_policy));
        } else if (type == 2) {
            tlv_webview_head.setTitle(getString(R.string.user_agreement));
        } else if (type == 3) {
            tlv_webview_head.setTitle(getString(R.string.about));
        }
        webSettings();
        webView(url);
    }

    private void webView(String url) {
        webview.setFocusable(true);
        webview.setFocusableInTouchMode(true);
        webview.requestFocus();

        webview.setWebViewClient(new WebViewClient() {
            // Loading each clicked link in this same view and returning true keeps navigation
            // inside this screen rather than passing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        webview.loadUrl(url);
    }

    private void webSettings() {
        mWebSettings = webview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        mWebSettings.setDisplayZoomControls(false);
        //开启本地DOM存储
        mWebSettings.setDomStorageEnabled(true);
        // Fixes text scaling at 100 percent so the page ignores the system font size setting.
        mWebSettings.setTextZoom(100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView only if the field is still set.
        if (webview != null) {
            webview.destroy();
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 720;
    }
}
