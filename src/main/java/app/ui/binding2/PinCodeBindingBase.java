/*
 * Holds the PIN layout's twenty views and its included progress binding as public final fields,
 * each assigned once from the constructor argument of the same name. The labels' ordinal names
 * give their order in this class only; PinCodeBinding fills them from slots that don't follow that
 * order.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import app.ui.binding.ProgressLayoutBinding;

import com.torrerix.android.presentation.ui.custom.CirclePinView;

public abstract class PinCodeBindingBase extends GeneratedBinding {

  /**
   * Filled from slot 3; PinCodeBinding sets no value on this view.
   */
  @NonNull
  public final CirclePinView pinView;

  /**
   * The guidelines come from slots 18, 19 and 20 for top, start and end, and from slots 16 and 17
   * for bottomGuideline and endEdgeGuideline.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Filled from slot 13, which lies inside the run of label slots.
   */
  @NonNull
  public final TextView titleText;

  /**
   * firstLabel through eleventhLabel come from slots 15, 11, 8, 7, 12, 4, 10, 9, 6, 5 and 14 in
   * that order, so a label's ordinal name does not give its slot.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final TextView tenthLabel;

  @NonNull
  public final TextView eleventhLabel;

  /**
   * This is a child binding from slot 1, not a view; PinCodeBinding registers it as contained and
   * runs it on every pass.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  /**
   * Filled from slot 2, the first keyed slot after the include.
   */
  @NonNull
  public final TextView footerText;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endEdgeGuideline;

  protected PinCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePinView pinView, Guideline topGuideline, Guideline startGuideline,
      Guideline endGuideline, TextView titleText, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel,
      TextView seventhLabel, TextView eighthLabel, TextView ninthLabel, TextView tenthLabel,
      TextView eleventhLabel, ProgressLayoutBinding progressLayout, TextView footerText,
      Guideline bottomGuideline, Guideline endEdgeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinView = pinView;
    this.topGuideline = topGuideline;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.titleText = titleText;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.eleventhLabel = eleventhLabel;
    this.progressLayout = progressLayout;
    this.footerText = footerText;
    this.bottomGuideline = bottomGuideline;
    this.endEdgeGuideline = endEdgeGuideline;
  }
}
