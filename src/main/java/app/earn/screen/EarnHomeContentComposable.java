/*
 * Renders the earn home content from a fixed sample state. renderContent first remembers a screen
 * state holding three preview opportunity cards. It then remembers two no-op callbacks, each in
 * its own replaceable group, and passes the state and both callbacks to EarnHomeContentEntry.
 * Trace events wrap the work while tracing is on. invoke unboxes a Composer and an int mask and
 * delegates to renderContent.
 */
package app.earn.screen;

import app.earn.ui.EarnOpportunityCard;

import app.earn.state.EarnHomeScreenState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;

final class EarnHomeContentComposable implements Function2 {
  public static final EarnHomeContentComposable INSTANCE = new EarnHomeContentComposable();

  private static final Unit emptyFirstAction() {
    return Unit.INSTANCE;
  }

  private static final Unit emptySecondAction() {
    return Unit.INSTANCE;
  }

  public final void renderContent(Composer $composer, int $changed) {
    // Skips only when the low two bits of the mask equal 2 and the composer permits skipping; any
    // other mask re-runs the body.
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            1421142896, $changed, -1,
            "com.sampleapp.android.features.earn.presentation.ui.screen.ComposableSingletons$EarnHomeScreenKt.lambda-1.<anonymous> (EarnHomeScreen.kt:185)"
        );
      }

      // The state is built only on first composition, so the card list is created once and the
      // same state object is reused on every later pass.
      $composer.startReplaceableGroup(754112261);
      Object remembered = $composer.rememberedValue();
      if (remembered == Composer.Companion.getEmpty()) {
         // three preview cards
         Iterable range = RangesKt.until(0, 3);
         // The initial capacity is the range's size when it is a Collection, and 10 otherwise;
         // this only affects the list's starting capacity.
         ArrayList cards = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
         Iterator iterator = range.iterator();
         // The index is read and then discarded. The range from 0 until 3 yields 0, 1 and 2, so
         // three preview cards are added.
         while (iterator.hasNext()) {
            ((IntIterator) iterator).nextInt();
            cards.add(EarnOpportunityCard.getPreviewEarnOpportunityCard());
         }
         remembered = new EarnHomeScreenState(cards, null, 2, null);
         $composer.updateRememberedValue(remembered);
      }

      EarnHomeScreenState screenState = (EarnHomeScreenState) remembered;
      $composer.endReplaceableGroup();
      $composer.startReplaceableGroup(754121055);
      remembered = $composer.rememberedValue();
      Composer.Companion companion = Composer.Companion;
      // Each callback group is keyed separately, so both lambdas are remembered independently and
      // stay the same instances across recompositions.
      if (remembered == companion.getEmpty()) {
         remembered = (Function0) () -> emptyFirstAction();
         $composer.updateRememberedValue(remembered);
      }

      Function0 onFirst = (Function0) remembered;
      $composer.endReplaceableGroup();
      $composer.startReplaceableGroup(754122463);
      remembered = $composer.rememberedValue();
      if (remembered == companion.getEmpty()) {
         remembered = (Function0) () -> emptySecondAction();
         $composer.updateRememberedValue(remembered);
      }

      Function0 onSecond = (Function0) remembered;
      $composer.endReplaceableGroup();
      EarnHomeScreenKt.EarnHomeContentEntry(screenState, onFirst, onSecond, null, $composer, 438, 8);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
    }
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    this.renderContent((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
