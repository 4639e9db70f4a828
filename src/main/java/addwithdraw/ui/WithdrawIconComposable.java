/*
 * Draws a single filled icon as a two-argument function of a Composer and a change mask.
 * renderIcon skips under the same mask test as the other renderers and otherwise emits the icon
 * inside optional trace events. invoke unboxes the arguments and delegates to it.
 */
package addwithdraw.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import icons.Icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.IconKt;

import vectors.IconVectors;

final class WithdrawIconComposable implements Function2 {
  public static final WithdrawIconComposable INSTANCE = new WithdrawIconComposable();

  public final void renderIcon(Composer $composer, int $changed) {
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            -511001207, $changed, -1,
            "com.sampleapp.android.features.addwithdraw.presentation.ui.screen.ComposableSingletons$WithdrawThirdPartySelectScreenKt.lambda-1.<anonymous> (WithdrawThirdPartySelectScreen.kt:79)"
        );
      }

      // The content description is an empty string, so no spoken label is provided; the remaining
      // arguments are passed as null and 0L.
      IconKt.Icon(IconVectors.getIcon(Icons.Filled.INSTANCE), "", null, 0L, $composer, 48, 12);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    this.renderIcon((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
