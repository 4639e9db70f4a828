/*
 * Function object with no arguments. It captures six values at construction and passes them, in
 * this order, to HomeSideMenuContent.invoke each time it is invoked. It returns whatever that call
 * returns, so it can be handed over where a Kotlin () -> R lambda is expected.
 */
package app.ui.home;

import app.home.navigation.HomeNavItem;

import android.content.Context;

import com.torrerix.android.presentation.viewmodel.home.HomeSideMenuViewModel;

import k0.I0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SideMenuFactory implements Function0 {
    public final HomeNavItem menuItem;
    public final CoroutineScope coroutineScope;
    public final Function1 onClose;
    public final I0_2 sheetState;
    public final Context context;
    public final HomeSideMenuViewModel viewModel;

    /**
     * Stores every argument as given, with no null checks. All fields are final, so each
     * invocation sees the same captured values.
     */
    public SideMenuFactory(HomeNavItem menuItem, CoroutineScope coroutineScope, Function1 onClose, I0_2 sheetState,
            Context context, HomeSideMenuViewModel viewModel) {
        this.menuItem = menuItem;
        this.coroutineScope = coroutineScope;
        this.onClose = onClose;
        this.sheetState = sheetState;
        this.context = context;
        this.viewModel = viewModel;
    }

    /**
     * This creates no state of its own; every call repeats the forwarding with the captured
     * fields, so repeated invocations call HomeSideMenuContent.invoke repeatedly.
     */
    @Override
    public final Object invoke() {
        return HomeSideMenuContent.invoke(
            menuItem,
            coroutineScope,
            onClose,
            sheetState,
            context,
            viewModel
        );
    }
}
