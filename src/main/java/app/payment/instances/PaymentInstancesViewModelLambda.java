/*
 * Bundles the objects that handleScreenEffect needs, so that a view-model screen effect can be
 * handled through a one-argument function. The constructor captures the coroutine scope, services,
 * navigation arguments, NavController, view model and two Compose state holders. Each invoke
 * passes all of them, together with the effect it receives, to handleScreenEffect.
 */
package app.payment.instances;

import addwithdraw.navigation.PaymentMethodInstancesArgs;

import androidx.navigation.NavController;

import com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances.PaymentMethodInstancesScreenKt;
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.PaymentMethodInstancesViewModel;

import widgets.DelayedAction;
import widgets.ServiceProvider;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentInstancesViewModelLambda implements Function1 {
    public final CoroutineScope coroutineScope;
    public final ServiceProvider serviceProvider;
    public final PaymentMethodInstancesArgs args;
    public final DelayedAction delayedAction;
    public final NavController navController;
    /**
     * The State and MutableState objects are held, not their values, so handleScreenEffect can
     * read what they contain when the effect arrives.
     */
    public final State composeState;
    public final PaymentMethodInstancesViewModel viewModel;
    public final MutableState stateHolder;

    public PaymentInstancesViewModelLambda(CoroutineScope coroutineScope, ServiceProvider serviceProvider, PaymentMethodInstancesArgs args, DelayedAction delayedAction, NavController navController, State composeState, PaymentMethodInstancesViewModel viewModel, MutableState stateHolder) {
        this.coroutineScope = coroutineScope;
        this.serviceProvider = serviceProvider;
        this.args = args;
        this.delayedAction = delayedAction;
        this.navController = navController;
        this.composeState = composeState;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    /**
     * The effect is cast to PaymentMethodInstancesViewModel.ScreenEffect, and any other type
     * throws ClassCastException before it can be handled.
     */
    @Override public final Object invoke(Object effect) {
        return PaymentMethodInstancesScreenKt.handleScreenEffect(this.coroutineScope, this.serviceProvider, this.args, this.delayedAction, this.navController, this.composeState, this.viewModel, this.stateHolder, (PaymentMethodInstancesViewModel.ScreenEffect) effect);
    }
}
