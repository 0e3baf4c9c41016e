// Stand-in for the WebViewJavascriptBridge library's WVJBWebView, which no registry serves:
// the app calls only its WebView members, so it is a plain WebView.
package wendu.webviewjavascriptbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class WVJBWebView extends WebView {
    public WVJBWebView(Context context) {
        super(context);
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
