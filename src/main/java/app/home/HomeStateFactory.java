/*
 * Adapts a fixed set of home-screen collaborators into a one-argument function. The constructor
 * captures a lifecycle owner, a view model, a coroutine scope, a scroll state and the app config.
 * Each invoke call forwards all five, together with the EffectScope it receives, to
 * HomeScreenKt.createLifecycleEffect and returns whatever that call produces. The same captured
 * instances are reused on every call.
 */
package app.home;

import androidx.lifecycle.LifecycleOwner;

import com.torrerix.android.presentation.viewmodel.menu.home.HomeViewModel;

import functions.Function1;

import effects.EffectScope;

import config.AppConfig;

import scrolling.ScrollState;

import concurrency.CoroutineScope;

public final class HomeStateFactory implements Function1 {
    public final CoroutineScope coroutineScope;
    public final ScrollState appState;
    public final AppConfig appConfig;
    public final LifecycleOwner lifecycleOwner;
    public final HomeViewModel viewModel;

    public HomeStateFactory(
            final LifecycleOwner lifecycleOwner,
            final HomeViewModel viewModel,
            final CoroutineScope coroutineScope,
            final ScrollState appState,
            final AppConfig appConfig
    ) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.coroutineScope = coroutineScope;
        this.appState = appState;
        this.appConfig = appConfig;
    }

    /**
     * The argument is cast to EffectScope, so passing any other type throws ClassCastException
     * before the effect is created.
     */
    @Override
    public final Object invoke(final Object invoke) {
        return HomeScreenKt.createLifecycleEffect(this.lifecycleOwner, this.viewModel, this.coroutineScope, this.appState, this.appConfig, (EffectScope) invoke);
    }
}
