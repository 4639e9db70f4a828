/*
 * Wraps a spacer config as a parcelable UI component that can report a hidden condition.
 * writeToParcel and the CREATOR round-trip only the config, using this class's loader to read it
 * back.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import app.inquiry.ui.HiddenAware
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

internal data class SpacerComponent(
    override val config: UiComponentConfig.Spacer,
) : UiComponent, HiddenAware {
    /**
     * The list is left out of the parcel, so it is empty after createFromParcel.
     */
    val choices = mutableListOf<Parcelable>()
    override fun choices(): List<Parcelable> = choices
    override fun getHidden(): JsonLogicBoolean? =
        config.attributes?.hidden

    override fun describeContents(): Int = 0

    /**
     * The flags are passed straight through to the config's own parcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(config, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpacerComponent> =
            object : Parcelable.Creator<SpacerComponent> {

                override fun createFromParcel(parcel: Parcel): SpacerComponent {
                    // Throws if no config was read.
                    return SpacerComponent(
                        config = parcel.readParcelable(SpacerComponent::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<SpacerComponent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
