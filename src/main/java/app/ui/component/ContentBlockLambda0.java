/*
 * Captures every argument of one StringDropdownEntry call and replays it on demand. The
 * constructor copies fourteen values into final fields. invoke forwards them in the same order and
 * then appends the Composer and flags it is given, so each replay repeats the original call.
 */
package app.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes StringDropdownEntry with the captured arguments.
public final class ContentBlockLambda0 implements Function2 {

    /**
     * value is typed Object and items is a raw List, so no type is checked here; whatever the
     * creator stored reaches StringDropdownEntry as is.
     */
    public final Object value;
    public final List items;
    public final Function1 onClick;
    public final boolean enabled;
    public final Function1 onDismiss;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final boolean expanded;
    public final boolean selected;
    public final Function1 leadingIcon;
    public final Function1 trailingIcon;
    /**
     * right, height and width are all ints and keep their constructor order when forwarded;
     * swapping two of them would still compile but would pass one size where another is expected.
     */
    public final int right;
    public final int height;
    public final int width;

    public ContentBlockLambda0(Object value, List items, Function1 onClick, boolean enabled, Function1 onDismiss, Modifier modifier, Function1 onSelect, boolean expanded, boolean selected, Function1 leadingIcon, Function1 trailingIcon, int right, int height, int width) {
        this.value = value;
        this.items = items;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.selected = selected;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.right = right;
        this.height = height;
        this.width = width;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if p1 is not a Composer or p2 not an Integer;
        // otherwise StringDropdownEntry's result is returned unchanged.
        return StringDropdownKt.StringDropdownEntry(this.value, this.items, this.onClick, this.enabled, this.onDismiss, this.modifier, this.onSelect, this.expanded, this.selected, this.leadingIcon, this.trailingIcon, this.right, this.height, this.width, (Composer) p1, ((Integer) p2));
    }
}
