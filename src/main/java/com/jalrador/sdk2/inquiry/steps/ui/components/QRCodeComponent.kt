/*
 * Wraps a QR-code config as a parcelable UI component, with a hidden condition taken from the
 * config attributes. Parcelling writes and reads the config only.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import app.inquiry.ui.HiddenAware
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

internal data class QRCodeComponent(
    override val config: UiComponentConfig.QRCode,
) : UiComponent, HiddenAware {
    /**
     * The list is fresh and empty on every construction, including after createFromParcel, and it
     * is outside equals and hashCode.
     */
    val choices = mutableListOf<Parcelable>()
    override fun choices(): List<Parcelable> = choices
    override fun getHidden(): JsonLogicBoolean? =
        config.attributes?.hidden

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(config, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QRCodeComponent> = object : Parcelable.Creator<QRCodeComponent> {

            override fun createFromParcel(parcel: Parcel): QRCodeComponent {
                // The non-null assertion throws when the parcel yields no config.
                return QRCodeComponent(
                    config = parcel.readParcelable(QRCodeComponent::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<QRCodeComponent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
