package addwithdraw.intro.pages;

import Wm.J_2;

import addwithdraw.navigation.ConversionMode;

import s0.m_2;

/**
 * Renders the third page preview in ADD conversion mode.
 */
final class AddIconLambda implements ln.p_2 {
    public static final AddIconLambda instance = new AddIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((m_2) obj, ((Number) obj2).intValue());
        return J_2.a;
    }

    public final void content(m_2 composer, int i) {
        // Skips via K() when inputs are unchanged and skipping is allowed.
        if ((i & 3) != 2 || !composer.j()) {
            if (s0.p_2.H()) {
                s0.p_2.Q(962264865, i, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.intro.pages.ComposableSingletons$AddWithdrawWalkthroughScreenThirdPageKt.lambda-2.<anonymous> (AddWithdrawWalkthroughScreenThirdPage.kt:58)");
            }
            // Mask 1 leaves the first argument at its default, so null is ignored.
            AddWithdrawWalkthroughScreenThirdPageKt.thirdPage(null, ConversionMode.ADD, composer, 48, 1);
            if (s0.p_2.H()) {
                s0.p_2.P();
                return;
            }
            return;
        }
        composer.K();
    }
}
