/*
 * Shows StablecoinsSelectionContentScreen with the section from buildSummarySection, passing the
 * same nulls, false and flags 0 and 254 as SelectionLambda2. StablecoinsSelectionComposables holds
 * it as lambda4, and SelectionLambda5 reuses it through getLambda4.
 */
package app.addwithdraw.stablecoins;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.stablecoin.StablecoinSectionBuilder;

import kotlin.jvm.functions.Function2;

final class SelectionLambda4 implements Function2 {
   public static final SelectionLambda4 instance = new SelectionLambda4();

   public final void render(Composer composer, int $changed) {
      // Skips only when the low two bits of $changed are 2 and getSkipping() is true. Any other
      // value builds a fresh summary section.
      if ((($changed & 3) != 2 || !composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-360357240, $changed, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.stablecoins.ComposableSingletons$StablecoinsSelectionContentScreenKt.lambda-4.<anonymous> (StablecoinsSelectionContentScreen.kt:244)");
         }

         StablecoinsSelectionContentScreenKtKt.StablecoinsSelectionContentScreen(StablecoinSectionBuilder.INSTANCE.buildSummarySection(), null, null, null, null, false, null, null, composer, 0, 254);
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
