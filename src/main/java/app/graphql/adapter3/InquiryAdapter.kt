/*
 * Decodes and encodes the PersonaInquiry part of a PersonaInquiryQuery response, a JSON object
 * with __typename, inquiryId and sessionToken. fromJson fills one local per name in
 * RESPONSE_NAMES, in whatever order the names arrive, and builds the object once the loop ends.
 * toJson writes the three fields back in list order. Only __typename is required.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.PersonaInquiryQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

object InquiryAdapter : Adapter<PersonaInquiryQuery.PersonaInquiry> {
  /**
   * The positions in this list are the indices that the when branches in fromJson match, so
   * reordering it means renumbering those branches.
   */
  val RESPONSE_NAMES = listOf("__typename", "inquiryId", "sessionToken")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonaInquiryQuery.PersonaInquiry {
    var __typename: String? = null
    var inquiryId: String? = null
    var sessionToken: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          __typename =
              customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        // This field is wrapped in Adapters.nullable and gets no !! below, so a missing inquiryId
        // stays null in the result, and the same holds for sessionToken.
        1 -> inquiryId =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
                customScalarAdapters)
        2 -> sessionToken =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // For example, the input {"inquiryId":"a"} leaves __typename null, and the !! then throws
    // NullPointerException.
    return PersonaInquiryQuery.PersonaInquiry(__typename = __typename!!, inquiryId = inquiryId,
        sessionToken = sessionToken)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonaInquiryQuery.PersonaInquiry
  ) {
    // Writing starts with a name and never opens an object, so the caller supplies the surrounding
    // braces.
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)
    writer.name("inquiryId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.inquiryId)
    writer.name("sessionToken")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.sessionToken)
  }
}
