package app.addwithdraw.stablecoins;

import app.addwithdraw.components.PaymentMethodCardComponentKt;

import androidx.compose.foundation.layout.E_2;
import androidx.compose.ui.e_2;

import ln.p_2;

final class SelectionLambda1 implements p_2 {
   public static final SelectionLambda1 instance = new SelectionLambda1();

   public final void render(s0.m_2 composer, int $changed) {
      // Skips work only when the low change bits equal 2 and the composer allows skipping;
      // otherwise renders.
      if ((($changed & 3) != 2 || !composer.j())) {
         // Tracing runs only when enabled; the Q and P calls must stay paired.
         if (s0.p_2.H()) {
            s0.p_2.Q(347751118, $changed, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.stablecoins.ComposableSingletons$StablecoinsSelectionContentScreenKt.lambda-1.<anonymous> (StablecoinsSelectionContentScreen.kt:114)");
         }

         // Three loading placeholder cards
         for(int i = 0; i < 3; ++i) {
            // Each card fills the available width.
            PaymentMethodCardComponentKt.PaymentMethodCardLoading(E_2.h(e_2.a_5, 0.0F, 1, (Object)null), composer, 6, 0);
         }

         if (s0.p_2.H()) {
            s0.p_2.P();
         }
      } else {
         // Skipped render; the composer keeps the previous output.
         composer.K();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((s0.m_2)composer, ((Number)changed).intValue());
      return Wm.J_2.a;
   }
}
