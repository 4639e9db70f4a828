/*
 * Carries the arguments for the schema input PaymentMethods__ExternalProviderInstanceInput:
 * externalProvider and data must be given, and the eight remaining fields default to
 * Optional.Absent unless the caller sets them.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.Optional
import org.json.JSONObject

/**
 * As a data class, equals, hashCode and copy cover all ten properties, so copy(alias = ...)
 * changes one optional field; toString prints data through JSONObject.toString, which writes out
 * the whole JSON content.
 */
public data class ExternalProviderInstanceInput(
  public val externalProvider: String,
  public val `data`: JSONObject,
  public val alias: Optional<Any?> = Optional.Absent,
  public val `transient`: Optional<Any?> = Optional.Absent,
  public val markedAsDefault: Optional<Any?> = Optional.Absent,
  public val paymentMethodVersion: Optional<Any?> = Optional.Absent,
  public val isThirdParty: Optional<Any?> = Optional.Absent,
  public val thirdPartyFirstName: Optional<Any?> = Optional.Absent,
  public val thirdPartyLastName: Optional<Any?> = Optional.Absent,
  public val belongsTo: Optional<Any?> = Optional.Absent,
) {
  // Reports the schema's input type name rather than the Kotlin class name.
  override fun toString(): String =
      "PaymentMethods__ExternalProviderInstanceInput(externalProvider=$externalProvider, data=$data, alias=$alias" +
      ", transient=$transient, markedAsDefault=$markedAsDefault, paymentMethodVersion=$paymentMethodVersion" +
      ", isThirdParty=$isThirdParty, thirdPartyFirstName=$thirdPartyFirstName" +
      ", thirdPartyLastName=$thirdPartyLastName, belongsTo=$belongsTo)"
}
