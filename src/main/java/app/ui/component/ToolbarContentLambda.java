/*
 * Captures every argument of one TitleToolbars.TopAppBarWithActions call so the call can be
 * replayed later as a two-argument function. Construction only stores the values. Each invoke
 * passes all of them unchanged, adds the composer and count it receives, and returns whatever
 * TopAppBarWithActions returns.
 */
package app.ui.component;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import s0.Composer;

public final class ToolbarContentLambda implements Function2 {

    public final String title;

    public final Modifier modifier;

    public final long containerColor;

    public final long contentColor;

    public final float elevation;

    public final Z.x_2 insets;

    public final boolean hasNavigation;

    public final boolean hasActions;

    /**
     * This field is boxed, so it may be null and is forwarded as null.
     */
    public final Float scrollFraction;

    public final Function2 navigationIcon;

    public final Function2 actions;

    /**
     * The flag words are stored in constructor order, and their positions in the forwarded call
     * must match the callee's parameter order.
     */
    public final int changedFlags;

    public final int changedFlags2;

    public final int defaultFlags;

    public ToolbarContentLambda(String title, Modifier modifier, long containerColor, long contentColor, float elevation, Z.x_2 insets,
                         boolean hasNavigation, boolean hasActions, Float scrollFraction,
                         Function2 navigationIcon, Function2 actions,
                         int changedFlags, int changedFlags2, int defaultFlags) {
        this.title = title;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.insets = insets;
        this.hasNavigation = hasNavigation;
        this.hasActions = hasActions;
        this.scrollFraction = scrollFraction;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object count) {
        return TitleToolbars.TopAppBarWithActions(title, modifier, containerColor,
                contentColor, elevation, insets,
                hasNavigation, hasActions, scrollFraction,
                navigationIcon, actions,
                changedFlags, changedFlags2, defaultFlags,
                (Composer) composer,
                ((Integer) count));
    }
}
