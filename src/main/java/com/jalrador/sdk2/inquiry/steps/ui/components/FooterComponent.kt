/*
 * Models a footer that groups child UI components. By default children are built from the config's
 * child configs through UiComponentFactory.create, dropping any it returns null for; a null child
 * list gives no children. withChildren swaps the list while keeping the config.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

internal data class FooterComponent(
    override val config: UiComponentConfig.Footer,
    override val children: List<UiComponent> =
        config.children?.mapNotNull { UiComponentFactory.create(it) } ?: emptyList(),
) : UiComponent, UiComponentGroup {
    override fun withChildren(newChildren: List<UiComponent>): UiComponentGroup =
        copy(children = newChildren)

    override fun describeContents(): Int = 0

    // Writes config, then child count, then each child, so the reader knows how many children
    // follow.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(config, flags)
        parcel.writeInt(children.size)
        for (child in children) {
            parcel.writeParcelable(child, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FooterComponent> {
        override fun createFromParcel(parcel: Parcel): FooterComponent {
            val componentConfig =
                parcel.readParcelable<UiComponentConfig.Footer>(FooterComponent::class.java.classLoader)!!

            val childrenSize = parcel.readInt()
            val children = ArrayList<UiComponent?>(childrenSize)
            repeat(childrenSize) {
                children += parcel.readParcelable<UiComponent>(FooterComponent::class.java.classLoader)
            }

            @Suppress("UNCHECKED_CAST")
            return FooterComponent(componentConfig, children as List<UiComponent>)
        }

        override fun newArray(size: Int): Array<FooterComponent?> {
            return arrayOfNulls(size)
        }
    }
}
