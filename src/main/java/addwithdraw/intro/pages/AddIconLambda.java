/*
 * Supplies fixed composable content that renders ThirdPage with a null first argument and
 * ConversionMode.ADD. ComposableSingletons passes the static instance to c_2.c once. Callers
 * invoke it with a Composer and a boxed int mask, and invoke unboxes that mask and forwards both
 * to content.
 */
package addwithdraw.intro.pages;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import addwithdraw.navigation.ConversionMode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class AddIconLambda implements Function2 {
    public static final AddIconLambda instance = new AddIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // The body is skipped only when the mask's low two bits equal 2 and the composer reports
        // skipping. For i = 2 with skipping on, skipToGroupEnd runs; for i = 0, ThirdPage always
        // runs.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Trace start and trace end are each guarded by their own isTraceInProgress check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(962264865, i, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.intro.pages.ComposableSingletons$AddWithdrawWalkthroughScreenThirdPageKt.lambda-2.<anonymous> (AddWithdrawWalkthroughScreenThirdPage.kt:58)");
            }
            AddWithdrawWalkthroughScreenThirdPageKt.ThirdPage(null, ConversionMode.ADD, composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
