/*
 * Button component for a CompleteButton config, shaped like the combined-step button: choices()
 * returns a mutable child list, and setChecked writes a selected flag that isClicked reads.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

internal data class CompleteButtonComponent(
    override val config: UiComponentConfig.CompleteButton
) : ButtonComponent {

    /**
     * Kept outside the constructor, so two instances with equal config compare equal whatever
     * children they hold.
     */
    val children: MutableList<UiComponent> = mutableListOf()

    var selected: Boolean = false

    override fun choices(): List<UiComponent> = children

    override fun isClicked(): Boolean = selected

    override fun setChecked(checked: Boolean) {
        selected = checked
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(config, flags)
    }

    companion object {
        @SuppressWarnings("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompleteButtonComponent> {
            override fun createFromParcel(parcel: Parcel): CompleteButtonComponent {
                // Only config is read back, and the !! throws if the parcel held null there;
                // children and selected restart as empty and false.
                return CompleteButtonComponent(
                    config = parcel.readParcelable(CompleteButtonComponent::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<CompleteButtonComponent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
