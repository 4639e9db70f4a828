package com.jalrador.sdk2.inquiry.steps.ui.components

import app.inquiry.ui.DisabledAware
import app.inquiry.ui.HiddenAware
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig
import com.squareup.moshi.Json
import controllers.ListController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import text.TextController
import text.createTextController

/**
 * An id number checked against an international database: the first choices (the provider's options' keys), the second
 * ones for the first chosen ([selectPrimary]) and the number typed; the shown lists and text are shared by the
 * component's copies.
 */
@Parcelize
internal data class InputInternationalDbComponent(
    override val config: UiComponentConfig.InputInternationalDb,
) : UiComponent, DisabledAware, HiddenAware {
    override fun getDisabled() = config.attributes?.disabled
    override fun getHidden() = config.attributes?.hidden
    override val name get() = super<UiComponent>.name

    @IgnoredOnParcel
    private val errors: MutableList<String> = ArrayList()

    override fun choices(): List<String> = errors

    /** The lists and text shown, and the first choice made. */
    class Fields {
        val primary = ListController(emptyList())
        val secondary = ListController(emptyList())
        val text = createTextController("")
        val chosenPrimary = MutableStateFlow<String?>(null)
    }

    @IgnoredOnParcel
    @Json(ignore = true)
    var fields = Fields()

    fun primaryOptions(): ListController = fields.primary
    fun secondaryOptions(): ListController = fields.secondary
    fun inputText(): TextController = fields.text

    fun primaryOptionsSource(): Flow<List<Any>> = flowOf(config.attributes?.options?.keys?.toList().orEmpty())

    fun secondaryOptionsSource(): Flow<List<Any>> =
        fields.chosenPrimary.map { chosen -> chosen?.let { config.attributes?.options?.get(it) }.orEmpty() }

    fun selectPrimary(value: String) {
        fields.chosenPrimary.value = value
    }
}
