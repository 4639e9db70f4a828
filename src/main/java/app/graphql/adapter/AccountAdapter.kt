/*
 * Converts a payment method instance between its JSON form and FundsPaymentMethodInstance.
 * fromJson walks the object's keys with reader.selectName against RESPONSE_NAMES, keeps each value
 * in a nullable local, and builds the model once the keys run out. toJson writes the same ten keys
 * back in list order. Strings, IDs and JSON blobs go through the adapters customScalarAdapters
 * holds for StringType, UuidType and JsonType, booleans go through the runtime Adapters, and the
 * nested version object goes to ItemAdapter2. Neither method opens or closes the object itself, so
 * the caller must already be positioned inside it.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.JsonType
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.json.JSONObject

/**
 * ObjectAdapter to serialize/deserialize [FundsPaymentMethodInstance]
 */
object AccountAdapter: Adapter<FundsPaymentMethodInstance> {
  /**
   * Position i in this list is the value reader.selectName returns for that key, and the when
   * branches in fromJson are numbered to match. Inserting, removing or reordering a name therefore
   * means renumbering those branches; for example "version" is 9.
   */
  val RESPONSE_NAMES = listOf(
    "__typename",
    "id",
    "alias",
    "data",
    "puri",
    "requiresUpdate",
    "isThirdPartyInstance",
    "isTransient",
    "markedAsDefault",
    "version"
  )

  /**
   * Each local starts as null and is set only when its key is seen, so keys may arrive in any
   * order and an absent optional key leaves null. If a key occurs twice, the later value
   * overwrites the earlier one. The loop ends as soon as selectName returns anything other than 0
   * to 9.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundsPaymentMethodInstance {
    var __typename: kotlin.String? = null
    var id: kotlin.String? = null
    var alias: kotlin.String? = null
    var data: JSONObject? = null
    var puri: kotlin.String? = null
    var requiresUpdate: kotlin.Boolean? = null
    var isThirdPartyInstance: kotlin.Boolean? = null
    var isTransient: kotlin.Boolean? = null
    var markedAsDefault: kotlin.Boolean? = null
    var version: FundsPaymentMethodInstance.Version? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
        // id is parsed by the adapter registered for UuidType but is held as a String, both here
        // and in toJson.
        1 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader, customScalarAdapters)
        // Wrapping in Adapters.nullable accepts a JSON null here, so alias and data may stay null.
        2 -> alias = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader, customScalarAdapters)
        3 -> data = Adapters.nullable(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
        4 -> puri = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
        // requiresUpdate uses Adapters.NullableBooleanAdapter while the other flags use Adapters.BooleanAdapter; only requiresUpdate is passed
        // through nullable into the model.
        5 -> requiresUpdate = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> isThirdPartyInstance = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> isTransient = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> markedAsDefault = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The nested version object is parsed by ItemAdapter2, wrapped first in Adapters.obj and
        // then in Adapters.nullable, so a JSON null here gives a null version.
        9 -> version = Adapters.nullable(Adapters.obj(
          ItemAdapter2)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // __typename, id, puri and the three Adapters.BooleanAdapter flags are required; a missing one throws at the !!
    // rather than defaulting.
    return FundsPaymentMethodInstance(
          __typename = __typename!!,
          id = id!!,
          alias = alias,
          data = data,
          puri = puri!!,
          requiresUpdate = requiresUpdate,
          isThirdPartyInstance = isThirdPartyInstance!!,
          isTransient = isTransient!!,
          markedAsDefault = markedAsDefault!!,
          version = version
        )
  }

  /**
   * Emits every key, optional ones included, in RESPONSE_NAMES order. Each writer.name is paired
   * with the same adapter fromJson uses for that key, so fromJson can read the output back with
   * matching adapters.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FundsPaymentMethodInstance) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("alias")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer, customScalarAdapters, value.alias)
    writer.name("data")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.data)
    writer.name("puri")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.puri)
    writer.name("requiresUpdate")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requiresUpdate)
    writer.name("isThirdPartyInstance")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isThirdPartyInstance)
    writer.name("isTransient")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isTransient)
    writer.name("markedAsDefault")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.markedAsDefault)
    writer.name("version")
    Adapters.nullable(Adapters.obj(
      ItemAdapter2)).toJson(writer, customScalarAdapters, value.version)
  }
}
