/*
 * Wraps one call to showAlvoTraBody as a two-argument function object. The constructor stores the
 * ten screen arguments and two int masks, and each invoke passes them unchanged, in the same
 * order, together with the composer and changed value supplied at that call.
 */
package app.addwithdraw.alvotra;

import androidx.compose.ui.e_2;

import com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra.AlvoTraCardState;

import conversion.ConversionRepository;

import lambdas.Function0;
import lambdas.Function1;
import lambdas.Function2;

import runtime.Composer;

import coachmark.CoachMarkController;

/**
 * Captures the arguments of showAlvoTraBody so it can be re-invoked with a new composer and
 * change mask.
 */
public final class AlvoTraContent implements Function2 {
  public final CoachMarkController scope;
  public final AlvoTraCardState viewModel;
  public final Function1 onValueChange;
  public final Function0 onPrimaryAction;
  public final Function0 onSecondaryAction;
  public final Function0 onBack;
  public final Function0 onClose;
  public final Function0 onNumericEntry;
  public final e_2 modifier;
  public final ConversionRepository conversionRepository;
  /**
   * Both int masks are captured once at construction and forwarded as-is; only the trailing
   * changed argument of invoke varies between calls.
   */
  public final int $$changed;
  public final int $$default;

  public AlvoTraContent(CoachMarkController scope, AlvoTraCardState viewModel, Function1 onValueChange, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onBack, Function0 onClose, Function0 onNumericEntry, e_2 modifier, ConversionRepository conversionRepository, int $$changed, int $$default) {
    this.scope = scope;
    this.viewModel = viewModel;
    this.onValueChange = onValueChange;
    this.onPrimaryAction = onPrimaryAction;
    this.onSecondaryAction = onSecondaryAction;
    this.onBack = onBack;
    this.onClose = onClose;
    this.onNumericEntry = onNumericEntry;
    this.modifier = modifier;
    this.conversionRepository = conversionRepository;
    this.$$changed = $$changed;
    this.$$default = $$default;
  }

  /**
   * Casts its arguments to Composer and Integer, so passing any other types throws
   * ClassCastException; the result is whatever showAlvoTraBody returns.
   */
  public final Object invoke(Object composer, Object changed) {
    return AlvoTraCardKt.showAlvoTraBody(scope, viewModel, onValueChange, onPrimaryAction, onSecondaryAction, onBack, onClose, onNumericEntry, modifier, conversionRepository, $$changed, $$default, (Composer) composer, (Integer) changed);
  }
}
