/*
 * Holds a confirmation-code input's config and text value, with a TextController for editing and a
 * CodeState; create copies the component with new text and reuses the text controller.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import app.inquiry.ui.DisabledAware
import app.inquiry.ui.HiddenAware
import app.inquiry.ui.StringComponentFactory
import com.squareup.moshi.Json
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig
import confirmation.CodeState
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import text.TextController
import text.createTextController

@Parcelize
internal data class InputConfirmationCodeComponent(
    override val config: UiComponentConfig.InputConfirmationCode,
    val value: String = config.attributes?.prefill ?: "",
) : UiComponent,
    StringComponentFactory,
    DisabledAware,
    HiddenAware {
    override fun getDisabled() = config.attributes?.disabled
    override fun getHidden() = config.attributes?.hidden
    override val name get() = super<UiComponent>.name

    /**
     * Not written to the parcel, so it comes back empty after unparceling.
     */
    @IgnoredOnParcel
    private val errors: MutableList<String> = ArrayList()

    /**
     * Created anew by each constructor call, and create does not carry it over, so every copy
     * starts with a fresh CodeState.
     */
    @IgnoredOnParcel
    val state = CodeState()

    @IgnoredOnParcel
    @Json(ignore = true)
    var textController: TextController = createTextController(value)

    override fun choices(): List<String> {
        // Returns the private errors list itself rather than a copy.
        return errors
    }

    override fun stringStyle() = textController

    override fun create(newString: String): InputConfirmationCodeComponent {
        // The copy keeps this component's controller.
        return copy(value = newString).apply {
            textController = this@InputConfirmationCodeComponent.textController
        }
    }
}
