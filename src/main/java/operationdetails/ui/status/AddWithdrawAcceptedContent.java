/*
 * Passes each ScreenEvent it is invoked with to AddWithdrawAcceptedScreenKt.effectHandler.
 * Alongside the event go the navigation controller, operation details, coroutine scope,
 * side-effect callback, view model, bottom sheet state, scaffold state and Android context, all
 * captured at construction.
 */
package operationdetails.ui.status;

import android.content.Context;

import androidx.navigation.NavController;

import app.operation.details.OperationDetails;

import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.AddWithdrawAcceptedViewModel;
import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.ScreenEvent;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class AddWithdrawAcceptedContent implements Function1 {
    public final NavController navController;
    public final OperationDetails operationDetails;
    public final CoroutineScope scope;
    public final Function1 onSideEffect;
    public final AddWithdrawAcceptedViewModel viewModel;
    /**
     * Holds a ModalBottomSheetState, not an action; it is forwarded to effectHandler in sixth
     * position.
     */
    public final ModalBottomSheetState delayedAction;
    /**
     * Holds the ScaffoldState forwarded to effectHandler, despite its name.
     */
    public final ScaffoldState colors;
    public final Context context;

    public AddWithdrawAcceptedContent(NavController navController, OperationDetails operationDetails, CoroutineScope scope, Function1 onSideEffect, AddWithdrawAcceptedViewModel viewModel, ModalBottomSheetState delayedAction, ScaffoldState colors, Context context) {
        this.navController = navController;
        this.operationDetails = operationDetails;
        this.scope = scope;
        this.onSideEffect = onSideEffect;
        this.viewModel = viewModel;
        this.delayedAction = delayedAction;
        this.colors = colors;
        this.context = context;
    }

    @Override
    public final Object invoke(Object event) {
        // The event is cast to ScreenEvent, so any other type throws ClassCastException. The
        // handler's result is returned as is.
        return AddWithdrawAcceptedScreenKt.effectHandler(this.navController, this.operationDetails, this.scope, this.onSideEffect, this.viewModel, this.delayedAction, this.colors, this.context, (ScreenEvent) event);
    }
}
