/*
 * Composable body that draws one icon from IconKt.a with an empty description. Callers reach it
 * through the generic invoke, which unboxes the int and returns Unit.
 */
package app.addwithdraw.dallabex;

import Wm.Unit;
import k0.IconKt;
import l0.Icons;
import ln.Function2;
import s0.Composer;
import s0.ComposerKt;

final class Lambda1 implements Function2 {
    public static final Lambda1 instance = new Lambda1();

    Lambda1() {
    }

    public final void Content(Composer composer, int changed) {
        Composer composer2 = composer;
        // When the low two bits of changed equal 2 and composer2.j() is true, K() is called and
        // nothing is drawn.
        if ((changed & 3) == 2 && composer2.j()) {
            composer2.K();
            return;
        }
        // The ComposerKt.Q and ComposerKt.P calls run only while ComposerKt.H() is true, and they
        // always come as a pair around the icon call.
        if (ComposerKt.H()) {
            ComposerKt.Q(809316696, changed, -1, "com.examplepay.android.features.addwithdraw.presentation.ui.screen.dallabex.ComposableSingletons$DALLABEXAddWithdrawScreenKt.lambda-1.<anonymous> (DALLABEXAddWithdrawScreen.kt:96)");
        }
        IconKt.a(n0.b_2.a(Icons.a_2.a), "", null, 0L, composer2, 48, 12);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number; its int value becomes the changed bits checked
        // above.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
