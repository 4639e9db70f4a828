/*
 * Holds ten composable lambda singletons, one per ToolbarLambda class, each wrapped with
 * composableLambdaInstance at class initialization under the key that its lambda also passes to
 * traceEventStart. The lambdas refer to one another through this holder. ToolbarLambda3 puts the
 * close icon inside an IconButton, and ToolbarLambda4 uses that button as navigation for the basic
 * title toolbar. ToolbarLambda6 and ToolbarLambda9 build the menu and action buttons from the
 * sized, home and settings icons, and ToolbarLambda10 combines the menu and action buttons into
 * the titled toolbar. The fields are public and non-final, so reassigning one changes what the
 * dependent lambdas read on their next composition.
 */
package app.ui.component;

import A0.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ToolbarComposables {
    public static final ToolbarComposables instance = new ToolbarComposables();

    public static Function2 iconComposable = ComposableLambdaKt.composableLambdaInstance(-1194332156, false, ToolbarLambda1.instance);

    public static Function2 closeIconComposable = ComposableLambdaKt.composableLambdaInstance(-196366779, false, ToolbarLambda2.instance);

    public static Function2 navigationButtonComposable = ComposableLambdaKt.composableLambdaInstance(-988459935, false, ToolbarLambda3.instance);

    /**
     * basicTitleComposable and titledToolbarComposable have no getters here and are reached
     * through their public fields.
     */
    public static Function2 basicTitleComposable = ComposableLambdaKt.composableLambdaInstance(-1326764349, false, ToolbarLambda4.instance);

    public static Function2 sizedIconComposable = ComposableLambdaKt.composableLambdaInstance(1754511722, false, ToolbarLambda5.instance);

    public static Function2 menuButtonComposable = ComposableLambdaKt.composableLambdaInstance(1211436422, false, ToolbarLambda6.instance);

    public static Function2 homeIconComposable = ComposableLambdaKt.composableLambdaInstance(-46741100, false, ToolbarLambda7.instance);

    public static Function2 settingsIconComposable = ComposableLambdaKt.composableLambdaInstance(-1763039541, false, ToolbarLambda8.instance);

    public static Function2 actionButtonsComposable = ComposableLambdaKt.composableLambdaInstance(297793784, false, ToolbarLambda9.instance);

    public static Function2 titledToolbarComposable = ComposableLambdaKt.composableLambdaInstance(-450756410, false, ToolbarLambda10.instance);

    /**
     * Each getter reads its static field at call time, so a lambda that calls it during
     * composition sees the field's current value.
     */
    public final Function2 getIconComposable() {
        return iconComposable;
    }

    public final Function2 getCloseIconComposable() {
        return closeIconComposable;
    }

    public final Function2 getNavigationButtonComposable() {
        return navigationButtonComposable;
    }

    public final Function2 getSizedIconComposable() {
        return sizedIconComposable;
    }

    public final Function2 getMenuButtonComposable() {
        return menuButtonComposable;
    }

    public final Function2 getHomeIconComposable() {
        return homeIconComposable;
    }

    public final Function2 getSettingsIconComposable() {
        return settingsIconComposable;
    }

    public final Function2 getActionButtonsComposable() {
        return actionButtonsComposable;
    }
}
