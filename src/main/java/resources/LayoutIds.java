package resources;

import com.torrerix.android.R;

/** Layout ids as the shared module's data-binding mapper names them (R.layout). */
public final class LayoutIds {
    public static final int torrerix_toolbar_layout = R.layout.torrerix_toolbar_layout;
    public static final int fragment_webview = R.layout.fragment_webview;
    public static final int layout_progress = R.layout.layout_progress;
    public static final int navigation_bar = R.layout.navigation_bar;
    public static final int popup_photo_full = R.layout.popup_photo_full;
}
