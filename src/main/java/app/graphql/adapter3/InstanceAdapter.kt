/*
 * Maps one payment method instance from GetPaymentMethodInstancesQuery between JSON and Instance.
 * fromJson gathers eleven fields into local nullable variables, then builds Instance and forces
 * the four required ones with !!. toJson writes all eleven back in the fixed order of
 * RESPONSE_NAMES. The id goes through the UUID scalar adapter but stays a String, data goes
 * through the JSON scalar as a JSONObject, and the nested version object is delegated to
 * CategoryAdapter2.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentMethodInstancesQuery.Instance
import app.graphql.operations.GetPaymentMethodInstancesQuery.Version1 as VersionDetail
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.JsonType
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.json.JSONObject

internal object InstanceAdapter : Adapter<Instance> {
  /**
   * The positions here are the branch numbers in fromJson, from 0 for id to 10 for version. Adding
   * or moving a name means renumbering those branches to match.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "alias", "data", "puri", "requiresUpdate",
      "belongsTo", "isThirdPartyInstance", "thirdPartyLastName", "isTransient",
      "thirdPartyFirstName", "version")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Instance {
    // All locals start null, so a field missing from the response can be told apart from one that
    // was read. Only the required ones are checked, when Instance is built.
    var id: String? = null
    var alias: String? = null
    var data: JSONObject? = null
    var puri: String? = null
    var requiresUpdate: Boolean? = null
    var belongsTo: String? = null
    var isThirdPartyInstance: Boolean? = null
    var thirdPartyLastName: String? = null
    var isTransient: Boolean? = null
    var thirdPartyFirstName: String? = null
    var version: VersionDetail? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike alias, both id and puri are read without the Adapters.nullable wrapper, which
        // matches their non-null types in Instance.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> alias = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        // data is decoded by the adapter registered for JsonType into an org.json JSONObject, and
        // it may be null.
        2 -> data = Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).fromJson(reader,
            customScalarAdapters)
        3 -> puri = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        // requiresUpdate uses Adapters.NullableBooleanAdapter, while the two required booleans use Adapters.BooleanAdapter.
        4 -> requiresUpdate = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> belongsTo = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        6 -> isThirdPartyInstance = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> thirdPartyLastName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        8 -> isTransient = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> thirdPartyFirstName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        // version may be null or an object. Its fields are read by CategoryAdapter2, and the
        // result is the Version1 type, imported here as VersionDetail.
        10 -> version =
            Adapters.nullable(Adapters.obj(CategoryAdapter2)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If id, puri, isThirdPartyInstance or isTransient never appeared in the object, !! throws a
    // NullPointerException here, after the whole object has been consumed. The other seven fields
    // may stay null.
    return Instance(
      id = id!!,
      alias = alias,
      data = data,
      puri = puri!!,
      requiresUpdate = requiresUpdate,
      belongsTo = belongsTo,
      isThirdPartyInstance = isThirdPartyInstance!!,
      thirdPartyLastName = thirdPartyLastName,
      isTransient = isTransient!!,
      thirdPartyFirstName = thirdPartyFirstName,
      version = version
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Instance,
  ) {
    // Fields are written as name-then-value pairs, with no opening or closing of an object here,
    // so the caller must already have begun the enclosing object.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("alias")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.alias)
    writer.name("data")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.data)
    writer.name("puri")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.puri)
    writer.name("requiresUpdate")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requiresUpdate)
    writer.name("belongsTo")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.belongsTo)
    writer.name("isThirdPartyInstance")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isThirdPartyInstance)
    writer.name("thirdPartyLastName")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.thirdPartyLastName)
    writer.name("isTransient")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isTransient)
    writer.name("thirdPartyFirstName")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.thirdPartyFirstName)
    writer.name("version")
    Adapters.nullable(Adapters.obj(CategoryAdapter2)).toJson(writer, customScalarAdapters,
        value.version)
  }
}
