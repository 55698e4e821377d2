// Stand-in for the CustomWebView extension (com.sunny.CustomWebView), which no registry serves: the
// members that ScreenWebCustom calls, on android WebViews whose own clients fire its events.
package com.sunny.CustomWebView;

import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import java.util.HashMap;
import java.util.Map;

/** Web views made in arrangements, known by id; the calls act on the one that SetWebView picked. */
public class CustomWebView extends AndroidNonvisibleComponent {
    private final Map<Integer, WebView> webViews = new HashMap<>();
    private WebView webView;
    private ValueCallback<Uri[]> pendingUpload;

    public CustomWebView(ComponentContainer container) {
        super(container.$form());
    }

    /** A web view with JavaScript and DOM storage on, filling the arrangement's view. */
    public void CreateWebView(AndroidViewComponent container, int id) {
        WebView view = new WebView(form);
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView page, String url) {
                EventDispatcher.dispatchEvent(CustomWebView.this, "PageLoaded", id);
            }
        });
        view.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage message) {
                EventDispatcher.dispatchEvent(CustomWebView.this, "OnConsoleMessage", message.message(),
                        message.lineNumber(), message.sourceId(), message.messageLevel().name());
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView page, ValueCallback<Uri[]> callback, FileChooserParams params) {
                pendingUpload = callback;
                EventDispatcher.dispatchEvent(CustomWebView.this, "FileUploadNeeded", id,
                        String.join(",", params.getAcceptTypes()), params.isCaptureEnabled());
                return true;
            }
        });
        ((ViewGroup) container.getView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webViews.put(id, view);
    }

    public void SetWebView(int id) {
        webView = webViews.get(id);
    }

    public void GoToUrl(String url) {
        webView.loadUrl(url);
    }

    public String CurrentUrl() {
        return webView.getUrl() == null ? "" : webView.getUrl();
    }

    public void GoBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    public void EvaluateJavaScript(String script) {
        webView.evaluateJavascript(script, null);
    }

    public void FileAccess(boolean allowed) {
        webView.getSettings().setAllowFileAccess(allowed);
    }

    /** Hands the picked file to the page's pending file request. */
    public void UploadFile(String uri) {
        if (pendingUpload != null) {
            pendingUpload.onReceiveValue(new Uri[] {Uri.parse(uri)});
            pendingUpload = null;
        }
    }
}
