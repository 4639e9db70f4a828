package Z1;

import android.widget.TextView;

import app.text.TextViewUtils;

/**
 * The data-binding adapters' TextViewBindingAdapter (its {@code setText}, the call generated for
 * {@code android:text}) under the name the compiled bindings call; the tree's copy of it is
 * {@link TextViewUtils}.
 */
public final class a_2 {
    private a_2() {
    }

    public static void b(TextView view, CharSequence text) {
        TextViewUtils.setTextIfChanged(view, text);
    }
}
