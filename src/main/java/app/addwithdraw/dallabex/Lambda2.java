/*
 * Composable body that renders DALLABEXAddWithdrawScreen with a no-op callback, a value from i_2.e
 * and a modifier chain. The callback is kept in the composer's slot, so a new lambda is built only
 * when the slot read returns the Composer.a.a() marker. The group it opens with y is closed by R
 * before the screen call.
 */
package app.addwithdraw.dallabex;

import Wm.Unit;
import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.E_2;
import androidx.compose.ui.Modifier;
import androidx.navigation.K_2;
import androidx.navigation.compose.i_2;
import k0.MaterialTheme;
import ln.Function0;
import ln.Function2;
import s0.Composer;
import s0.ComposerKt;

final class Lambda2 implements Function2 {
    public static final Lambda2 instance = new Lambda2();

    Lambda2() {
    }

    /**
     * Target of the stored callback, so invoking showAddWithdrawContent has no effect and just
     * yields Unit.
     */
    private static final Unit emptyAction() {
        return Unit.a;
    }

    public final void Content(Composer composer, int changed) {
        Composer composer2 = composer;
        // Same early exit as Lambda1: if the low bits of changed are 2 and j() is true, K() runs
        // and nothing else happens.
        if ((changed & 3) == 2 && composer2.j()) {
            composer2.K();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.Q(578167073, changed, -1, "com.examplepay.android.features.addwithdraw.presentation.ui.screen.dallabex.ComposableSingletons$DALLABEXAddWithdrawScreenKt.lambda-2.<anonymous> (DALLABEXAddWithdrawScreen.kt:152)");
        }
        composer2.y(-2115469767);
        Object remembered = composer.z();
        // Only when z() returns the Composer.a.a() marker is a new lambda created and handed to
        // r(); on any other read, the returned object is cast and reused as is.
        if (remembered == Composer.a.a()) {
            remembered = (Function0<Unit>) () -> emptyAction();
            composer2.r(remembered);
        }
        // R() has to follow the y(-2115469767) call above, because the two bracket the slot read
        // and write.
        composer.R();
        Function0<Unit> showAddWithdrawContent = (Function0<Unit>) remembered;
        // Passes i_2.e applied to an empty K_2 array, plus a modifier built from Modifier.a_5, the
        // theme value from MaterialTheme.a.a(...).c() and E_2.f.
        DALLABEXAddWithdrawScreenKt.DALLABEXAddWithdrawScreen(showAddWithdrawContent, i_2.e(new K_2[0], composer2, 0),
                E_2.f(c_2.d(Modifier.a_5, MaterialTheme.a.a(composer, MaterialTheme.b).c(), null, 2, null), 0.0f, 1, null),
                composer2, 390, 0);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
