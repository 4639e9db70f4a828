/*
 * Holds the shared composable lambda for the settings component, created once in a static
 * initializer that wraps SettingsComponentLambda with key -1175274632.
 */
package app.ui.subscription;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class SubscriptionComposables {

    public static final SubscriptionComposables INSTANCE = new SubscriptionComposables();
    public static Function2 settingsComponentLambda = ComposableLambdaKt.composableLambdaInstance(-1175274632, false, SettingsComponentLambda.INSTANCE);

    public final Function2 getSettingsComponentLambda() {
        return settingsComponentLambda;
    }
}
