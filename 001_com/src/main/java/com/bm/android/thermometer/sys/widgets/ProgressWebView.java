/*
 * Lays a thin horizontal progress bar over the top of a BelvatixWebView and forwards load events
 * to listeners. init installs this class's own WebChromeClient and WebViewClient, so a later call
 * to setWebChromeClient or setWebViewClient replaces them and stops the bar and every callback set
 * up here. Page start and finish go both to the optional OnPageLoadListener and to the inherited
 * onPageChangeListener. Titles go to OnTitleReceiveListener, and main-frame errors go to
 * onPageErrorListener. The listeners are read when each event fires, so they can be set at any
 * time after construction.
 */
package com.bm.android.thermometer.sys.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * 顶部带加载进度条的 WebView，回调页面加载、资源加载与标题
 */
public class ProgressWebView extends BelvatixWebView {

    private ProgressBar progressBar;
    /**
     * May stay null; every callback checks it before use.
     */
    private OnPageLoadListener onPageLoadListener;
    private OnTitleReceiveListener onTitleReceiveListener;

    public ProgressWebView(Context context) {
        super(context);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Converts 3 dp to pixels for the screen's density and rounds the result; at a density of
        // 2.0 the bar is 6 px high.
        int height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics()));
        // A maximum of 100 matches the 0 to 100 range that onProgressChanged reports.
        progressBar.setMax(100);
        // Added as a child at x 0 and y 0, across the full width, so it sits over the top edge of
        // the page.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden at 100 or more. Any lower value shows it again and sets its
                // value, so a new load after a finished one brings the bar back.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (onTitleReceiveListener != null) {
                    onTitleReceiveListener.onTitleReceived(view, title);
                }
            }
        });

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (onPageLoadListener != null) {
                    onPageLoadListener.onPageStarted(url);
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageChange(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (onPageLoadListener != null) {
                    onPageLoadListener.onPageFinished(url);
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageFinished(url);
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                if (onPageLoadListener != null) {
                    onPageLoadListener.onLoadResource();
                }
            }

            // The system calls this overload only on API 23 and later.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // 只有主页面出错才算页面错误
                if (request.isForMainFrame() && onPageErrorListener != null) {
                    onPageErrorListener.onPageError();
                }
            }
        });
    }

    /**
     * Passing null turns the page-load callbacks off.
     */
    public void setOnPageLoadListener(OnPageLoadListener onPageLoadListener) {
        this.onPageLoadListener = onPageLoadListener;
    }

    public void setOnTitleReceiveListener(OnTitleReceiveListener onTitleReceiveListener) {
        this.onTitleReceiveListener = onTitleReceiveListener;
    }

    /**
     * onLoadResource fires once for each resource loaded, so it can run many times for a single
     * page.
     */
    public interface OnPageLoadListener {
        void onPageStarted(String url);

        void onPageFinished(String url);

        void onLoadResource();
    }

    public interface OnTitleReceiveListener {
        void onTitleReceived(WebView view, String title);
    }
}
