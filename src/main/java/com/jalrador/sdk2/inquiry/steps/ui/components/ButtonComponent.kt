/*
 * Combines UI component, disabled, hidden and toggle behaviour for buttons. Click state is left to
 * implementers, while the disabled and hidden flags are read from the button config.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig
import app.inquiry.ui.DisabledAware
import app.inquiry.ui.HiddenAware
import app.inquiry.ui.Toggleable

internal interface ButtonComponent : UiComponent, DisabledAware, HiddenAware, Toggleable {
    override val config: UiComponentConfig.Button

    fun isClicked(): Boolean

    override fun setChecked(checked: Boolean)

    /**
     * Null when the config has no attributes.
     */
    override fun getDisabled(): JsonLogicBoolean? =
        config.attributes?.disabled

    override fun getHidden(): JsonLogicBoolean? =
        config.attributes?.hidden
}
