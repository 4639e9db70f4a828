/*
 * Shows StablecoinsSelectionContentScreen with the buildDetailSection result, like
 * SelectionLambda2, but passes different trailing flags. StablecoinsSelectionComposables holds it
 * as lambda3. invoke casts its Function2 arguments and calls render.
 */
package app.addwithdraw.stablecoins;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.stablecoin.StablecoinSectionBuilder;

import kotlin.jvm.functions.Function2;

final class SelectionLambda3 implements Function2 {
   public static final SelectionLambda3 instance = new SelectionLambda3();

   public final void render(Composer composer, int $changed) {
      // Same skip rule as the other Selection lambdas: it skips only when the low two bits of
      // $changed are 2 and the composer is skipping.
      if ((($changed & 3) != 2 || !composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1446644250, $changed, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.stablecoins.ComposableSingletons$StablecoinsSelectionContentScreenKt.lambda-3.<anonymous> (StablecoinsSelectionContentScreen.kt:229)");
         }

         // The flag ints 196608 and 222 replace the 0 and 254 that SelectionLambda2 passes. The
         // section, the nulls and the false value are unchanged.
         StablecoinsSelectionContentScreenKtKt.StablecoinsSelectionContentScreen(StablecoinSectionBuilder.INSTANCE.buildDetailSection(), null, null, null, null, false, null, null, composer, 196608, 222);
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
