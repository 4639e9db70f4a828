/*
 * Wraps a remote-image config as a parcelable UI component that can report a hidden condition. The
 * config is the whole parcelled state, and equality also rests on config alone.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import app.inquiry.ui.HiddenAware
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

internal data class RemoteImageComponent(
    override val config: UiComponentConfig.RemoteImage,
) : UiComponent, HiddenAware {
    /**
     * The property is public and mutable, and choices() returns this same list object, not a copy.
     * Its contents do not survive parcelling.
     */
    val choices = mutableListOf<Parcelable>()
    override fun choices(): List<Parcelable> = choices
    /**
     * Returns null when attributes are absent; otherwise returns whatever hidden value the
     * attributes hold.
     */
    override fun getHidden(): JsonLogicBoolean? =
        config.attributes?.hidden

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(config, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteImageComponent> =
            object : Parcelable.Creator<RemoteImageComponent> {

                override fun createFromParcel(parcel: Parcel): RemoteImageComponent {
                    return RemoteImageComponent(
                        config = parcel.readParcelable(RemoteImageComponent::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<RemoteImageComponent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
