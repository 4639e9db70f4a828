/*
 * Captures every argument of one showDropdownMenu call and replays it on demand. The constructor
 * copies fourteen values into final fields, and invoke forwards them in the same order. The
 * Composer and flags passed to invoke are appended last, so each replay repeats the original call
 * with the current composer.
 */
package app.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes showDropdownMenu with the captured arguments.
public final class ContentBlockLambda1 implements Function2 {

    public final List items;
    public final Object value;
    public final Modifier modifier;
    public final String label;
    /**
     * content is stored and handed to showDropdownMenu only; it is never invoked here.
     */
    public final Function2 content;
    public final Function1 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final String hint;
    public final Function1 leadingIcon;
    public final Function1 trailingIcon;
    /**
     * right, height and width share the int type, so only matching this order against the callee's
     * parameters keeps each value in its slot.
     */
    public final int right;
    public final int height;
    public final int width;

    public ContentBlockLambda1(List items, Object value, Modifier modifier, String label, Function2 content, Function1 onClick, boolean enabled, boolean selected, String hint, Function1 leadingIcon, Function1 trailingIcon, int right, int height, int width) {
        this.items = items;
        this.value = value;
        this.modifier = modifier;
        this.label = label;
        this.content = content;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.hint = hint;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.right = right;
        this.height = height;
        this.width = width;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A non-Composer p1 or non-Integer p2 makes the cast throw ClassCastException; otherwise
        // showDropdownMenu's result is returned as is.
        return DropdownMenuKt.showDropdownMenu(this.items, this.value, this.modifier, this.label, this.content, this.onClick, this.enabled, this.selected, this.hint, this.leadingIcon, this.trailingIcon, this.right, this.height, this.width, (Composer) p1, ((Integer) p2));
    }
}
