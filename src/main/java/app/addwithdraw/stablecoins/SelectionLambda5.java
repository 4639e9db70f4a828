/*
 * Passes the summary-section content from StablecoinsSelectionComposables.getLambda4() to m1_2.a,
 * together with a value read through A0_2 for the current composer. The holder keeps it as
 * lambda5. invoke casts the composer to s0.m_2 and calls render.
 */
package app.addwithdraw.stablecoins;

import k0.A0_2;
import k0.m1_2;

import ln.p_2;

final class SelectionLambda5 implements p_2 {
   public static final SelectionLambda5 instance = new SelectionLambda5();

   public final void render(s0.m_2 composer, int $changed) {
      if ((($changed & 3) != 2 || !composer.j())) {
         if (s0.p_2.H()) {
            s0.p_2.Q(-1659200444, $changed, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.stablecoins.ComposableSingletons$StablecoinsSelectionContentScreenKt.lambda-5.<anonymous> (StablecoinsSelectionContentScreen.kt:241)");
         }

         // The content comes through the holder's getter, so it is the shared lambda4 object and
         // not a new SelectionLambda4.
         m1_2.a(null, null, A0_2.a.a(composer, A0_2.b).c(), 0L, null, 0.0F, StablecoinsSelectionComposables.INSTANCE.getLambda4(), composer, 1572864, 59);
         if (s0.p_2.H()) {
            s0.p_2.P();
         }
      } else {
         composer.K();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((s0.m_2)composer, ((Number)changed).intValue());
      return Wm.J_2.a;
   }
}
