/*
 * Represents a submit button whose config is parcelled by the generated Parcelize code, while its
 * click flag and choices stay local to the instance.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SubmitButtonComponent(
    override val config: UiComponentConfig.SubmitButton,
) : ButtonComponent {
    /**
     * This field is ignored on parcel, so a restored button reads false. setChecked is the only
     * writer.
     */
    @IgnoredOnParcel
    private var isClicked: Boolean = false

    override fun isClicked(): Boolean = isClicked

    override fun setChecked(checked: Boolean) {
        isClicked = checked
    }

    @IgnoredOnParcel
    val choices = mutableListOf<Parcelable>()
    override fun choices(): List<Parcelable> = choices
}
