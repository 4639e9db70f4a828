/*
 * Captures the arguments of one homeScreenWithNavAlt call so that the call can be replayed later,
 * given only a Composer and an int. The constructor stores seven callbacks, a Modifier and two int
 * flags as passed. invoke forwards them in that order, then adds the Composer and the unboxed int.
 */
package app.mellazo.screen;

import androidx.compose.ui.Modifier;

import functions.Function0;
import functions.Function2;

import runtime.Composer;

public final class PaymentsHomeContent2 implements Function2 {

    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Modifier modifier;
    public final int changedFlags;
    public final int extraFlags;

    public PaymentsHomeContent2(
            Function0 function0,
            Function0 function02,
            Function0 function03,
            Function0 function04,
            Function0 function05,
            Function0 function06,
            Function0 function07,
            Modifier modifier,
            int i,
            int i2
    ) {
        // Fields are filled by position, so the n-th callback passed in reaches
        // homeScreenWithNavAlt as its n-th callback argument.
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.tertiaryAction = function03;
        this.onDismiss = function04;
        this.onRetry = function05;
        this.onBack = function06;
        this.onRefresh = function07;
        this.modifier = modifier;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer obj or a non-Integer obj2 fails the casts; a null obj2 throws
        // NullPointerException when unboxed.
        return PaymentsHomeScreenKt.homeScreenWithNavAlt(
                this.primaryAction,
                this.secondaryAction,
                this.tertiaryAction,
                this.onDismiss,
                this.onRetry,
                this.onBack,
                this.onRefresh,
                this.modifier,
                this.changedFlags,
                this.extraFlags,
                (Composer) obj,
                ((Integer) obj2).intValue()
        );
    }
}
