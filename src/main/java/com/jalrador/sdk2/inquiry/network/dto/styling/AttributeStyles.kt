/*
 * Holds one Parcelable wrapper for each styled attribute of a provider component kind. Each
 * wrapper is named by its component and attribute and holds a StyleElements value or a component
 * style. Every field is nullable and defaults to null, so a wrapper can be built with no
 * arguments, and an attribute the provider leaves out stays null all the way down. Component
 * styles such as those in ComponentStyles hold these wrappers, and a reader walks inward through
 * them: a submit button's width is width?.base?.dp. @Parcelize generates each wrapper's Parcelable
 * code, which needs every field type to be Parcelable, as each type used here is.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The styles of one attribute of a component (its colour, size, font ...), as the provider gives them. */
object AttributeStyles {
    /**
     * Takes a ComplexElementColor, so the colour sits one level deeper than a SimpleElementColor:
     * base?.base?.value gives the ARGB int, and a null at either level leaves no colour.
     */
    @Parcelize
    data class ButtonBasedBorderColorStyle(val base: StyleElements.ComplexElementColor? = null) : Parcelable

    @Parcelize
    data class ButtonBasedBorderRadiusStyle(val base: StyleElements.DPMeasurement? = null) : Parcelable

    @Parcelize
    data class ButtonBasedFontWeightStyle(val base: StyleElements.FontWeightContainer? = null) : Parcelable

    @Parcelize
    data class ButtonBasedLetterSpacingStyle(val base: StyleElements.DPMeasurement? = null) : Parcelable

    @Parcelize
    data class ButtonBasedTextColorStyle(val base: StyleElements.ComplexElementColor? = null) : Parcelable

    @Parcelize
    data class ButtonBasedWidthStyle(val base: StyleElements.DPMeasurement? = null) : Parcelable

    @Parcelize
    data class ClickableStackBackgroundColorStyle(val base: StyleElements.ComplexElementColor? = null) : Parcelable

    @Parcelize
    data class ClickableStackBorderColorStyle(val base: StyleElements.ComplexElementColor? = null) : Parcelable

    @Parcelize
    data class ClickableStackBorderRadiusStyle(val base: StyleElements.DPMeasurement? = null) : Parcelable

    @Parcelize
    data class ClickableStackWidthStyle(val base: StyleElements.DPMeasurement? = null) : Parcelable

    @Parcelize
    data class DateSelectBorderColorStyle(val base: StyleElements.ComplexElementColor? = null) : Parcelable

    /**
     * Wraps a whole TextBasedComponentStyle rather than a single element, so the signature's text
     * reads its colour, font, weight and justification through base and then through that style's
     * own wrappers.
     */
    @Parcelize
    data class ESignatureBaseTextStyle(val base: TextBasedComponentStyle? = null) : Parcelable

    @Parcelize
    data class ESignatureBorderColorStyle(val base: StyleElements.ComplexElementColor? = null) : Parcelable

    @Parcelize
    data class ESignatureBorderRadiusStyle(val base: StyleElements.DPMeasurement? = null) : Parcelable

    /**
     * Takes a DPMeasurementSet with one width per side; top = DPMeasurement(1.0) with the other
     * sides null carries a width for the top only.
     */
    @Parcelize
    data class ESignatureBorderWidthStyle(val base: StyleElements.DPMeasurementSet? = null) : Parcelable

    @Parcelize
    data class ESignatureFillColorStyle(val base: StyleElements.SimpleElementColor? = null) : Parcelable

    /**
     * Has no base field, unlike most wrappers here: it carries separate colours for the value,
     * placeholder, label and error text, and each may be null on its own.
     */
    @Parcelize
    data class ESignatureTextColorStyle(val value: StyleElements.ComplexElementColor? = null, val placeholder: StyleElements.ComplexElementColor? = null, val label: StyleElements.ComplexElementColor? = null, val error: StyleElements.ComplexElementColor? = null) : Parcelable

    @Parcelize
    data class FooterColorStyle(val base: StyleElements.SimpleElementColor? = null) : Parcelable

    /**
     * Nests three levels: base is a container whose borderColor is a DateSelectBorderColorStyle,
     * whose base is the ComplexElementColor, so every link must be non-null for a colour to come
     * through.
     */
    @Parcelize
    data class GovernmentIdNfcScanInputDateStyles(val base: GovernmentIdNfcScanInputDateStylesContainer? = null) : Parcelable

