/*
 * Groups the four Mfa preference fields, three Optional booleans and an Optional method string,
 * none with defaults.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.Optional

public data class Preferences__User__MfaInput(
    public val editPaymentMethods: Optional<Boolean?>,
    public val login: Optional<Boolean?>,
    public val method: Optional<String?>,
    public val operations: Optional<Boolean?>,
)
