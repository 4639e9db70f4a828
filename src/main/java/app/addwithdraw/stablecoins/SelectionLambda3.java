package app.addwithdraw.stablecoins;

import app.stablecoin.StablecoinSectionBuilder;

import ln.p_2;

final class SelectionLambda3 implements p_2 {
   public static final SelectionLambda3 instance = new SelectionLambda3();

   public final void render(s0.m_2 composer, int $changed) {
      if ((($changed & 3) != 2 || !composer.j())) {
         if (s0.p_2.H()) {
            s0.p_2.Q(-1446644250, $changed, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.stablecoins.ComposableSingletons$StablecoinsSelectionContentScreenKt.lambda-3.<anonymous> (StablecoinsSelectionContentScreen.kt:229)");
         }

         // Same detail section; flags 196608 and mask 222 differ from lambda2, giving a different
         // default set.
         StablecoinsSelectionContentScreenKt.showStablecoinsSelectionContent(StablecoinSectionBuilder.INSTANCE.buildDetailSection(), null, null, null, null, false, null, null, composer, 196608, 222);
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
