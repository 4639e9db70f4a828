/*
 * Exposes one shared GraphQL object type named Captcha__IsRequired, built once with only its name.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.ObjectType

public abstract class CaptchaIsRequiredType {
    public companion object {
        public val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Captcha__IsRequired").build()
    }
}
