/*
 * Stateless Function2 singleton whose render step hands t0_2.b the result of e_2.d on
 * DefaultAvatarResources.copyIcon, plus the getIconTint value; invoke casts the two Object
 * arguments and calls render.
 */
package app.ui.copyfield;

import Wm.J_2;

import app.resources.DefaultAvatarResources;
import app.theme2.AppTypographyTokens;

import c1.e_2;

import k0.t0_2;

import kotlin.jvm.functions.Function2;

import s0.m_2;

final class CopyableTitleBoxFieldLambda implements Function2 {
    public static final CopyableTitleBoxFieldLambda INSTANCE = new CopyableTitleBoxFieldLambda();

    CopyableTitleBoxFieldLambda() {
    }

    public final void render(m_2 $composer, int $changed) {
        // When the low two bits of $changed equal 2 and $composer.j() returns true, only
        // $composer.K() runs; the trace calls use key 1432163337, which
        // CopyableTitleBoxFieldSingletons also passes to c_2.c.
        if (($changed & 3) != 2 || !$composer.j()) {
            if (s0.p_2.H()) {
                s0.p_2.Q(1432163337, $changed, -1, "com.torrerix.android.common.presentation.ui.component.field.ComposableSingletons$CopyableTitleBoxFieldComponentKt.lambda-1.<anonymous> (CopyableTitleBoxFieldComponent.kt:77)");
            }
            t0_2.b(e_2.d(DefaultAvatarResources.copyIcon, $composer, 0), null, null, AppTypographyTokens.INSTANCE.getIconTint($composer, 6), $composer, 48, 4);
            if (s0.p_2.H()) {
                s0.p_2.P();
                return;
            }
            return;
        }
        $composer.K();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is read through Number, so any boxed numeric type is accepted; J_2.a
        // is returned every time.
        render((m_2) obj, ((Number) obj2).intValue());
        return J_2.a;
    }
}
