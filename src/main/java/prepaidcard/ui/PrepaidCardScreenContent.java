/*
 * Captures every argument for the virtual card dashboard content: its screen state, thirteen
 * callbacks, modifier, theme, text style and three int masks. When invoked with a composer and an
 * Integer, it forwards all of them, in constructor order, to
 * VirtualCardDashboardScreenKt.VirtualCardDashboardContent and returns that call's result.
 * Instances are immutable, so each invocation passes the same captured values.
 */
package prepaidcard.ui;

import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.VirtualCardDashboardScreenState;

import androidx.compose.ui.e_2;

import k0.J0_2;
import k0.W0_2;

import ln.Function0;
import ln.Function2;

import s0.Composer;

public final class PrepaidCardScreenContent implements Function2 {
    public final Function0 onBack;
    public final Function0 onCancel;
    public final Function0 onClose;
    public final Function0 onConfirm;
    public final Function0 onCreate;
    public final Function0 onDismiss;
    public final Function0 onHelp;
    public final Function0 onNext;
    public final Function0 onOpenSettings;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function0 onSelect;
    public final Function0 onShowDetails;
    public final VirtualCardDashboardScreenState viewModel;
    public final e_2 modifier;
    public final J0_2 textStyle;
    public final W0_2 theme;
    /**
     * These three ints are only forwarded, never read or combined here.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultsMask;

    /**
     * Parameter order differs from field declaration order, and invoke follows the constructor
     * order, so a change to either list must be mirrored in the other.
     */
    public PrepaidCardScreenContent(VirtualCardDashboardScreenState viewModel, Function0 onBack, Function0 onNext, Function0 onCreate, Function0 onDismiss, Function0 onRetry, Function0 onCancel, Function0 onSelect, Function0 onRefresh, Function0 onClose, Function0 onConfirm, Function0 onShowDetails, Function0 onHelp, Function0 onOpenSettings, e_2 modifier, W0_2 theme, J0_2 textStyle, int changedFlags, int changedFlags2, int defaultsMask) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onCreate = onCreate;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.onShowDetails = onShowDetails;
        this.onHelp = onHelp;
        this.onOpenSettings = onOpenSettings;
        this.modifier = modifier;
        this.theme = theme;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultsMask = defaultsMask;
    }

    @Override // ln.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast to Integer, not Number, so a second argument of any other boxed type throws
        // ClassCastException before the call is made.
        return VirtualCardDashboardScreenKt.VirtualCardDashboardContent(this.viewModel, this.onBack, this.onNext, this.onCreate, this.onDismiss, this.onRetry, this.onCancel, this.onSelect, this.onRefresh, this.onClose, this.onConfirm, this.onShowDetails, this.onHelp, this.onOpenSettings, this.modifier, this.theme, this.textStyle, this.changedFlags, this.changedFlags2, this.defaultsMask, (Composer) obj, (Integer) obj2);
    }
}
