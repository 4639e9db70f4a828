/*
 * Renders three full-width PaymentMethodCardLoading cards as the content that
 * StablecoinsSelectionComposables holds as lambda1. render emits nothing new when the composer can
 * skip. invoke casts its Function2 arguments and calls render.
 */
package app.addwithdraw.stablecoins;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.addwithdraw.components.PaymentMethodCardComponentKtKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

final class SelectionLambda1 implements Function2 {
   public static final SelectionLambda1 instance = new SelectionLambda1();

   public final void render(Composer composer, int $changed) {
      // Skips only when the low two bits of $changed are 2 and getSkipping() is true. Any other
      // bit pattern redraws all three cards.
      if ((($changed & 3) != 2 || !composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(347751118, $changed, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.stablecoins.ComposableSingletons$StablecoinsSelectionContentScreenKt.lambda-1.<anonymous> (StablecoinsSelectionContentScreen.kt:114)");
         }

         // Three loading placeholder cards
         for(int i = 0; i < 3; ++i) {
            // Each card gets its own fillMaxWidth(1.0F) modifier, so every card spans the full
            // available width. The 6 and 0 are flag ints passed along with the composer.
            PaymentMethodCardComponentKtKt.PaymentMethodCardLoading(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composer, 6, 0);
         }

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
