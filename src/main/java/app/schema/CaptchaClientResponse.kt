/*
 * Carries seccode, challenge and validate as Optional nullable strings, all required since none
 * has a default.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.Optional

public data class CaptchaClientResponse(
    public val seccode: Optional<String?>,
    public val challenge: Optional<String?>,
    public val validate: Optional<String?>,
)
