package app.addwithdraw.stablecoins;

import app.stablecoin.StablecoinSectionBuilder;

import ln.p_2;

final class SelectionLambda4 implements p_2 {
   public static final SelectionLambda4 instance = new SelectionLambda4();

   public final void render(s0.m_2 composer, int $changed) {
      if ((($changed & 3) != 2 || !composer.j())) {
         if (s0.p_2.H()) {
            s0.p_2.Q(-360357240, $changed, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.stablecoins.ComposableSingletons$StablecoinsSelectionContentScreenKt.lambda-4.<anonymous> (StablecoinsSelectionContentScreen.kt:244)");
         }

         // Summary section instead of detail, with the same defaults as lambda2.
         StablecoinsSelectionContentScreenKt.showStablecoinsSelectionContent(StablecoinSectionBuilder.INSTANCE.buildSummarySection(), null, null, null, null, false, null, null, composer, 0, 254);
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
