/*
 * Holds the two required string ids of a Google Pay push-provisioning request, compared field by
 * field as a data class.
 */
package app.schema

import app.graphql.members.*

data class PushProvisioningGooglePayRequest(
  val clientWalletAccountId: String,
  val clientDeviceId: String,
) {
  // Labels the output with the schema name PushProvisioning__GooglePayRequest instead of the
  // Kotlin class name.
  override fun toString(): String =
      "PushProvisioning__GooglePayRequest(clientWalletAccountId=$clientWalletAccountId, clientDeviceId=$clientDeviceId)"
}
