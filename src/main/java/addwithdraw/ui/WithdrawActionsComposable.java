/*
 * Renders the third-party withdrawal selection screen with three do-nothing callbacks, as a
 * two-argument function that takes a Composer and a change mask. renderActions either skips its
 * body or remembers one no-op lambda per replaceable group and passes all three to
 * WithdrawThirdPartySelectScreen, with trace events around the call while tracing is on. invoke
 * unboxes the arguments and delegates to renderActions.
 */
package addwithdraw.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class WithdrawActionsComposable implements Function2 {
  public static final WithdrawActionsComposable INSTANCE = new WithdrawActionsComposable();

  private static final Unit emptyPrimaryAction() {
    return Unit.INSTANCE;
  }

  private static final Unit emptySecondaryAction() {
    return Unit.INSTANCE;
  }

  private static final Unit emptyTertiaryAction() {
    return Unit.INSTANCE;
  }

  public final void renderActions(Composer $composer, int $changed) {
    // The body is skipped only when the low two bits of the mask equal 2 and the composer allows
    // skipping; a mask of 0 or 3 always re-runs it.
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            -1240256637, $changed, -1,
            "com.sampleapp.android.features.addwithdraw.presentation.ui.screen.ComposableSingletons$WithdrawThirdPartySelectScreenKt.lambda-2.<anonymous> (WithdrawThirdPartySelectScreen.kt:141)"
        );
      }

      // Each group stores its lambda on first composition only, and later passes reuse that same
      // instance, so the screen gets stable callbacks. Every start call must pair with an end
      // call.
      $composer.startReplaceableGroup(-1677926383);
      Object remembered = $composer.rememberedValue();
      Composer.Companion companion = Composer.Companion;
      if (remembered == companion.getEmpty()) {
        remembered = (Function0) () -> emptyPrimaryAction();
        $composer.updateRememberedValue(remembered);
      }

      Function0 onPrimary = (Function0) remembered;
      $composer.endReplaceableGroup();
      $composer.startReplaceableGroup(-1677925007);
      remembered = $composer.rememberedValue();
      if (remembered == companion.getEmpty()) {
        remembered = (Function0) () -> emptySecondaryAction();
        $composer.updateRememberedValue(remembered);
      }

      Function0 onSecondary = (Function0) remembered;
      $composer.endReplaceableGroup();
      $composer.startReplaceableGroup(-1677923887);
      remembered = $composer.rememberedValue();
      if (remembered == companion.getEmpty()) {
        remembered = (Function0) () -> emptyTertiaryAction();
        $composer.updateRememberedValue(remembered);
      }

      Function0 onTertiary = (Function0) remembered;
      $composer.endReplaceableGroup();
      WithdrawThirdPartySelectScreenKt.WithdrawThirdPartySelectScreen(
         true, null, onPrimary, onSecondary, onTertiary, $composer, 28038, 2
      );
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
    }
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // Throws ClassCastException if the first argument is not a Composer or the second is not a
    // Number; it always returns Unit.
    this.renderActions((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
