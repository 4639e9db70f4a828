package com.jalrador.sdk2.inquiry.steps.ui.components

import app.inquiry.ui.AddressComponentFactory
import app.inquiry.ui.DisabledAware
import app.inquiry.ui.HiddenAware
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import text.TextController
import text.createTextController

/**
 * An address input: its lines, city, region, postal code and country (the texts shown, shared by the component's
 * copies), the countries offered, and the address the user picked among the provider's suggestions ([addressId],
 * [selected]). Each setter returns a copy that keeps the texts; [street], [state] and [zip] also set the shown text.
 */
@Parcelize
internal data class InputAddressComponent(
    override val config: UiComponentConfig.InputAddress,
    val addressId: String? = null,
    val selected: Boolean = false,
    val address: String? = null,
    val street: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val type: String? = null,
    val countries: List<String> = emptyList(),
    val required: Boolean? = null,
) : UiComponent, AddressComponentFactory, DisabledAware, HiddenAware {
    override fun getDisabled() = config.attributes?.disabled
    override fun getHidden() = config.attributes?.hidden
    override val name get() = super<UiComponent>.name

    @IgnoredOnParcel
    private val errors: MutableList<String> = ArrayList()

    override fun choices(): List<String> = errors

    /** The texts shown for the address's fields. */
    class Fields {
        val line1 = createTextController("")
        val line2 = createTextController("")
        val city = createTextController("")
        val region = createTextController("")
        val postalCode = createTextController("")
        val country = createTextController("")
    }

    @IgnoredOnParcel
    @Json(ignore = true)
    var fields = Fields()

    private fun keep(copy: InputAddressComponent) = copy.also { it.fields = fields }

    override fun address(value: String) = keep(copy(address = value))
    override fun countries(countries: List<*>) = keep(copy(countries = countries.map { it.toString() }))
    override fun required(required: Boolean?) = keep(copy(required = required))
    override fun type(value: String) = keep(copy(type = value))
    override fun street(value: String) = keep(copy(street = value)).also { fields.line1.value.value = value }
    override fun state(value: String) = keep(copy(state = value)).also { fields.region.value.value = value }
    override fun zip(value: String) = keep(copy(zip = value)).also { fields.postalCode.value.value = value }

    override fun line1(): TextController = fields.line1
    override fun line2(): TextController = fields.line2
    override fun city(): TextController = fields.city
    override fun region(): TextController = fields.region
    override fun postalCode(): TextController = fields.postalCode
    override fun country(): TextController = fields.country

    fun withAddressId(addressId: String) = keep(copy(addressId = addressId))
    fun withSelected(selected: Boolean) = keep(copy(selected = selected))
}
