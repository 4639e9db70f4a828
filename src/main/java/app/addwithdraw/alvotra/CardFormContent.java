/*
 * Delays a call to showAlvoTraCard until a composer is available. The constructor records fifteen
 * arguments, and each invoke hands them over by position, followed by the composer and changed
 * value it receives. Since every field is final, repeated invocations replay identical captured
 * arguments and differ only in those last two values.
 */
package app.addwithdraw.alvotra;

import app.payment3.WithdrawMethod;

import androidx.compose.ui.e_2;

import conversion.ConversionRepository;

import lambdas.Function0;
import lambdas.Function1;
import lambdas.Function2;

import runtime.Composer;

import coachmark.CoachMarkController;

/**
 * Composable lambda that captures every argument of showAlvoTraCard so the call can be
 * replayed later with a new composer.
 */
public final class CardFormContent implements Function2 {
  public final CoachMarkController scope;
  public final WithdrawMethod method;
  public final Function1 onAlvoTraCardNumberUpdate;
  public final Function1 onAlvoTraExpMonthUpdate;
  public final Function1 onAlvoTraExpYearUpdate;
  public final Function0 onAlvoTraCVCUpdate;
  public final boolean qwContinueButtonEnabled;
  /**
   * Kept with the types as declared here: colors is a two-argument function, shapes a String and
   * typography a no-argument function, and all three are forwarded without conversion.
   */
  public final Function2 colors;
  public final String shapes;
  public final Function0 typography;
  public final e_2 initialOffsetY;
  public final ConversionRepository conversionRepository;
  public final int qwLabelText;
  public final int qwCardInputLabVisible;
  /**
   * Only this last int is named as a default mask; no changed mask is captured, because the
   * changed value arrives through invoke.
   */
  public final int $$default;

  /**
   * Argument order must match showAlvoTraCard exactly, because invoke passes the fields
   * through by position.
   */
  public CardFormContent(CoachMarkController scope, WithdrawMethod method, Function1 onAlvoTraCardNumberUpdate, Function1 onAlvoTraExpMonthUpdate, Function1 onAlvoTraExpYearUpdate, Function0 onAlvoTraCVCUpdate, boolean qwContinueButtonEnabled, Function2 colors, String shapes, Function0 typography, e_2 initialOffsetY, ConversionRepository conversionRepository, int qwLabelText, int qwCardInputLabVisible, int $$default) {
    this.scope = scope;
    this.method = method;
    this.onAlvoTraCardNumberUpdate = onAlvoTraCardNumberUpdate;
    this.onAlvoTraExpMonthUpdate = onAlvoTraExpMonthUpdate;
    this.onAlvoTraExpYearUpdate = onAlvoTraExpYearUpdate;
    this.onAlvoTraCVCUpdate = onAlvoTraCVCUpdate;
    this.qwContinueButtonEnabled = qwContinueButtonEnabled;
    this.colors = colors;
    this.shapes = shapes;
    this.typography = typography;
    this.initialOffsetY = initialOffsetY;
    this.conversionRepository = conversionRepository;
    this.qwLabelText = qwLabelText;
    this.qwCardInputLabVisible = qwCardInputLabVisible;
    this.$$default = $$default;
  }

  /**
   * Returns the result of showAlvoTraCard directly; casting the Object parameters fails with
   * ClassCastException if they are not a Composer and an Integer.
   */
  public final Object invoke(Object composer, Object changed) {
    return AlvoTraCardKt.showAlvoTraCard(scope, method, onAlvoTraCardNumberUpdate, onAlvoTraExpMonthUpdate, onAlvoTraExpYearUpdate, onAlvoTraCVCUpdate, qwContinueButtonEnabled, colors, shapes, typography, initialOffsetY, conversionRepository, qwLabelText, qwCardInputLabVisible, $$default, (Composer) composer, (Integer) changed);
  }
}
