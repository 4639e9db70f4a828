/*
 * Wraps a branding config as a UI component that parcels just that config and restores it through
 * its creator.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

internal data class BrandingComponent(override val config: UiComponentConfig.Branding) : UiComponent {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(config, flags)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandingComponent> = BrandingComponentCreator()
    }
    class BrandingComponentCreator : Parcelable.Creator<BrandingComponent> {
        override fun createFromParcel(parcel: Parcel): BrandingComponent =
            BrandingComponent(
                parcel.readParcelable<UiComponentConfig.Branding>(BrandingComponent::class.java.classLoader)!!
            )
        override fun newArray(size: Int): Array<BrandingComponent?> = arrayOfNulls(size)
    }
}
