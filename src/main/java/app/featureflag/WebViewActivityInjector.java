/*
 * Declares a single inject call that receives a WebViewActivity.
 */
package app.featureflag;

import com.torrerix.android.presentation.ui.activity.WebViewActivity;

public interface WebViewActivityInjector {
    void inject(WebViewActivity webViewActivity);
}
