/*
 * Captures every argument of one meBottomSheetWrapper call so the call can be replayed later with
 * just a Composer and an int. Those arguments are a MeState, nine callbacks, a Modifier, a
 * SheetState and three int flags. invoke forwards the stored values in constructor order, appends
 * the Composer and the unboxed int, and returns whatever meBottomSheetWrapper returns.
 */
package app.mellazo.screen;

import androidx.compose.ui.Modifier;

import com.torrerix.android.features.payments.presentation.ui.viewmodel.MeState;

import material.SheetState;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import runtime.Composer;

public final class PaymentsHomeContent4 implements Function2 {

    public final MeState viewModel;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final Function0 onDismiss;
    /**
     * This is the only Function1 among the callbacks; it is stored and forwarded in sixth
     * position, between onDismiss and onBack.
     */
    public final Function1 onRetry;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function0 onSelect;
    public final Function0 onConfirm;
    public final Modifier modifier;
    public final SheetState uiState;
    public final int changedFlags;
    public final int extraFlags;
    public final int flagsThree;

    public PaymentsHomeContent4(
            MeState meState,
            Function0 function0,
            Function0 function02,
            Function0 function03,
            Function0 function04,
            Function1 function1,
            Function0 function05,
            Function0 function06,
            Function0 function07,
            Function0 function08,
            Modifier modifier,
            SheetState sheetState,
            int i,
            int i2,
            int i3
    ) {
        // Each parameter lands in the field at the same position, and invoke reads the fields in
        // that order, so constructor order is call order.
        this.viewModel = meState;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.tertiaryAction = function03;
        this.onDismiss = function04;
        this.onRetry = function1;
        this.onBack = function05;
        this.onRefresh = function06;
        this.onSelect = function07;
        this.onConfirm = function08;
        this.modifier = modifier;
        this.uiState = sheetState;
        this.changedFlags = i;
        this.extraFlags = i2;
        this.flagsThree = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, otherwise a cast fails; a null obj2 fails on
        // unboxing.
        return MeScreenKt.meBottomSheetWrapper(
                this.viewModel,
                this.primaryAction,
                this.secondaryAction,
                this.tertiaryAction,
                this.onDismiss,
                this.onRetry,
                this.onBack,
                this.onRefresh,
                this.onSelect,
                this.onConfirm,
                this.modifier,
                this.uiState,
                this.changedFlags,
                this.extraFlags,
                this.flagsThree,
                (Composer) obj,
                ((Integer) obj2).intValue()
        );
    }
}
