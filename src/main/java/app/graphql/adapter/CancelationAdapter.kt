/*
 * Converts the cancelation part of an operation's details between JSON and
 * OperationDetails.CancelationData, accepting the two keys in any order on read and writing them
 * back in a fixed order. Both values go through the LimitedStringSchema adapter fetched from
 * customScalarAdapters and wrapped by nullable, so either may be null, and an absent key leaves
 * its value null.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.nullable
import app.schema.LimitedStringSchema

object CancelationAdapter : Adapter<OperationDetails.CancelationData> {
  /**
   * The positions in this list are the numbers that fromJson's when branches test, so reordering
   * it without renumbering the branches would store each value in the wrong field.
   */
  val RESPONSE_NAMES: List<String> = listOf("cancelationCode", "cancelationMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OperationDetails.CancelationData {
    var cancelationCode: String? = null
    var cancelationMessage: String? = null
    // The loop stops on the first selectName result that is neither 0 nor 1, and a repeated key
    // overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cancelationCode =
            nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).fromJson(reader,
            customScalarAdapters) as String?

        1 -> cancelationMessage =
            nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).fromJson(reader,
            customScalarAdapters) as String?

        else -> break
      }
    }
    return OperationDetails.CancelationData(
      cancelationCode = cancelationCode,
      cancelationMessage = cancelationMessage,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperationDetails.CancelationData,
  ) {
    // Only name/value pairs are written here, so the caller must open the enclosing object before
    // this call and close it afterwards.
    writer.name("cancelationCode")
    nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).toJson(writer,
        customScalarAdapters, value.cancelationCode)
    writer.name("cancelationMessage")
    nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).toJson(writer,
        customScalarAdapters, value.cancelationMessage)
  }
}