    @Parcelize
    data class GovernmentIdNfcScanInputDateStylesContainer(val borderColor: DateSelectBorderColorStyle? = null) : Parcelable

    @Parcelize
    data class GovernmentIdNfcScanPrimaryButtonStylesContainer(val base: ButtonSubmitComponentStyle? = null) : Parcelable

    @Parcelize
    data class HorizontalStackBackgroundColorStyle(val base: StyleElements.SimpleElementColor? = null) : Parcelable

    @Parcelize
    data class HorizontalStackBorderColorStyle(val base: StyleElements.SimpleElementColor? = null) : Parcelable

    @Parcelize
    data class HorizontalStackBorderRadiusStyle(val base: StyleElements.DPMeasurement? = null) : Parcelable

    @Parcelize
    data class HorizontalStackBorderWidthStyle(val base: StyleElements.DPMeasurementSet? = null) : Parcelable

    /**
     * Besides base, it holds its own spacing for the description and error texts, each a separate
     * DPMeasurement that may be null; the line-height, font and colour wrappers below split their
     * values the same way.
     */
    @Parcelize
    data class InputCheckboxLetterSpacingStyle(val base: StyleElements.DPMeasurement? = null, val description: StyleElements.DPMeasurement? = null, val error: StyleElements.DPMeasurement? = null) : Parcelable

    @Parcelize
    data class InputCheckboxLineHeightStyle(val base: StyleElements.DPMeasurement? = null, val description: StyleElements.DPMeasurement? = null, val error: StyleElements.DPMeasurement? = null) : Parcelable

    @Parcelize
    data class InputRadioGroupFontFamilyStyle(val base: StyleElements.FontName? = null, val description: StyleElements.FontName? = null, val error: StyleElements.FontName? = null) : Parcelable

    @Parcelize
    data class InputRadioGroupTextColorStyle(val base: StyleElements.SimpleElementColor? = null, val description: StyleElements.SimpleElementColor? = null, val error: StyleElements.SimpleElementColor? = null) : Parcelable

    @Parcelize
    data class InputSelectBackgroundColorStyle(val base: StyleElements.SimpleElementColor? = null) : Parcelable

    @Parcelize
    data class InputSelectBorderColorStyle(val base: StyleElements.ComplexElementColor? = null) : Parcelable

    @Parcelize
    data class InputTextBorderColorStyle(val base: StyleElements.ComplexElementColor? = null) : Parcelable

    @Parcelize
    data class LocalImageFillColorStyle(val base: StyleElements.SimpleElementColor? = null, val background: StyleElements.SimpleElementColor? = null) : Parcelable

    /**
     * Takes a Measurement, which in turn wraps an optional DPMeasurement: base =
     * Measurement(DPMeasurement(48.0)) carries 48 dp, while Measurement() with no dp carries none.
     */
    @Parcelize
    data class LocalImageHeightStyle(val base: StyleElements.Measurement? = null) : Parcelable

    @Parcelize
    data class LocalImageMarginStyle(val base: StyleElements.DPMeasurementSet? = null) : Parcelable

    @Parcelize
    data class LocalImageStrokeColorStyle(val base: StyleElements.SimpleElementColor? = null) : Parcelable

    @Parcelize
    data class LocalImageWidthStyle(val base: StyleElements.Measurement? = null) : Parcelable

    @Parcelize
    data class QRCodeFillColorStyle(val base: StyleElements.SimpleElementColor? = null) : Parcelable

    @Parcelize
    data class QRCodeStrokeColorStyle(val base: StyleElements.SimpleElementColor? = null) : Parcelable

    @Parcelize
    data class RemoteImageHeightStyle(val base: StyleElements.Measurement? = null) : Parcelable

    @Parcelize
    data class RemoteImageWidthStyle(val base: StyleElements.Measurement? = null) : Parcelable

    @Parcelize
    data class SpacerHeightStyle(val base: StyleElements.DPMeasurement? = null) : Parcelable

    @Parcelize
    data class TextBasedFontFamilyStyle(val base: StyleElements.FontName? = null) : Parcelable

    @Parcelize
    data class TextBasedFontWeightStyle(val base: StyleElements.FontWeightContainer? = null) : Parcelable

    /**
     * Its base is a Position, whose base is a PositionType; a null at either level leaves no
     * justification.
     */
    @Parcelize
    data class TextBasedJustifyStyle(val base: StyleElements.Position? = null) : Parcelable

    @Parcelize
    data class TextBasedTextColorStyle(val base: StyleElements.SimpleElementColor? = null) : Parcelable

}
