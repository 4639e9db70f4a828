/*
 * Serializes the email value of FindUserQuery under the name "email" through the EmailType scalar
 * adapter. fromJson always throws IllegalStateException, so this adapter can only write.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.FindUserQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.EmailType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EmailInputAdapter : Adapter<FindUserQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindUserQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only this one name/value pair, so the caller must have begun the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindUserQuery) {
    writer.name("email")
    customScalarAdapters.responseAdapterFor<String>(EmailType.type).toJson(writer, customScalarAdapters, value.email)
  }
}
