package res;

import com.torrerix.android.R;

/**
 * Layout ids as the compiled data bindings name them (R.layout): the web screen is the layout the
 * shared module's mapper knows as fragment_webview, the toolbar is torrerix_toolbar_layout.
 */
public final class LayoutIds {
    public static final int web_screen = R.layout.fragment_webview;
    public static final int toolbar_layout = R.layout.torrerix_toolbar_layout;
    public static final int navigation_bar = R.layout.navigation_bar;
    public static final int layout_progress = R.layout.layout_progress;
}
