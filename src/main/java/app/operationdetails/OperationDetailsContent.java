/*
 * Captures every argument of one OperationDetailsNavigationScreen call so that call can be
 * repeated later. The constructor stores the values, and invoke replays the call, adding only the
 * Composer and Integer it receives. Because every captured field is final, each replay passes
 * exactly the values first given.
 */
package app.operationdetails;

import androidx.compose.ui.e_2;
import androidx.fragment.app.FragmentManager;

import app.checkout.PaymentMethodType;
import com.torrerix.android.features.operationdetails.presentation.viewmodel.OperationDetailsNavigationViewModel;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import runtime.Composer;

public final class OperationDetailsContent implements Function2 {
    public final PaymentMethodType navigator;
    public final e_2 modifier;
    public final FragmentManager fragmentManager;
    /**
     * Forwarded unchanged as the first of the three trailing ints of the screen call, placed after
     * the callbacks.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the second trailing int, between changed and defaults.
     */
    public final int changed1;
    public final Function1 onBack;
    public final Function1 onShare;
    public final Function1 onOpenDetails;
    public final Function1 onConfirm;
    /**
     * Forwarded as the third trailing int, directly before the Composer.
     */
    public final int defaults;
    public final OperationDetailsNavigationViewModel viewModel;
    public final Function0 onClose;
    public final String tag;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final Function0 onRefresh;
    public final Function0 onDismiss;

    /**
     * Parameter order matches the argument order of the screen call in invoke, not the field
     * declaration order, so a new parameter must be added at the same position in both places.
     */
    public OperationDetailsContent(e_2 modifier, OperationDetailsNavigationViewModel viewModel, FragmentManager fragmentManager, String tag, PaymentMethodType navigator, Function0 onClose, Function1 onBack, Function0 onRetry, Function1 onShare, Function1 onOpenDetails, Function0 onCancel, Function1 onConfirm, Function0 onRefresh, Function0 onDismiss, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.fragmentManager = fragmentManager;
        this.tag = tag;
        this.navigator = navigator;
        this.onClose = onClose;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onShare = onShare;
        this.onOpenDetails = onOpenDetails;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The first argument must be a Composer and the second an Integer; any other types throw
        // ClassCastException. Whatever the screen function returns is passed back to the caller
        // unchanged.
        return OperationDetailsNavigationScreenKt.OperationDetailsNavigationScreen(this.modifier, this.viewModel, this.fragmentManager, this.tag, this.navigator, this.onClose, this.onBack, this.onRetry, this.onShare, this.onOpenDetails, this.onCancel, this.onConfirm, this.onRefresh, this.onDismiss, this.changed, this.changed1, this.defaults, (Composer) composer, (Integer) changedArg);
    }
}
