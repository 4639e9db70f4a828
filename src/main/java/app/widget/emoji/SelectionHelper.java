package app.widget.emoji;

import android.text.Selection;
import android.text.Spannable;

/** Puts a text's selection back after its emoji were processed (what androidx emoji2's input filter does). */
final class SelectionHelper {
    private SelectionHelper() {
    }

    static void updateSelection(Spannable text, int start, int end) {
        if (start >= 0 && end >= 0) {
            Selection.setSelection(text, start, end);
        } else if (start >= 0) {
            Selection.setSelection(text, start);
        } else if (end >= 0) {
            Selection.setSelection(text, end);
        }
    }
}
