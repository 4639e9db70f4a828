/*
 * Wraps a title config as a parcelable UI component that exposes disabled and hidden conditions
 * from its attributes. Two instances are equal when their configs are equal, whatever their
 * choices hold.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import app.inquiry.ui.DisabledAware
import app.inquiry.ui.HiddenAware
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

internal data class TitleComponent(
    override val config: UiComponentConfig.Title,
) : UiComponent, DisabledAware, HiddenAware {
    /**
     * writeToParcel does not write this list, so createFromParcel always yields an empty one.
     */
    val choices = mutableListOf<Parcelable>()
    override fun choices(): List<Parcelable> = choices
    /**
     * Null when attributes is null, and the hidden getter below follows the same rule.
     */
    override fun getDisabled(): JsonLogicBoolean? =
        config.attributes?.disabled
    override fun getHidden(): JsonLogicBoolean? =
        config.attributes?.hidden

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(config, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleComponent> = object : Parcelable.Creator<TitleComponent> {

            override fun createFromParcel(parcel: Parcel): TitleComponent {
                // Throws when the parcel returns null for config.
                return TitleComponent(
                    config = parcel.readParcelable(TitleComponent::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<TitleComponent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
