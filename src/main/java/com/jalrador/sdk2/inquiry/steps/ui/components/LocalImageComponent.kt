/*
 * Wraps a local-image config as a parcelable UI component that also reports a hidden condition.
 * Only config crosses the parcel, so a recreated instance starts with an empty choices list.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import app.inquiry.ui.HiddenAware
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

internal data class LocalImageComponent(
    override val config: UiComponentConfig.LocalImage,
) : UiComponent, HiddenAware {
    /**
     * This list is not parcelled, and it is not part of equals or hashCode, which the data class
     * builds from config alone.
     */
    val choices = mutableListOf<Parcelable>()
    override fun choices(): List<Parcelable> = choices
    /**
     * Null when the config has no attributes.
     */
    override fun getHidden(): JsonLogicBoolean? =
        config.attributes?.hidden

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(config, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalImageComponent> =
            object : Parcelable.Creator<LocalImageComponent> {

                // Throws if the parcel holds null where config was written.
                override fun createFromParcel(parcel: Parcel): LocalImageComponent {
                    return LocalImageComponent(
                        config = parcel.readParcelable(LocalImageComponent::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<LocalImageComponent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
