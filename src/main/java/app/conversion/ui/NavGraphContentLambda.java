/*
 * Captures a navigation controller, five callbacks, a modifier and two change masks. Each time it
 * is invoked, it forwards them with the composer and integer flag to the create-operation screen
 * entry function.
 */
package app.conversion.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavGraphContentLambda implements Function2 {
    public final NavController $navController;
    public final Function0 $onNavigateBack;
    public final Function0 $onNavigateUp;
    public final Function0 $onOpenDetails;
    public final Function0 $onOpenHistory;
    public final Function1 $onNavigate;
    public final Modifier $modifier;
    public final int $$changed1;
    public final int $$changed;

    public NavGraphContentLambda(NavController navController, Function0 onNavigateBack, Function0 onNavigateUp, Function0 onOpenDetails, Function0 onOpenHistory, Function1 onNavigate, Modifier modifier, int changed, int changed1) {
        this.$navController = navController;
        this.$onNavigateBack = onNavigateBack;
        this.$onNavigateUp = onNavigateUp;
        this.$onOpenDetails = onOpenDetails;
        this.$onOpenHistory = onOpenHistory;
        this.$onNavigate = onNavigate;
        this.$modifier = modifier;
        // Parameter and field names are crossed: changed is stored in $$changed1 and changed1 in
        // $$changed. Because invoke passes $$changed1 before $$changed, the entry function still
        // receives changed first and changed1 second. Renaming only one side would swap the two
        // masks.
        this.$$changed1 = changed;
        this.$$changed = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ConversionCreateOperationScreenKt.ConversionCreateOperationScreenEntry(this.$navController, this.$onNavigateBack, this.$onNavigateUp, this.$onOpenDetails, this.$onOpenHistory, this.$onNavigate, this.$modifier, this.$$changed1, this.$$changed, (Composer) obj, (Integer) obj2);
    }
}
