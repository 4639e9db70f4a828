/*
 * Builds the schema input for an external provider instance from the payment-layer model, wrapping
 * each optional field in an Optional before sending.
 */
package app.mapper

import app.graphql.runtime.Optional
import app.payment.ExternalProviderInstanceInput
import app.schema.ExternalProviderInstanceInput as SchemaExternalProviderInstanceInput

fun ExternalProviderInstanceInput.toExternalAccount(): SchemaExternalProviderInstanceInput {
    // transient and markedAsDefault always go through Optional.present, even when false, while the
    // other optional fields use presentIfNotNull; externalProvider takes just the provider's id.
    return SchemaExternalProviderInstanceInput(
        externalProvider = this.externalProvider.id,
        `data` = this.formData,
        alias = Optional.presentIfNotNull(this.alias),
        `transient` = Optional.present(this.transient),
        markedAsDefault = Optional.present(this.markedAsDefault),
        paymentMethodVersion = Optional.presentIfNotNull(this.paymentMethodVersion),
        thirdPartyFirstName = Optional.presentIfNotNull(this.thirdPartyFirstName),
        thirdPartyLastName = Optional.presentIfNotNull(this.thirdPartyLastName),
        belongsTo = Optional.presentIfNotNull(this.belongsTo),
    )
}
