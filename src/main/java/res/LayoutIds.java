package res;

import com.torrerix.android.R;

/** Layout ids as the compiled data bindings name them (R.layout). */
public final class LayoutIds {
    public static final int web_screen = R.layout.web_screen;
}
