package idcapture.ui;

import android.widget.TextView;

import kotlin.text.StringsKt;

/**
 * Helpers for setting text on a view, or hiding it when the text is empty.
 */
public abstract class TextViewBindings {

    /**
     * Sets the text or hides the view if the text is blank.
     */
    public static final void bindText(TextView $this$bindText, String value) {
        setTextOrHide($this$bindText, value);
    }

    /**
     * Sets the text, or hides the view if the text is blank.
     */
    private static final void setTextOrHide(TextView $this$setTextOrHide, String value) {
        // Blank text, whitespace included, hides the view; the old text stays set and visibility
        // is never restored here.
        if (StringsKt.isBlank(value)) {
            // 8 is View.GONE, so the hidden view also takes no layout space.
            $this$setTextOrHide.setVisibility(8);
        } else {
            $this$setTextOrHide.setText(value);
        }
    }
}
