/*
 * Models a cancel button that carries its config, keeps a clicked flag updated by setChecked, and
 * writes only the config when parcelled.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

/**
 * Only config is a constructor property, so equals, hashCode and copy consider config alone and
 * never the clicked flag.
 */
internal data class CancelButtonComponent(
    override val config: UiComponentConfig.CancelButton
) : ButtonComponent {
    override fun choices(): List<UiComponent> = children

    private val children: MutableList<UiComponent> = ArrayList()

    private var clicked: Boolean = false

    override fun isClicked(): Boolean = clicked

    override fun setChecked(checked: Boolean) {
        clicked = checked
    }

    override fun describeContents(): Int = 0

    /**
     * The clicked flag is not written, so an instance recreated from a parcel starts with clicked
     * false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(config, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelButtonComponent> = CancelButtonComponentCreator()
    }

    class CancelButtonComponentCreator : Parcelable.Creator<CancelButtonComponent> {
        override fun createFromParcel(parcel: Parcel): CancelButtonComponent =
            CancelButtonComponent(
                parcel.readParcelable<UiComponentConfig.CancelButton>(CancelButtonComponent::class.java.classLoader)!!
            )
        override fun newArray(size: Int): Array<CancelButtonComponent?> = arrayOfNulls(size)
    }
}
