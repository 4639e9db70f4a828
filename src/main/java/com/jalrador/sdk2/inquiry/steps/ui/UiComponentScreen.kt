/*
 * Holds a screen's UI components and step style, reads styling values through null-safe chains,
 * and writes itself to and rebuilds itself from an Android Parcel. writeToParcel and
 * UiComponentScreenCreator.createFromParcel must handle fields in the same order: a presence flag,
 * then the component count, then each component, then the style.
 */
package com.jalrador.sdk2.inquiry.steps.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.styling.StepStyles
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

internal data class UiComponentScreen(
    val components: List<UiComponent>?,
    val styles: StepStyles.UiStepStyle?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel the components
        val componentsArray = components
        // Example: two components write 1, then 2, then the two components, then the style. A null
        // list writes only 0 before the style, and the reader turns that back into null.
        if (componentsArray != null) {
            out.writeInt(1)
            out.writeInt(componentsArray.size)
            componentsArray.forEach { component ->
                out.writeParcelable(component, flags)
            }
        } else {
            out.writeInt(0)
        }
        out.writeParcelable(styles, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiComponentScreen> = UiComponentScreenCreator()
    }

    fun backgroundImageDrawable(context: Context): Drawable? =
        styles?.backgroundImageDrawable(context)

    fun getPageLevelVerticalAlignment(): StyleElements.PositionType? =
        styles?.pageLevelVerticalAlignment

    /**
     * Each of these getters returns null as soon as styles or any link in its chain is null.
     */
    fun getBackgroundColorValue(): Int? =
        styles?.backgroundColor?.base?.base?.value

    fun getHeaderButtonColorValue(): Int? =
        styles?.headerButtonColor?.headerButton?.base?.value

    // This class can take in a parcel and return a reconstructed object
    class UiComponentScreenCreator : Parcelable.Creator<UiComponentScreen> {
        override fun createFromParcel(parcel: Parcel): UiComponentScreen {
            // parcel components
            @Suppress("UNCHECKED_CAST")
            val components: List<UiComponent>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val comps = ArrayList<UiComponent?>(size)
                for (i in 0 until size) {
                    // Uses this class's loader so the concrete component classes can be resolved
                    // while reading.
                    comps.add(parcel.readParcelable<UiComponent>(UiComponentScreen::class.java.classLoader))
                }
                comps as List<UiComponent>
            } else {
                null
            }
            val style = parcel.readParcelable<StepStyles.UiStepStyle>(
                UiComponentScreen::class.java.classLoader
            )
            return UiComponentScreen(components, style)
        }

        override fun newArray(size: Int): Array<UiComponentScreen?> {
            return arrayOfNulls(size)
        }
    }
}
