/*
 * Converts the payment method category object of GetPaymentMethodInstancesQuery between JSON and
 * its data class. Reading collects each field into a local variable, then builds the category once
 * selectName stops yielding a known index. Writing emits all six keys in the same order. Nested
 * versions and instances are handed to SchemaInstanceAdapter and InstanceAdapter, so changes to
 * those shapes belong in those adapters.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetPaymentMethodInstancesQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import app.schema.UuidType

internal object InstanceGroupAdapter : Adapter<GetPaymentMethodInstancesQuery.PaymentMethodCategory> {
  /**
   * A name's position in this list is the index that selectName returns and the when branches
   * match on. Reordering or inserting names must therefore be mirrored in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "translationTag",
      "supportsThirdPartyInstance", "requiresTransientInstance", "versions", "instances")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPaymentMethodInstancesQuery.PaymentMethodCategory {
    var _id: String? = null
    var _translationTag: String? = null
    var _supportsThirdPartyInstance: Boolean? = null
    var _requiresTransientInstance: Boolean? = null
    var _versions: List<GetPaymentMethodInstancesQuery.Version?>? = null
    var _instances: List<GetPaymentMethodInstancesQuery.Instance?>? = null
    while (true) {
      // Any result outside 0 to 5 ends the loop, so the object is treated as finished as soon as
      // selectName stops yielding a known index.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader,
            customScalarAdapters)
        1 -> _translationTag = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        2 -> _supportsThirdPartyInstance = Adapters.nullable(Adapters.BooleanAdapter).fromJson(reader,
            customScalarAdapters)
        3 -> _requiresTransientInstance = Adapters.nullable(Adapters.BooleanAdapter).fromJson(reader,
            customScalarAdapters)
        // Both the list and each element may be null. A response such as versions: [null, {...}]
        // yields a two-element list whose first entry is null.
        4 -> _versions = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SchemaInstanceAdapter)))).fromJson(reader,
            customScalarAdapters)
        5 -> _instances = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(InstanceAdapter)))).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only id is mandatory: a missing id makes the !! throw NullPointerException, while the five
    // other fields simply stay null.
    return GetPaymentMethodInstancesQuery.PaymentMethodCategory(
      id = _id!!,
      translationTag = _translationTag,
      supportsThirdPartyInstance = _supportsThirdPartyInstance,
      requiresTransientInstance = _requiresTransientInstance,
      versions = _versions,
      instances = _instances
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPaymentMethodInstancesQuery.PaymentMethodCategory,
  ) {
    // Every key is written even when its value is null, so the output always carries all six
    // names.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)

    writer.name("translationTag")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.translationTag)

    writer.name("supportsThirdPartyInstance")
    Adapters.nullable(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters,
        value.supportsThirdPartyInstance)

    writer.name("requiresTransientInstance")
    Adapters.nullable(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters,
        value.requiresTransientInstance)

    writer.name("versions")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SchemaInstanceAdapter)))).toJson(writer, customScalarAdapters,
        value.versions)

    writer.name("instances")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(InstanceAdapter)))).toJson(writer, customScalarAdapters,
        value.instances)
  }
}
