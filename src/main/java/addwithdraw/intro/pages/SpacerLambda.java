/*
 * Renders thirdPageContent with a modifier chain built from e_2.a_5, h_2.g(24) and E_2.h.
 * ComposableSingletons.spacerLambda is built from the static instance. invoke casts its first
 * argument to m_2, unboxes the second as the mask, and returns J_2.a.
 */
package addwithdraw.intro.pages;

import Wm.J_2;

import androidx.compose.foundation.layout.E_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.ui.e_2;

import s0.m_2;

import u1.h_2;

final class SpacerLambda implements ln.p_2 {
    public static final SpacerLambda instance = new SpacerLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((m_2) obj, ((Number) obj2).intValue());
        return J_2.a;
    }

    public final void content(m_2 composer, int i) {
        // Follows the same skip rule as AddIconLambda, with j() as the skipping check and K() as
        // the skip. The body runs unless the mask's low two bits are 2 and j() is true.
        if ((i & 3) != 2 || !composer.j()) {
            // H() is checked separately before and after the content call, and each check guards
            // its own trace call.
            if (s0.p_2.H()) {
                s0.p_2.Q(-425180988, i, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.intro.pages.ComposableSingletons$AddWithdrawWalkthroughScreenThirdPageKt.lambda-1.<anonymous> (AddWithdrawWalkthroughScreenThirdPage.kt:33)");
            }
            AddWithdrawWalkthroughScreenThirdPageKt.thirdPageContent(E_2.h(x_2.k(e_2.a_5, h_2.g(24), 0.0f, 2, null), 0.0f, 1, null), composer, 6, 0);
            if (s0.p_2.H()) {
                s0.p_2.P();
                return;
            }
            return;
        }
        composer.K();
    }
}
