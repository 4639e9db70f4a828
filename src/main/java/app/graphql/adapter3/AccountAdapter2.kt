/*
 * Converts between the JSON of a payment-method instance in FundsPaymentMethodsListQuery and its
 * Instance class, in both directions. fromJson fills one nullable local for each listed key as
 * selectName reports that key's index, then builds the Instance, failing if a required key never
 * appeared. toJson writes the same eleven keys back in list order. Scalars go through adapters
 * looked up in customScalarAdapters by schema type, and the nested version object is passed to
 * CategoryItemAdapter. Neither method opens or closes the enclosing object, so the caller must
 * already have positioned the reader or writer inside it.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.FundsPaymentMethodsListQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.JsonType
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.json.JSONObject

object AccountAdapter2 : Adapter<FundsPaymentMethodsListQuery.Instance> {
  /**
   * A name's position in this list is the index selectName returns, so each entry must stay
   * aligned with the when branch of the same number in fromJson; reordering names without
   * renumbering the branches would store values in the wrong fields.
   */
  val RESPONSE_NAMES = listOf(
      "id", 
      "alias", 
      "data", 
      "puri", 
      "requiresUpdate", 
      "belongsTo", 
      "isThirdPartyInstance", 
      "thirdPartyLastName", 
      "isTransient", 
      "thirdPartyFirstName", 
      "version"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FundsPaymentMethodsListQuery.Instance {
    // Every local starts null so that a key absent from the response can be detected at
    // construction; for the optional fields, null is also the final value.
    var _id: String? = null
    var _alias: String? = null
    var _data: JSONObject? = null
    var _puri: String? = null
    var _requiresUpdate: Boolean? = null
    var _belongsTo: String? = null
    var _isThirdPartyInstance: Boolean? = null
    var _thirdPartyLastName: String? = null
    var _isTransient: Boolean? = null
    var _thirdPartyFirstName: String? = null
    var _version: FundsPaymentMethodsListQuery.Version1? = null
    // Keys may arrive in any order, and each matched key overwrites its local, so a repeated key
    // keeps the last value read. Any index outside 0..10 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The fields read without Adapters.nullable (id, puri, isThirdPartyInstance, isTransient)
        // are exactly the ones checked with !! when the Instance is built.
        0 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> _alias = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        // data is the JSON scalar, decoded into an org.json JSONObject by whatever adapter
        // customScalarAdapters holds for JsonType.type.
        2 -> _data = Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).fromJson(reader,
            customScalarAdapters)
        3 -> _puri = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        4 -> _requiresUpdate = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> _belongsTo = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        6 -> _isThirdPartyInstance = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> _thirdPartyLastName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        8 -> _isTransient = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> _thirdPartyFirstName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        // version is a nested object decoded by CategoryItemAdapter into Version1, wrapped so that
        // it may also be null.
        10 -> _version = Adapters.nullable(Adapters.obj(CategoryItemAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The !! on id, puri, isThirdPartyInstance and isTransient throws NullPointerException when
    // that key never appeared. For example, a response lacking isTransient leaves _isTransient
    // null and fails here, even though every other field was read.
    return FundsPaymentMethodsListQuery.Instance(
      id = _id!!,
      alias = _alias,
      `data` = _data,
      puri = _puri!!,
      requiresUpdate = _requiresUpdate,
      belongsTo = _belongsTo,
      isThirdPartyInstance = _isThirdPartyInstance!!,
      thirdPartyLastName = _thirdPartyLastName,
      isTransient = _isTransient!!,
      thirdPartyFirstName = _thirdPartyFirstName,
      version = _version
    )
  }

  /**
   * Writes every field, nulls included, as name/value pairs in RESPONSE_NAMES order, so fromJson
   * can read the output back.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FundsPaymentMethodsListQuery.Instance
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters,
        value.id)
    writer.name("alias")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.alias)
    writer.name("data")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters,
        value.`data`)
    writer.name("puri")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.puri)
    writer.name("requiresUpdate")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requiresUpdate)
    writer.name("belongsTo")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.belongsTo)
    writer.name("isThirdPartyInstance")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isThirdPartyInstance)
    writer.name("thirdPartyLastName")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.thirdPartyLastName)
    writer.name("isTransient")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isTransient)
    writer.name("thirdPartyFirstName")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.thirdPartyFirstName)
    writer.name("version")
    Adapters.nullable(Adapters.obj(CategoryItemAdapter)).toJson(writer, customScalarAdapters, value.version)
  }
}
