/*
 * Captures one meScreenWrapper call, made of five callbacks, a Modifier and two int flags, so it
 * can be replayed given only a Composer and an int. invoke passes the stored values in constructor
 * order, then the Composer and the unboxed int.
 */
package app.mellazo.screen;

import androidx.compose.ui.Modifier;

import functions.Function0;
import functions.Function2;

import runtime.Composer;

public final class PaymentsHomeContent3 implements Function2 {

    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final int changedFlags;
    public final int extraFlags;

    public PaymentsHomeContent3(
            Function0 function0,
            Function0 function02,
            Function0 function03,
            Function0 function04,
            Function0 function05,
            Modifier modifier,
            int i,
            int i2
    ) {
        // Fields are filled by position, so the n-th callback passed in reaches meScreenWrapper as
        // its n-th callback.
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.tertiaryAction = function03;
        this.onDismiss = function04;
        this.onRetry = function05;
        this.modifier = modifier;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer obj or a non-Integer obj2 fails the casts; a null obj2 fails on unboxing.
        return MeScreenKt.meScreenWrapper(
                this.primaryAction,
                this.secondaryAction,
                this.tertiaryAction,
                this.onDismiss,
                this.onRetry,
                this.modifier,
                this.changedFlags,
                this.extraFlags,
                (Composer) obj,
                ((Integer) obj2).intValue()
        );
    }
}
