package res;

import com.torrerix.android.R;

/** View ids as the compiled data bindings of the shared module name them (R.id). */
public final class ViewIds {
    public static final int content_frame = R.id.content_frame;
    public static final int app_bar = R.id.app_bar;
    public static final int toolbar = R.id.toolbar;
    public static final int progress_container = R.id.progress_container;
    public static final int progress_bar = R.id.progress_bar;
    public static final int photo_view = R.id.photo_view;
    public static final int title_text = R.id.title_text;
    public static final int close_button = R.id.close_button;
    public static final int loading_indicator = R.id.loading_indicator;
    public static final int web_view = R.id.web_view;
}
