/*
 * Exposes one shared GraphQL object type named Captcha__Config, built once with only its name.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.ObjectType

public abstract class CaptchaConfigType {
    public companion object {
        public val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Captcha__Config").build()
    }
}
