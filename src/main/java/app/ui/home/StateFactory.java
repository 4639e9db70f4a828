/*
 * Two-argument function object that captures sixteen values at construction. On each invoke it
 * passes them to HomeMainBottomSheetLayout together with the two call-time arguments. The
 * call-time arguments are cast to Composer and Integer and placed last, so the object fits where a
 * Compose-style (Composer, Int) lambda is expected. The function returns whatever the layout call
 * returns.
 */
package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.home.navigation.AccountFlowEvent;

import k0.I0_2;
import k0.h1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StateFactory implements Function2 {
    public final I0_2 snapshotState;
    public final AccountFlowEvent navigator;
    public final h1_2 uiState;
    public final CoroutineScope coroutineScope;
    public final Function1 onLoad;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onToggle;
    public final Function0 onRefresh;
    public final Function0 onBack;
    public final Modifier theme;
    public final Function2 content;
    /**
     * These three ints are captured once and passed through unchanged. They are separate from the
     * changedFlags value that arrives with each invoke.
     */
    public final int flags;
    public final int changed;
    public final int defaultFlags;

    /**
     * Stores every argument as given, with no checks. The parameter order matches the order of the
     * later call's arguments, so reordering either one silently mismatches same-typed function
     * arguments.
     */
    public StateFactory(I0_2 snapshotState, AccountFlowEvent navigator, h1_2 uiState, CoroutineScope coroutineScope,
            Function1 onLoad, Function0 onRetry, Function1 onSelect, Function0 onDismiss, Function1 onToggle,
            Function0 onRefresh, Function0 onBack, Modifier theme, Function2 content, int flags, int changed,
            int defaultFlags) {
        this.snapshotState = snapshotState;
        this.navigator = navigator;
        this.uiState = uiState;
        this.coroutineScope = coroutineScope;
        this.onLoad = onLoad;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.theme = theme;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Throws ClassCastException if composer is not a Composer or changedFlags is not an Integer; a
     * null changedFlags passes the cast unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // All arguments are positional, and several neighbours share a type (Function0 or
        // Function1), so a swapped pair would still compile but route callbacks wrongly.
        return HomeMainBottomSheetLayoutKt.HomeMainBottomSheetLayout(
            snapshotState,
            navigator,
            uiState,
            coroutineScope,
            onLoad,
            onRetry,
            onSelect,
            onDismiss,
            onToggle,
            onRefresh,
            onBack,
            theme,
            content,
            flags,
            changed,
            defaultFlags,
            (Composer) composer,
            (Integer) changedFlags
        );
    }
}
