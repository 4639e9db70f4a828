/*
 * Holds a checkbox group's config and its set of checked values, paired with a
 * StringSetController; create returns a new copy carrying that same controller, so only the value
 * changes between copies.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import app.inquiry.ui.DisabledAware
import app.inquiry.ui.HiddenAware
import app.inquiry.ui.SetComponentFactory
import com.squareup.moshi.Json
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig
import controllers.StringSetController
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class InputCheckboxGroupComponent(
    override val config: UiComponentConfig.InputCheckboxGroup,
    val value: Set<String> = config.attributes?.prefill?.toSet() ?: setOf(),
) : UiComponent,
    SetComponentFactory,
    DisabledAware,
    HiddenAware {
    override val name get() = super<UiComponent>.name
    override fun getDisabled() = config.attributes?.disabled
    override fun getHidden() = config.attributes?.hidden

    @IgnoredOnParcel
    private val errors: MutableList<String> = ArrayList()

    /**
     * Lives in the class body, so equals and hashCode ignore it and Moshi skips it.
     */
    @IgnoredOnParcel
    @Json(ignore = true)
    var stringSetController = StringSetController(value)

    override fun choices(): List<String> {
        return errors
    }

    override fun setStyle() = stringSetController

    override fun create(newValue: Set<String>): InputCheckboxGroupComponent {
        // The copy keeps this component's controller.
        return copy(value = newValue).apply {
            stringSetController = this@InputCheckboxGroupComponent.stringSetController
        }
    }
}
