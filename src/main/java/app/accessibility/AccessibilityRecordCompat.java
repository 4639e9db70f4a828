/*
 * Static helpers that pass scroll limits and a virtual source view straight to the matching
 * AccessibilityRecord setters, without checks or state of their own.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityRecordCompat {

    public static void setMaxScrollX(AccessibilityRecord record, int maxScrollX) {
        record.setMaxScrollX(maxScrollX);
    }

    public static void setMaxScrollY(AccessibilityRecord record, int maxScrollY) {
        record.setMaxScrollY(maxScrollY);
    }

    public static void setSource(AccessibilityRecord record, View root, int virtualDescendantId) {
        record.setSource(root, virtualDescendantId);
    }
}
