package app.addwithdraw.stablecoins;

import ln.a_2;
import ln.p_2;

final class IntroLambda2 implements p_2 {
   public static final IntroLambda2 instance = new IntroLambda2();

   private static final Wm.J_2 render$lambda$1$lambda$0() {
      return Wm.J_2.a;
   }

   private static final Wm.J_2 render$lambda$3$lambda$2() {
      return Wm.J_2.a;
   }

   /**
    * Preview-style render feeding the intro screen two no-op actions.
    */
   public final void render(s0.m_2 composer, int $changed) {
      if ((($changed & 3) != 2 || !composer.j())) {
         if (s0.p_2.H()) {
            s0.p_2.Q(-1063747335, $changed, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.stablecoins.ComposableSingletons$StablecoinsIntroScreenKt.lambda-2.<anonymous> (StablecoinsIntroScreen.kt:86)");
         }

         // Both callbacks are remembered no-ops
         composer.y(966156184);
         var firstRemembered = composer.z();
         s0.m_2.a_2 companion = s0.m_2.a;
         // The empty sentinel means first composition; store a lambda once, then reuse it.
         if (firstRemembered == companion.a()) {
            var created = (a_2)(IntroLambda2::render$lambda$1$lambda$0);
            composer.r(created);
            firstRemembered = created;
         }

         a_2 firstAction = (a_2)firstRemembered;
         // Closes the group opened before; y and R must stay balanced.
         composer.R();
         composer.y(966157304);
         var secondRemembered = composer.z();
         if (secondRemembered == companion.a()) {
            secondRemembered = (a_2)(IntroLambda2::render$lambda$3$lambda$2);
            composer.r(secondRemembered);
         }

         a_2 secondAction = (a_2)secondRemembered;
         composer.R();
         // Flags 54 mark both actions as stable; mask 4 defaults the third argument.
         StablecoinsIntroScreenKt.StablecoinsIntroScreen(firstAction, secondAction, null, composer, 54, 4);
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
