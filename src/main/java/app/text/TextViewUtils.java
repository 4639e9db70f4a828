/*
 * Avoids redundant TextView.setText calls by comparing the proposed text with the current text
 * first. setTextIfChanged handles identity and the null-versus-empty case itself. For Spanned
 * input it relies on that object's own equals, and for other input it delegates to textDiffers for
 * a character-by-character check.
 */
package app.text;

import android.text.Spanned;
import android.widget.TextView;

public abstract class TextViewUtils {

    /**
     * Returns true when exactly one side is null, when the lengths differ, or at the first
     * mismatched char, and treats two nulls as equal. For example, "abc" against "abd" returns
     * true at index 2, while a String and a StringBuilder holding the same chars return false.
     */
    @SuppressWarnings("ObjectEquality")
    private static boolean textDiffers(CharSequence charSequence, CharSequence charSequence2) {
        if ((charSequence == null) != (charSequence2 == null)) {
            return true;
        }
        if (charSequence == null) {
            return false;
        }
        int length = charSequence.length();
        if (length != charSequence2.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (charSequence.charAt(i) != charSequence2.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    // Calls setText only when the new text actually differs from the current one.
    @SuppressWarnings("ObjectEquality")
    public static void setTextIfChanged(TextView textView, CharSequence charSequence) {
        CharSequence originalText = textView.getText();
        // Null matches an empty current text, so clearing a view that is already empty is skipped.
        // Null against non-empty text falls through to textDiffers, which returns true, so
        // setText(null) is called.
        if (charSequence == originalText || (charSequence == null && originalText.length() == 0)) {
            return;
        }
        // Spanned input is compared with equals instead of chars, so whether span differences
        // count is decided by that Spanned implementation.
        if (charSequence instanceof Spanned) {
            if (charSequence.equals(originalText)) {
                return;
            }
        } else if (!textDiffers(charSequence, originalText)) {
            return;
        }
        textView.setText(charSequence);
    }
}
