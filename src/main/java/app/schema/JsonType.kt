/*
 * Maps the schema JSON scalar to org.json.JSONObject, the type that
 * ExternalProviderInstanceInput.data uses.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.CustomScalarType

public abstract class JsonType {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("JSON", "org.json.JSONObject")
  }
}
