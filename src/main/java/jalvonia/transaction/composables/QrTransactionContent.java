/*
 * Captures every argument of ConfirmDalreNixTransactionScreen so it can be called again with only
 * a Composer and an integer. The stored values are the screen state, seven no-argument callbacks,
 * two single-argument callbacks, a modifier, a J0_2 host state and three change-flag ints. invoke
 * forwards them in constructor parameter order and returns the screen function's result.
 */
package jalvonia.transaction.composables;

import Wm.Unit;
import androidx.compose.ui.Modifier;
import com.torrerix.android.features.jalvonia.presentation.viewmodel.transaction.ConfirmDalrenixTransactionScreenState;
import k0.J0_2;
import ln.Function0;
import ln.Function1;
import ln.Function2;
import s0.Composer;

public final class QrTransactionContent implements Function2 {
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final ConfirmDalrenixTransactionScreenState state;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onRetry;
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onCopyHash;
    public final Function0<Unit> onShare;
    /**
     * Raw Function1, like onItemSelected; it is passed through without its argument type being
     * checked here.
     */
    public final Function1 onStatusChanged;
    public final Function0<Unit> onBack;
    public final Function1 onItemSelected;
    public final Modifier modifier;
    public final J0_2 hostState;

    /**
     * Argument order in invoke follows this parameter list: state, callbacks, modifier, hostState,
     * then changed1 to changed3.
     */
    public QrTransactionContent(ConfirmDalrenixTransactionScreenState state, Function0<Unit> onConfirm, Function0<Unit> onCancel, Function0<Unit> onRetry, Function0<Unit> onDismiss, Function0<Unit> onCopyHash, Function0<Unit> onShare, Function1 onStatusChanged, Function0<Unit> onBack, Function1 onItemSelected, Modifier modifier, J0_2 hostState, int changed1, int changed2, int changed3) {
        this.state = state;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onCopyHash = onCopyHash;
        this.onShare = onShare;
        this.onStatusChanged = onStatusChanged;
        this.onBack = onBack;
        this.onItemSelected = onItemSelected;
        this.modifier = modifier;
        this.hostState = hostState;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or a ClassCastException is thrown. The
        // Integer stays boxed when passed on.
        return ConfirmDalreNixTransactionScreenKt.ConfirmDalreNixTransactionScreen(this.state, this.onConfirm, this.onCancel, this.onRetry, this.onDismiss, this.onCopyHash, this.onShare, this.onStatusChanged, this.onBack, this.onItemSelected, this.modifier, this.hostState, this.changed1, this.changed2, this.changed3, (Composer) obj, (Integer) obj2);
    }
}
