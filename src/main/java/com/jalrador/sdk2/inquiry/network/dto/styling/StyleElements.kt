package com.jalrador.sdk2.inquiry.network.dto.styling

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The values the provider's styles are made of. */
object StyleElements {

    /** A colour as an ARGB int. */
    @Parcelize
    data class SimpleElementColor(val value: Int) : Parcelable

    /** A colour whose base state is [base]. */
    @Parcelize
    data class ComplexElementColor(val base: SimpleElementColor? = null) : Parcelable

    /** A length in density-independent pixels. */
    @Parcelize
    data class DPMeasurement(val dp: Double) : Parcelable

    /** Lengths for each side. */
    @Parcelize
    data class DPMeasurementSet(
        val top: DPMeasurement? = null,
        val bottom: DPMeasurement? = null,
        val left: DPMeasurement? = null,
        val right: DPMeasurement? = null,
    ) : Parcelable

    /** A size given in dp. */
    @Parcelize
    data class Measurement(val dp: DPMeasurement? = null) : Parcelable

    /** A font family's name. */
    @Parcelize
    data class FontName(val name: String) : Parcelable

    /** A font weight (100 to 900). */
    @Parcelize
    data class FontWeightContainer(val base: Int? = null) : Parcelable

    @Parcelize
    data class Position(val base: PositionType? = null) : Parcelable

    enum class PositionType { START, CENTER, END }
}
