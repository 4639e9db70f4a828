/*
 * Models an action button that carries its config, tracks a clicked flag set through setChecked,
 * and parcels only the config.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

/**
 * As a data class with only config in its constructor, equality, hashing and copy use config
 * alone. The clicked flag and children are ignored by them.
 */
internal data class ActionButtonComponent(
    override val config: UiComponentConfig.ActionButton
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
     * Neither clicked nor children is written, so an instance restored from a parcel starts
     * unclicked.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(config, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionButtonComponent> = ActionButtonComponentCreator()
    }

    class ActionButtonComponentCreator : Parcelable.Creator<ActionButtonComponent> {
        override fun createFromParcel(parcel: Parcel): ActionButtonComponent =
            ActionButtonComponent(
                parcel.readParcelable<UiComponentConfig.ActionButton>(ActionButtonComponent::class.java.classLoader)!!
            )
        override fun newArray(size: Int): Array<ActionButtonComponent?> = arrayOfNulls(size)
    }
}
