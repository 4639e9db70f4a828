/*
 * Keeps an EditText's text emoji-processed as the user types: onTextChanged sends each inserted
 * range through EmojiCompat once it has loaded, and otherwise registers a lazily created callback
 * that reprocesses the whole field later. setEnabled toggles this, dropping any pending callback
 * and reprocessing at once when turned back on. The callback holds the field only weakly, and
 * reprocess keeps the cursor selection across processing.
 */
package app.widget.emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Runs inserted text through EmojiCompat while enabled. While EmojiCompat is not ready, it registers a
 * ReloadCallback that reprocesses the whole field later.
 */
final class EmojiTextWatcher implements TextWatcher {
    private final EditText editText;
    private final boolean fallbackAllowed;
    private boolean enabled;
    /**
     * Passed unchanged as the limit argument of each process call, together with emojiFlags.
     */
    private int maxEmojiCount = Integer.MAX_VALUE;
    private int emojiFlags = 0;
    /**
     * Created on first need and kept after being unregistered, so the same instance is registered
     * and unregistered each time.
     */
    private EmojiCompat.InitCallback watcher;

    EmojiTextWatcher(EditText editText2, boolean fallbackAllowed2) {
        this.editText = editText2;
        this.fallbackAllowed = fallbackAllowed2;
        this.enabled = true;
    }

    private EmojiCompat.InitCallback getOrCreateWatcher() {
        if (this.watcher == null) {
            this.watcher = new ReloadCallback(this.editText);
        }
        return this.watcher;
    }

    /**
     * Acts only when the result is 1, the field still exists and it is attached to a window; the
     * field can be null because ReloadCallback reads it from a weak reference. The selection
     * bounds are saved before processing the whole text and handed to SelectionHelper afterwards.
     */
    static void reprocess(EditText editText, int initCallbackResult) {
        if (initCallbackResult == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            EmojiCompat.get().process(editable);
            SelectionHelper.updateSelection(editable, selectionStart, selectionEnd);
        }
    }

    // Skip when disabled, or when not configured and not allowed to run without it.
    private boolean shouldSkip() {
        return !this.enabled || !this.fallbackAllowed && !EmojiCompat.isConfigured();
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Edit-mode previews are ignored, and only edits that do not shrink the text qualify:
        // replacing 2 characters with 5 processes the range from start to start + 5, while
        // deleting 3 characters is skipped.
        if (!this.editText.isInEditMode() && !shouldSkip() && before <= count) {
            if (text instanceof Spannable) {
                Spannable spannable = (Spannable) text;
                int initCallbackResult = EmojiCompat.get().getLoadState();
                // State 1 processes just the changed range and returns; states 0 and 3 fall
                // through to register the reload callback; any other state does nothing.
                if (initCallbackResult != 0) {
                    if (initCallbackResult == 1) {
                        EmojiCompat.get().process(spannable, start, start + count, this.maxEmojiCount, this.emojiFlags);
                        return;
                    } else if (initCallbackResult != 3) {
                        return;
                    }
                }
                EmojiCompat.get().registerInitCallback(getOrCreateWatcher());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Setting the current value again does nothing; a real change first unregisters any pending
     * reload callback.
     */
    public void setEnabled(boolean newEnabled) {
        boolean wasEnabled = this.enabled;
        if (wasEnabled != newEnabled) {
            if (this.watcher != null) {
                EmojiCompat.get().unregisterInitCallback(this.watcher);
            }
            this.enabled = newEnabled;
            if (newEnabled) {
                // Re-enabling reprocesses the whole field at once, but only if the current load
                // state is 1.
                reprocess(this.editText, EmojiCompat.get().getLoadState());
            }
        }
    }

    private static class ReloadCallback extends EmojiCompat.InitCallback {
        private final Reference reference;

        ReloadCallback(EditText editText) {
            this.reference = new WeakReference(editText);
        }

        /**
         * Passes 1 so reprocess runs, unless the field has since been collected or detached.
         */
        @Override
        public void onInitialized() {
            super.onInitialized();
            EmojiTextWatcher.reprocess((EditText) this.reference.get(), 1);
        }
    }
}
