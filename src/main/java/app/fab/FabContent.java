/*
 * Stores the arguments of homeExpandableFabOverlayEntry, including two int masks. On invoke it
 * passes them, with the supplied composer and changed value, to that function and returns its
 * result.
 */
package app.fab;

import androidx.compose.ui.e_2;

import lambdas.Function0;
import lambdas.Function2;

import runtime.Composer;

import coachmark.CoachMarkController;

public final class FabContent implements Function2 {
  public final CoachMarkController scope;
  public final Function0 actionText;
  public final Function0 actionSubText;
  public final Function0 actionIcon;
  /**
   * Recorded once as a primitive, so the chip state is fixed per instance.
   */
  public final boolean chipEnabled;
  public final e_2 actionContentDesc;
  public final int $$changed;
  public final int $$default;

  public FabContent(CoachMarkController scope, Function0 actionText, Function0 actionSubText, Function0 actionIcon, boolean chipEnabled, e_2 actionContentDesc, int $$changed, int $$default) {
    this.scope = scope;
    this.actionText = actionText;
    this.actionSubText = actionSubText;
    this.actionIcon = actionIcon;
    this.chipEnabled = chipEnabled;
    this.actionContentDesc = actionContentDesc;
    this.$$changed = $$changed;
    this.$$default = $$default;
  }

  /**
   * Composer and changed are cast from Object, so other argument types throw ClassCastException.
   */
  public final Object invoke(Object composer, Object changed) {
    return ExtendableFloatingActionButtonKt.homeExpandableFabOverlayEntry(scope, actionText, actionSubText, actionIcon, chipEnabled, actionContentDesc, $$changed, $$default, (Composer) composer, (Integer) changed);
  }
}
