/*
 * Holds a currency input's config and a nullable number, with a NumberController built from it;
 * create gives a copy with the new number that reuses the existing controller.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import app.inquiry.ui.DisabledAware
import app.inquiry.ui.HiddenAware
import app.inquiry.ui.NumberComponentFactory
import com.squareup.moshi.Json
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig
import controllers.NumberController
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class InputCurrencyComponent(
    override val config: UiComponentConfig.InputCurrency,
    val value: Number? = config.attributes?.prefill,
) : UiComponent,
    NumberComponentFactory,
    DisabledAware,
    HiddenAware {
    override fun getDisabled() = config.attributes?.disabled
    override fun getHidden() = config.attributes?.hidden
    override val name get() = super<UiComponent>.name

    @IgnoredOnParcel
    private val errors: MutableList<String> = ArrayList()

    /**
     * Not parceled, so after unparceling the controller is rebuilt from the restored value, not
     * carried over from the old object.
     */
    @IgnoredOnParcel
    @Json(ignore = true)
    var numberController = NumberController(value)

    override fun choices(): List<String> {
        return errors
    }

    override fun numberStyle() = numberController

    override fun create(newValue: Number?): InputCurrencyComponent {
        // The copy keeps this component's controller.
        return copy(value = newValue).apply {
            numberController = this@InputCurrencyComponent.numberController
        }
    }
}
