package app.ui.binding2;

import android.util.SparseIntArray;

import com.torrerix.android.BR;
import com.torrerix.android.R;

import java.lang.reflect.Field;

/**
 * The two look-ups the data-binding runtime asks each mapper for: a bound root's tag
 * ({@code "layout/<name>_0"}) to its layout id, and a bindable id to its name (BR).
 */
public final class BindingLookups {
    private BindingLookups() {
    }

    /** The layout id the tag names when it is one of {@code layoutCodes}' layouts, else 0. */
    public static int layoutId(String tag, SparseIntArray layoutCodes) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            return layoutCodes.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** The name of the bindable id, or null for an id BR doesn't hold. */
    public static String brName(int id) {
        for (Field field : BR.class.getFields()) {
            try {
                if (field.getInt(null) == id) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
