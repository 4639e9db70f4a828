/*
 * Converts a FilteredPaymentMethodQuery Category to and from JSON. It has a required id read
 * through the UuidType scalar adapter, two nullable strings, a nullable image object, and two
 * nullable lists of nullable objects. fromJson fills one local per field as names arrive, in any
 * order, and then builds Category. toJson writes all six names in list order, nulls included.
 * Nested objects go to UrlsResultAdapter, NodeIdentityAdapter and NodeIdAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.FilteredPaymentMethodQuery.Category
import app.graphql.operations.FilteredPaymentMethodQuery.Image as Image2
import app.graphql.operations.FilteredPaymentMethodQuery.Instance as NodeId
import app.graphql.operations.FilteredPaymentMethodQuery.Version as NodeIdentity
import app.schema.StringType
import app.schema.UuidType
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ItemDataAdapter : Adapter<Category> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Category {
    var id: kotlin.String? = null
    var name: kotlin.String? = null
    var translationTag: kotlin.String? = null
    var image: Image2? = null
    var versions: List<NodeIdentity?>? = null
    var instances: List<NodeId?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read with the adapter registered for UuidType but kept as a String. It is the only
        // field read without nullable() and the only one checked with !! when the result is built.
        0 -> id =
            customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader,
            customScalarAdapters)
        1 -> name = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).nullable().fromJson(reader,
            customScalarAdapters)
        2 -> translationTag =
            customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).nullable().fromJson(reader,
            customScalarAdapters)
        3 -> image = UrlsResultAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // versions and instances may each be null as a whole, and either may also contain null
        // entries.
        4 -> versions =
            NodeIdentityAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        5 -> instances =
            NodeIdAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Construction throws NullPointerException if the object had no "id" field; every other field
    // defaults to null when it is absent.
    return Category(
      id = id!!,
      name = name,
      translationTag = translationTag,
      image = image,
      versions = versions,
      instances = instances
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Category
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).nullable().toJson(writer, customScalarAdapters,
        value.name)
    writer.name("translationTag")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).nullable().toJson(writer, customScalarAdapters,
        value.translationTag)
    writer.name("image")
    UrlsResultAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.image)
    writer.name("versions")
    NodeIdentityAdapter.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.versions)
    writer.name("instances")
    NodeIdAdapter.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.instances)
  }

  /**
   * Positions in this list drive the when branches in fromJson, from 0 for id to 5 for instances.
   * Inserting a name in the middle would send every later field to the wrong branch.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "name",
    "translationTag",
    "image",
    "versions",
    "instances",
  )
}
