/*
 * Shows StablecoinsSelectionContentScreen filled with the section from buildDetailSection, leaving
 * each later parameter null or false. StablecoinsSelectionComposables holds it as lambda2. invoke
 * casts its Function2 arguments and calls render.
 */
package app.addwithdraw.stablecoins;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.stablecoin.StablecoinSectionBuilder;

import kotlin.jvm.functions.Function2;

final class SelectionLambda2 implements Function2 {
   public static final SelectionLambda2 instance = new SelectionLambda2();

   public final void render(Composer composer, int $changed) {
      // Skips through skipToGroupEnd only when the low two bits of $changed equal 2 and the
      // composer is skipping. Otherwise it builds a fresh detail section on every run.
      if ((($changed & 3) != 2 || !composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2002398185, $changed, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.stablecoins.ComposableSingletons$StablecoinsSelectionContentScreenKt.lambda-2.<anonymous> (StablecoinsSelectionContentScreen.kt:214)");
         }

         // The flags 0 and 254 are the only thing that differs from SelectionLambda3's call, which
         // passes 196608 and 222 with the same other arguments.
         StablecoinsSelectionContentScreenKtKt.StablecoinsSelectionContentScreen(StablecoinSectionBuilder.INSTANCE.buildDetailSection(), null, null, null, null, false, null, null, composer, 0, 254);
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
