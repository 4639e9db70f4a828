/*
 * Holds a nested UI step's components and style for a CTA card and parcels them by hand, because
 * the component list may be null and may contain null entries.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.styling.StepStyles
import com.jalrador.sdk2.inquiry.steps.ui.NestedUiStep

internal data class CtaCardPage(
    override val components: List<Parcelable?>?,
    override val styles: StepStyles.UiStepStyle?
) : NestedUiStep {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 marks a null list, 1 a list followed by its size and items
        when (components) {
            null -> out.writeInt(0)
            else -> {
                // For example, a list [a, null] is written as 1, 2, a, null.
                out.writeInt(1)
                out.writeInt(components.size)
                for (component in components) {
                    out.writeParcelable(component, flags)
                }
            }
        }
        // Styles follow the components, so they are read only after the whole list has been
        // consumed.
        out.writeParcelable(styles, flags)
    }

    companion object {
        @SuppressWarnings("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CtaCardPage> {
            override fun createFromParcel(parcel: Parcel): CtaCardPage {
                return CtaCardPage(
                    components = when (parcel.readInt()) {
                        // Any flag other than 0 counts as a present list.
                        0 -> null
                        else -> {
                            val size = parcel.readInt()
                            mutableListOf<Parcelable?>().apply {
                                repeat(size) {
                                    // Each entry is read with this class's class loader; an entry
                                    // written as null comes back as null, so the list keeps its
                                    // size and order.
                                    add(parcel.readParcelable(CtaCardPage::class.java.classLoader))
                                }
                            }
                        }
                    },
                    styles = parcel.readParcelable(CtaCardPage::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<CtaCardPage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
