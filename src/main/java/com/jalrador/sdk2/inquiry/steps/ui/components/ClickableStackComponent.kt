/*
 * Groups child components into a clickable stack whose disabled and hidden flags come from its
 * config attributes. Parcelize parcels config, children and isActive.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.inquiry.ui.DisabledAware
import app.inquiry.ui.HiddenAware

@JsonClass(generateAdapter = true)
@Parcelize
internal data class ClickableStackComponent(
    override val config: UiComponentConfig.ClickableStack,
    override val children: List<UiComponent> = config.children?.mapNotNull { UiComponentFactory.create(it) } ?: emptyList(),
    var isActive: Boolean = false,
) : UiComponent, UiComponentGroup, DisabledAware, HiddenAware {
    // Excluded from the parcel, so restored and copied instances get a new empty list for
    // choices().
    @IgnoredOnParcel
    private val mutableChildren = mutableListOf<UiComponent>()
    override fun choices(): List<UiComponent> = mutableChildren
    
    override fun withChildren(newChildren: List<UiComponent>): UiComponentGroup {
        return copy(children = newChildren)
    }
    
    override fun getDisabled(): JsonLogicBoolean? =
        config.attributes?.disabled
        
    override fun getHidden(): JsonLogicBoolean? =
        config.attributes?.hidden
}
