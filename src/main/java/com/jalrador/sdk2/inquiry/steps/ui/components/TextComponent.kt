/*
 * Wraps a text config as a parcelable UI component that reports both a disabled and a hidden
 * condition, each read from the config attributes. Only config is parcelled.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import app.inquiry.ui.DisabledAware
import app.inquiry.ui.HiddenAware
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

internal data class TextComponent(
    override val config: UiComponentConfig.Text,
) : UiComponent, DisabledAware, HiddenAware {
    /**
     * The list is outside the parcel and outside data-class equality.
     */
    val choices = mutableListOf<Parcelable>()
    override fun choices(): List<Parcelable> = choices
    /**
     * Both getters return null when attributes is null, without reading either field.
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
        val CREATOR: Parcelable.Creator<TextComponent> = object : Parcelable.Creator<TextComponent> {

            // Reads config with this class's loader and throws if the result is null.
            override fun createFromParcel(parcel: Parcel): TextComponent {
                return TextComponent(
                    config = parcel.readParcelable(TextComponent::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<TextComponent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
