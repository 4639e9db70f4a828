/*
 * Builds the stablecoin interstitial description text. render reads the operations messages of the
 * default locale, resolves a LocalizableString with the key
 * TRANSFER_STABLECOINS_INTERSTITIAL_DESCRIPTION in their category, and passes the result with the
 * composer as the first argument of D1_2.b. invoke adapts the generic two-argument call to render.
 */
package app.addwithdraw.stablecoins;

import app.analytics.sources.OperationsMessages;

import localization.LocalizableString;

import app.di2.LocaleKt;

import k0.D1_2;

import ln.p_2;

import strings.StringResolver;

final class IntroLambda1 implements p_2 {
   public static final IntroLambda1 instance = new IntroLambda1();

   public final void render(s0.m_2 composer, int $changed) {
      // The content runs unless the low two bits of $changed equal 2 and composer.j() is true. For
      // example, $changed 2 with j() true goes straight to composer.K(), and $changed 1 always
      // renders.
      if ((($changed & 3) != 2 || !composer.j())) {
         if (s0.p_2.H()) {
            s0.p_2.Q(-54676095, $changed, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.stablecoins.ComposableSingletons$StablecoinsIntroScreenKt.lambda-1.<anonymous> (StablecoinsIntroScreen.kt:50)");
         }

         // The messages are looked up from the default locale each time the body runs and are not
         // cached in this class.
         OperationsMessages messages = LocaleKt.getDefault().getOperationsMessages();
         D1_2.b(
            StringResolver.resolve(new LocalizableString(messages.getCategory(), "TRANSFER_STABLECOINS_INTERSTITIAL_DESCRIPTION", null, 4, null)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
         );
         if (s0.p_2.H()) {
            s0.p_2.P();
         }
      } else {
         composer.K();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Casts the composer, unboxes the flags through Number so any numeric box is accepted, and
      // returns Wm.J_2.a after rendering.
      this.render((s0.m_2)composer, ((Number)changed).intValue());
      return Wm.J_2.a;
   }
}
