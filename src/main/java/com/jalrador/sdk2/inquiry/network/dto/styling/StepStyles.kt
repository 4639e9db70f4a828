package com.jalrador.sdk2.inquiry.network.dto.styling

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.core.content.ContextCompat
import kotlinx.parcelize.Parcelize

/** The styles the identity provider gives a step (its screens' looks), handed back to the host with a cancel. */
interface StepStyles {

    /** A UI step's looks: its page colour, the header buttons' colour, where its content stands, a background image. */
    @Parcelize
    data class UiStepStyle(
        val backgroundColor: UiStepBackgroundColor? = null,
        val headerButtonColor: UiStepHeaderButtonColor? = null,
        val alignment: UiStepAlignment? = null,
        val backgroundImage: String? = null,
    ) : StepStyles, Parcelable {
        val pageLevelVerticalAlignment: StyleElements.PositionType?
            get() = alignment?.base?.base

        /** The background image, a drawable of the host's resources named by the style; null when none is named or found. */
        fun backgroundImageDrawable(context: Context): Drawable? {
            val name = backgroundImage ?: return null
            val id = context.resources.getIdentifier(name, "drawable", context.packageName)
            return if (id == 0) null else ContextCompat.getDrawable(context, id)
        }
    }

    @Parcelize
    data class UiStepBackgroundColor(val base: StyleElements.ComplexElementColor? = null) : Parcelable

    @Parcelize
    data class UiStepHeaderButtonColor(val headerButton: StyleElements.ComplexElementColor? = null) : Parcelable

    @Parcelize
    data class UiStepAlignment(val base: StyleElements.Position? = null) : Parcelable

    @Parcelize
    data class GovernmentIdStepFillColor(
        val base: StyleElements.SimpleElementColor? = null,
        val governmentIdSelectOptionIcon: StyleElements.SimpleElementColor? = null,
        val capturePageHintIcon: StyleElements.SimpleElementColor? = null,
    ) : Parcelable

    @Parcelize
    data class GovernmentIdStepImageLocalStyle(val illustration: GovernmentIdStepImageLocalStyleContainer? = null) : Parcelable

    @Parcelize
    data class GovernmentIdStepImageLocalStyleContainer(val base: LocalImageComponentStyle? = null) : Parcelable
}
