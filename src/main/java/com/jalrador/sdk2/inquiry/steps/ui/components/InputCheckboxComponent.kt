/*
 * Holds a checkbox's config and its current boolean value, paired with a TwoStateViewController
 * that the UI drives; create makes the next immutable copy and hands it the same controller.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import app.inquiry.ui.BooleanComponentFactory
import app.inquiry.ui.DisabledAware
import app.inquiry.ui.HiddenAware
import com.squareup.moshi.Json
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig
import controllers.TwoStateViewController
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class InputCheckboxComponent(
    override val config: UiComponentConfig.InputCheckbox,
    val value: Boolean = config.attributes?.prefill ?: false,
) : UiComponent,
    BooleanComponentFactory,
    DisabledAware,
    HiddenAware {
    override fun getDisabled() = config.attributes?.disabled
    override fun getHidden() = config.attributes?.hidden
    override val name get() = super<UiComponent>.name

    @IgnoredOnParcel
    private val errors: MutableList<String> = ArrayList()

    @IgnoredOnParcel
    @Json(ignore = true)
    var twoStateViewController = TwoStateViewController(value)

    override fun choices(): List<String> {
        return errors
    }

    override fun booleanStyle() = twoStateViewController

    /**
     * Example: create(true) on a false component makes a copy whose constructor builds a
     * controller for true, then replaces it with the existing one.
     */
    override fun create(newValue: Boolean): InputCheckboxComponent {
        // The copy keeps this component's controller.
        return copy(value = newValue).apply {
            twoStateViewController = this@InputCheckboxComponent.twoStateViewController
        }
    }
}
