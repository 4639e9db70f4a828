/*
 * Converts PaymentMethodInstanceWithSiblings, the top-level object of this group, to and from
 * JSON. It reads six fields and passes the nested version object to ItemAdapter, which in turn
 * handles image and category. id, categoryId, isThirdPartyInstance and __typename are required,
 * while data and version may be null. Strings go through the UuidType or StringType adapters from
 * customScalarAdapters, and data goes through the JsonObjectType adapter.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.JsonObjectType
import app.schema.StringType
import app.schema.UuidType
import app.graphql.adapter.PaymentMethodInstanceWithSiblings.Version
import org.json.JSONObject

object VersionedItemAdapter : Adapter<PaymentMethodInstanceWithSiblings> {
  /**
   * Each name's position is the index that selectName returns, and it selects the matching when
   * branch.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "data",
    "categoryId",
    "isThirdPartyInstance",
    "version",
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethodInstanceWithSiblings {
    var id: String? = null
    var data: JSONObject? = null
    var categoryId: String? = null
    var isThirdPartyInstance: Boolean? = null
    var version: Version? = null
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(customScalar =  UuidType.type).fromJson(reader,
            customScalarAdapters) as String
        // data comes from the JsonObjectType scalar adapter and is cast to JSONObject?, so a JSON
        // null is allowed.
        1 -> data = Adapters.nullable(customScalarAdapters.responseAdapterFor(customScalar =  JsonObjectType.type))
            .fromJson(reader, customScalarAdapters) as JSONObject?
        2 -> categoryId = customScalarAdapters.responseAdapterFor<String>(customScalar =  StringType.type).fromJson(reader,
            customScalarAdapters) as String
        // BooleanAdapter does not accept null, so a JSON null here fails inside the adapter; a
        // missing key instead leaves the local null and fails at the !! below.
        3 -> isThirdPartyInstance = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters) as
            Boolean?
        4 -> version = Adapters.nullable(Adapters.obj(ItemAdapter)).fromJson(reader, customScalarAdapters) as
            Version?
        5 -> __typename = customScalarAdapters.responseAdapterFor<String>(customScalar =  StringType.type).fromJson(reader,
            customScalarAdapters) as String
        else -> break
      }
    }
    // Building the object throws NullPointerException if any of the four required fields was
    // absent. Nullable data and version pass through unchanged.
    return PaymentMethodInstanceWithSiblings(
      id = id!!,
      data = data,
      categoryId = categoryId!!,
      isThirdPartyInstance = isThirdPartyInstance!!,
      version = version,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethodInstanceWithSiblings
  ) {
    // Fields are written in the same order as RESPONSE_NAMES, with no object braces, so the caller
    // owns the surrounding object.
    writer.name("id")

    customScalarAdapters.responseAdapterFor<String>(customScalar =  UuidType.type).toJson(writer, customScalarAdapters,
        value.id)

    writer.name("data")

    Adapters.nullable(customScalarAdapters.responseAdapterFor(customScalar =  JsonObjectType.type))
        .toJson(writer, customScalarAdapters, value.data)

    writer.name("categoryId")

    customScalarAdapters.responseAdapterFor<String>(customScalar =  StringType.type).toJson(writer, customScalarAdapters,
        value.categoryId)

    writer.name("isThirdPartyInstance")

    // isThirdPartyInstance is non-null in the value, so the plain BooleanAdapter is enough for
    // writing it.
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isThirdPartyInstance)

    writer.name("version")

    // version is written through the same nullable object wrapper that reads it, so a null version
    // is written as JSON null.
    Adapters.nullable(Adapters.obj(ItemAdapter)).toJson(writer, customScalarAdapters, value.version)

    writer.name("__typename")

    customScalarAdapters.responseAdapterFor<String>(customScalar =  StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)

  }
}
