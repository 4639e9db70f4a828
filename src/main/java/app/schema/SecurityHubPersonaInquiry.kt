/*
 * Holds, in its companion's type, the Apollo object-type descriptor named
 * SecurityHub__Persona__Inquiry; the class adds nothing else.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

public abstract class SecurityHubPersonaInquiry {
  public companion object {
    public val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("SecurityHub__Persona__Inquiry").build()
  }
}
