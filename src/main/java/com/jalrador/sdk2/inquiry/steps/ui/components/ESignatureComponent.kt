/*
 * Models a signature-capture component whose value is an optional Bitmap, with disabled and hidden
 * flags taken from its config's attributes. Only config and value are constructor properties, so
 * copy, equality and parcelling skip the bitmap controller and choices; create hands the
 * controller over by hand.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import bitmap.BitmapController
import app.inquiry.ui.DisabledAware
import app.inquiry.ui.HiddenAware
import app.inquiry.ui.ImageComponentFactory
import com.squareup.moshi.Json
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

internal data class ESignatureComponent(
    override val config: UiComponentConfig.ESignature,
    val value: Bitmap? = null,
) : UiComponent, ImageComponentFactory, DisabledAware, HiddenAware {
    /**
     * Starts empty on every copy, including create, and is not parcelled.
     */
    val choices: MutableList<String> = mutableListOf()
    override fun choices(): List<String> = choices

    /**
     * Moshi skips this field when serialising or parsing JSON.
     */
    @Json(ignore = true)
    var bitmapController = BitmapController(null)

    /**
     * Null when the config has no attributes.
     */
    override fun getDisabled(): JsonLogicBoolean? = config.attributes?.disabled
    override fun getHidden(): JsonLogicBoolean? = config.attributes?.hidden

    override fun imageStyle() = bitmapController

    // The copy keeps this component's bitmap controller.
    override fun create(newValue: Bitmap?): ESignatureComponent =
        copy(value = newValue).also { it.bitmapController = bitmapController }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(config, flags)
        parcel.writeParcelable(value, flags)
    }

    companion object CREATOR : Parcelable.Creator<ESignatureComponent> {
        /**
         * Reads config then value, matching writeToParcel; a restored component gets a new
         * BitmapController(null) and empty choices.
         */
        override fun createFromParcel(parcel: Parcel): ESignatureComponent {
            return ESignatureComponent(
                config = parcel.readParcelable(ESignatureComponent::class.java.classLoader)!!,
                value = parcel.readParcelable(ESignatureComponent::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ESignatureComponent?> {
            return arrayOfNulls(size)
        }
    }
}
