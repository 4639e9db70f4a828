/*
 * Wraps a privacy-policy config as a parcelable UI component. Unlike the image and text
 * components, it exposes no choices list and no hidden condition, and its parcel form is just the
 * config.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

internal data class PrivacyPolicyComponent(
    override val config: UiComponentConfig.PrivacyPolicy,
) : UiComponent {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Config is the only state this class carries, and createFromParcel reads it back with
        // this class's loader.
        parcel.writeParcelable(config, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivacyPolicyComponent> =
            object : Parcelable.Creator<PrivacyPolicyComponent> {

                override fun createFromParcel(parcel: Parcel): PrivacyPolicyComponent {
                    return PrivacyPolicyComponent(
                        config = parcel.readParcelable(PrivacyPolicyComponent::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<PrivacyPolicyComponent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
