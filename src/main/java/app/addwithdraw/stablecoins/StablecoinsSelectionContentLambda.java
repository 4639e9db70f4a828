/*
 * Captures every argument of one StablecoinsSelectionScreen call so the call can be repeated later
 * with a new composer and change value. The constructor stores twelve values in final fields.
 * invoke forwards them unchanged and in the same order to
 * StablecoinsSelectionScreenKt.callStablecoinsSelectionScreen, appends the composer cast to s0.m_2
 * and the change value cast to Integer, and returns that method's result.
 */
package app.addwithdraw.stablecoins;

import app.stablecoin.StablecoinCategory;

import app.domain.enums.TransactionType;

import androidx.compose.ui.e_2;

import java.util.List;

import ln.a_2;
import ln.l_2;
import ln.p_2;

public final class StablecoinsSelectionContentLambda implements p_2 {
   public final StablecoinCategory l$viewModel;
   public final l_2 l$navigateToStablecoinsWarning;
   public final a_2 l$navigateToSuccessScreen;
   public final p_2 l$showWarningContent;
   public final e_2 l$modifier;
   public final l_2 l$navigateUp;
   public final String l$title;
   public final TransactionType l$style;
   /**
    * The lists are stored as the references that were passed in, with no copy made here.
    */
   public final List l$availableNetworks;
   public final List l$availableStablecoins;
   /**
    * The two flag ints saved at construction are replayed as they are on each invoke, so they
    * always describe the captured call.
    */
   public final int l$$dirty;
   public final int l$$dirty1;

   public StablecoinsSelectionContentLambda(StablecoinCategory viewModel, l_2 navigateToStablecoinsWarning, a_2 navigateToSuccessScreen, p_2 showWarningContent, e_2 modifier, l_2 navigateUp, String title, TransactionType style, List availableNetworks, List availableStablecoins, int dirty, int dirty1) {
      this.l$viewModel = viewModel;
      this.l$navigateToStablecoinsWarning = navigateToStablecoinsWarning;
      this.l$navigateToSuccessScreen = navigateToSuccessScreen;
      this.l$showWarningContent = showWarningContent;
      this.l$modifier = modifier;
      this.l$navigateUp = navigateUp;
      this.l$title = title;
      this.l$style = style;
      this.l$availableNetworks = availableNetworks;
      this.l$availableStablecoins = availableStablecoins;
      this.l$$dirty = dirty;
      this.l$$dirty1 = dirty1;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The direct cast to Integer throws ClassCastException for any other Number type, unlike the
      // Number unboxing in the Selection lambdas.
      return StablecoinsSelectionScreenKt.callStablecoinsSelectionScreen(this.l$viewModel, this.l$navigateToStablecoinsWarning, this.l$navigateToSuccessScreen, this.l$showWarningContent, this.l$modifier, this.l$navigateUp, this.l$title, this.l$style, this.l$availableNetworks, this.l$availableStablecoins, this.l$$dirty, this.l$$dirty1, (s0.m_2)composer, (Integer)changed);
   }
}
