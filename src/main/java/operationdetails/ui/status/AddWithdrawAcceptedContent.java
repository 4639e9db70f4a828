package operationdetails.ui.status;

import android.content.Context;

import androidx.navigation.q_2;

import app.operation.details.OperationDetails;

import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.AddWithdrawAcceptedViewModel;
import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.ScreenEvent;

import k0.I0_2;
import k0.W0_2;

import ln.Function1;

import vn.K_2;

/**
 * Captures the screen dependencies and forwards each ScreenEvent to the effect handler.
 */
public final class AddWithdrawAcceptedContent implements Function1 {
    public final q_2 navController;
    public final OperationDetails operationDetails;
    public final K_2 scope;
    public final Function1 onSideEffect;
    public final AddWithdrawAcceptedViewModel viewModel;
    public final I0_2 delayedAction;
    public final W0_2 colors;
    public final Context context;

    public AddWithdrawAcceptedContent(q_2 navController, OperationDetails operationDetails, K_2 scope, Function1 onSideEffect, AddWithdrawAcceptedViewModel viewModel, I0_2 delayedAction, W0_2 colors, Context context) {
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
        // Events that are not ScreenEvent fail this cast.
        return AddWithdrawAcceptedScreenKt.effectHandler(this.navController, this.operationDetails, this.scope, this.onSideEffect, this.viewModel, this.delayedAction, this.colors, this.context, (ScreenEvent) event);
    }
}
