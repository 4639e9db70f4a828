package com.jalrador.sdk2.inquiry.network.dto.styling

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A text's looks: colour, font, weight, justification. */
@Parcelize
data class TextBasedComponentStyle(
    val textColor: AttributeStyles.TextBasedTextColorStyle? = null,
    val fontFamily: AttributeStyles.TextBasedFontFamilyStyle? = null,
    val fontWeight: AttributeStyles.TextBasedFontWeightStyle? = null,
    val justify: AttributeStyles.TextBasedJustifyStyle? = null,
) : Parcelable

/** A submit button's looks. */
@Parcelize
data class ButtonSubmitComponentStyle(
    val textColor: AttributeStyles.ButtonBasedTextColorStyle? = null,
    val borderColor: AttributeStyles.ButtonBasedBorderColorStyle? = null,
    val borderRadius: AttributeStyles.ButtonBasedBorderRadiusStyle? = null,
    val fontWeight: AttributeStyles.ButtonBasedFontWeightStyle? = null,
    val letterSpacing: AttributeStyles.ButtonBasedLetterSpacingStyle? = null,
    val width: AttributeStyles.ButtonBasedWidthStyle? = null,
) : Parcelable

/** A local image's looks. */
@Parcelize
data class LocalImageComponentStyle(
    val height: AttributeStyles.LocalImageHeightStyle? = null,
    val width: AttributeStyles.LocalImageWidthStyle? = null,
    val margin: AttributeStyles.LocalImageMarginStyle? = null,
    val fillColor: AttributeStyles.LocalImageFillColorStyle? = null,
    val strokeColor: AttributeStyles.LocalImageStrokeColorStyle? = null,
) : Parcelable
