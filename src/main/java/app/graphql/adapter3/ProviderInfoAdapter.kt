/*
 * Reads and writes one payment method category of FundsPaymentMethodsListQuery. fromJson collects
 * six fields into local variables as selectName matches them, in whatever order they arrive, and
 * then builds the category. toJson writes the fields back in the fixed order of RESPONSE_NAMES.
 * Versions go through InstanceSchemaAdapter and instances through AccountAdapter2, each as a
 * nullable list of nullable objects. Only id must be present.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.FundsPaymentMethodsListQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType
import app.schema.UuidType

object ProviderInfoAdapter : Adapter<FundsPaymentMethodsListQuery.PaymentMethodCategory> {
  /**
   * The position of each name is the case number used in fromJson; for example, versions at
   * position 4 selects case 4. Inserting or reordering names requires renumbering those cases.
   */
  val RESPONSE_NAMES = listOf(
    "id",
    "translationTag",
    "supportsThirdPartyInstance",
    "requiresTransientInstance",
    "versions",
    "instances"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FundsPaymentMethodsListQuery.PaymentMethodCategory {
    var __id: String? = null
    var __translationTag: String? = null
    var __supportsThirdPartyInstance: Boolean? = null
    var __requiresTransientInstance: Boolean? = null
    var __versions: List<FundsPaymentMethodsListQuery.Version?>? = null
    var __instances: List<FundsPaymentMethodsListQuery.Instance?>? = null

    // The loop runs until selectName returns a value other than 0 to 5. Fields never seen keep
    // their null start values.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read through the adapter registered for UuidType but is kept as a String.
        0 -> __id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader,
            customScalarAdapters)
        1 -> __translationTag = Adapters.nullable<String>(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        2 -> __supportsThirdPartyInstance = Adapters.nullable(Adapters.BooleanAdapter).fromJson(reader, customScalarAdapters)
        3 -> __requiresTransientInstance = Adapters.nullable(Adapters.BooleanAdapter).fromJson(reader, customScalarAdapters)
        // A JSON null gives a null list. A list such as [obj, null] gives two entries with the
        // second one null, since both the list and its items are nullable.
        4 -> __versions = Adapters.nullable<List<FundsPaymentMethodsListQuery.Version?>>(Adapters.list(Adapters.nullable<FundsPaymentMethodsListQuery.Version>(Adapters.obj(InstanceSchemaAdapter, false)))).fromJson(reader, customScalarAdapters)
        5 -> __instances = Adapters.nullable<List<FundsPaymentMethodsListQuery.Instance?>>(Adapters.list(Adapters.nullable<FundsPaymentMethodsListQuery.Instance>(Adapters.obj(AccountAdapter2, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Building the result throws a NullPointerException if id was never read, because __id!!
    // requires it; every other field may be null.
    return FundsPaymentMethodsListQuery.PaymentMethodCategory(
      id = __id!!,
      translationTag = __translationTag,
      supportsThirdPartyInstance = __supportsThirdPartyInstance,
      requiresTransientInstance = __requiresTransientInstance,
      versions = __versions,
      instances = __instances
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FundsPaymentMethodsListQuery.PaymentMethodCategory,
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer,
        customScalarAdapters, value.id)
    writer.name("translationTag")
    Adapters.nullable<String>(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.translationTag)
    writer.name("supportsThirdPartyInstance")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.supportsThirdPartyInstance)
    writer.name("requiresTransientInstance")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresTransientInstance)
    writer.name("versions")
    Adapters.nullable<List<FundsPaymentMethodsListQuery.Version?>>(Adapters.list(Adapters.nullable<FundsPaymentMethodsListQuery.Version>(Adapters.obj(InstanceSchemaAdapter, false)))).toJson(writer, customScalarAdapters, value.versions)
    writer.name("instances")
    Adapters.nullable<List<FundsPaymentMethodsListQuery.Instance?>>(Adapters.list(Adapters.nullable<FundsPaymentMethodsListQuery.Instance>(Adapters.obj(AccountAdapter2, false)))).toJson(writer, customScalarAdapters, value.instances)
  }
}
