/*
 * Captures every argument of one OperationDetailsScreen call so that call can be repeated later.
 * The constructor stores the values, and invoke replays the call, appending only the Composer and
 * Integer it receives. Because every captured field is final, each replay passes exactly the
 * values first given.
 */
package app.operationdetails;

import androidx.compose.ui.e_2;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.q_2;

import app.operation.details2.OperationDetailsScreenState;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import runtime.Composer;

public final class OperationFlowContent implements Function2 {
    public final Function1 onError;
    public final e_2 modifier;
    public final q_2 navController;
    /**
     * Forwarded unchanged as the first of the three trailing ints of the screen call, after
     * navController.
     */
    public final int changed;
    public final int changed1;
    /**
     * Forwarded as the last trailing int, directly before the Composer.
     */
    public final int defaults;
    public final FragmentManager fragmentManager;
    public final OperationDetailsScreenState repository;
    public final Function0 onNext;
    public final Function0 onRefresh;
    public final Function1 onContactSupport;
    public final Function0 onCreateOperation;
    public final Function1 onOpenMethod;
    public final Function0 onDownloadFile;
    public final Function1 onOpenDetails;

    /**
     * Parameter order matches the argument order of the screen call in invoke, not the field
     * declaration order, so a new parameter must be inserted at the same position in both places.
     */
    public OperationFlowContent(FragmentManager fragmentManager, OperationDetailsScreenState repository, Function0 onNext, Function1 onError, Function0 onRefresh, Function1 onContactSupport, Function0 onCreateOperation, Function1 onOpenMethod, Function0 onDownloadFile, Function1 onOpenDetails, e_2 modifier, q_2 navController, int changed, int changed1, int defaults) {
        this.fragmentManager = fragmentManager;
        this.repository = repository;
        this.onNext = onNext;
        this.onError = onError;
        this.onRefresh = onRefresh;
        this.onContactSupport = onContactSupport;
        this.onCreateOperation = onCreateOperation;
        this.onOpenMethod = onOpenMethod;
        this.onDownloadFile = onDownloadFile;
        this.onOpenDetails = onOpenDetails;
        this.modifier = modifier;
        this.navController = navController;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The first argument must be a Composer and the second an Integer; any other types throw
        // ClassCastException. The screen function's result is returned unchanged.
        return OperationDetailsScreenKt.OperationDetailsScreen(this.fragmentManager, this.repository, this.onNext, this.onError, this.onRefresh, this.onContactSupport, this.onCreateOperation, this.onOpenMethod, this.onDownloadFile, this.onOpenDetails, this.modifier, this.navController, this.changed, this.changed1, this.defaults, (Composer) composer, (Integer) changedArg);
    }
}
