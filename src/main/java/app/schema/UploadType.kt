/*
 * Maps the schema Upload scalar to the Apollo Upload class in com.apollographql.apollo3.api.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.CustomScalarType

public abstract class UploadType {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Upload", "com.apollographql.apollo3.api.Upload")
  }
}
