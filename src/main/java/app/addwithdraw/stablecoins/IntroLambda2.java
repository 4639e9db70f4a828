/*
 * Builds the stablecoins intro screen with Compose. render keeps two no-op callbacks in the
 * composer's remembered slots, each inside its own replaceable group, and hands them to
 * StablecoinsIntroScreen. invoke is the Function2 entry point: it casts its arguments and
 * delegates to render. IntroComposables wraps the singleton instance as its lambda2.
 */
package app.addwithdraw.stablecoins;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class IntroLambda2 implements Function2 {
   public static final IntroLambda2 instance = new IntroLambda2();

   /**
    * Body of the first callback: it does nothing and returns Unit.
    */
   private static final Unit render$lambda$1$lambda$0() {
      return Unit.INSTANCE;
   }

   private static final Unit render$lambda$3$lambda$2() {
      return Unit.INSTANCE;
   }

   public final void render(Composer composer, int $changed) {
      // The body is skipped through skipToGroupEnd only when the low two bits of $changed are 2
      // and the composer reports skipping. $changed values 0, 1 or 3 always run it.
      if ((($changed & 3) != 2 || !composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1063747335, $changed, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.stablecoins.ComposableSingletons$StablecoinsIntroScreenKt.lambda-2.<anonymous> (StablecoinsIntroScreen.kt:86)");
         }

         // Both callbacks are remembered no-ops
         composer.startReplaceableGroup(966156184);
         var firstRemembered = composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         // Composer.Empty marks a slot that has not been written yet. The method reference is
         // therefore created and stored only on the first composition, and later compositions read
         // back the same instance.
         if (firstRemembered == companion.getEmpty()) {
            var created = (Function0)(IntroLambda2::render$lambda$1$lambda$0);
            composer.updateRememberedValue(created);
            firstRemembered = created;
         }

         // The cast holds because this group's slot only ever receives a Function0.
         Function0 firstAction = (Function0)firstRemembered;
         composer.endReplaceableGroup();
         // A second group with its own key keeps the two remembered slots apart, so each lookup
         // reads its own value.
         composer.startReplaceableGroup(966157304);
         var secondRemembered = composer.rememberedValue();
         if (secondRemembered == companion.getEmpty()) {
            secondRemembered = (Function0)(IntroLambda2::render$lambda$3$lambda$2);
            composer.updateRememberedValue(secondRemembered);
         }

         Function0 secondAction = (Function0)secondRemembered;
         composer.endReplaceableGroup();
         StablecoinsIntroScreenKt.StablecoinsIntroScreen(firstAction, secondAction, null, composer, 54, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
