/*
 * Converts a SelsaRenFilter between JSON and its object form, one field at a time. fromJson stores
 * each of the ten fields in a local var as selectName matches its key. It then builds the object,
 * dropping null entries from the three list fields and requiring id and __typename. toJson writes
 * all ten keys in the fixed order of RESPONSE_NAMES. UserPreferencesAdapter uses this adapter for
 * its nested filter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.mutations.UpdateSelsaRenFilterMutation
import app.schema.StringType
import app.schema.UuidType

object SelsaRenFilterAdapter : Adapter<UpdateSelsaRenFilterMutation.SelsaRenFilter> {
  /**
   * Each name's position is the index its when branch tests. For example, "peerVerified" sits at
   * index 8, so a matched peerVerified key reaches branch 8. Adding or moving a name means moving
   * its branch with it.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "maxAmount", "minAmount", "minimumPeerScore", "minimumPeerTransactions", "operationTypes", "paymentMethodCategoryIds", "peerCountryIds", "peerVerified", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSelsaRenFilterMutation.SelsaRenFilter {
    // Every field starts as null, so a key missing from the JSON stays null. Only id and
    // __typename are checked when the object is built.
    var id: String? = null
    var maxAmount: String? = null
    var minAmount: String? = null
    var minimumPeerScore: Double? = null
    var minimumPeerTransactions: String? = null
    var operationTypes: List<app.schema.OperationsType?>? = null
    var paymentMethodCategoryIds: List<String?>? = null
    var peerCountryIds: List<String?>? = null
    var peerVerified: Boolean? = null
    var _typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read through the adapter registered for UuidType, with no nullable wrapper, and is
        // stored as a String.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> maxAmount = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        2 -> minAmount = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        3 -> minimumPeerScore = Adapters.nullable(Adapters.DoubleAdapter).fromJson(reader, customScalarAdapters)
        4 -> minimumPeerTransactions = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        // Each list adapter accepts null elements; those nulls are removed only when the object is
        // built.
        5 -> operationTypes = Adapters.nullable(Adapters.list(Adapters.nullable(CurrencyIdScalarAdapter))).fromJson(reader, customScalarAdapters)
        6 -> paymentMethodCategoryIds = Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)))).fromJson(reader, customScalarAdapters)
        7 -> peerCountryIds = Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)))).fromJson(reader, customScalarAdapters)
        8 -> peerVerified = Adapters.nullable(Adapters.BooleanAdapter).fromJson(reader, customScalarAdapters)
        // A key repeated in the JSON overwrites the earlier value, and any index outside 0 to 9
        // ends the loop.
        9 -> _typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // filterNotNull turns a peerCountryIds of ["a", null, "b"] into ["a", "b"], while a null list
    // stays null. id!! and _typename!! throw NullPointerException when either key was never read.
    return UpdateSelsaRenFilterMutation.SelsaRenFilter(
        id = id!!,
        maxAmount = maxAmount,
        minAmount = minAmount,
        minimumPeerScore = minimumPeerScore,
        minimumPeerTransactions = minimumPeerTransactions,
        operationTypes = operationTypes?.filterNotNull(),
        paymentMethodCategoryIds = paymentMethodCategoryIds?.filterNotNull(),
        peerCountryIds = peerCountryIds?.filterNotNull(),
        peerVerified = peerVerified,
        `__typename` = _typename!!
    )
  }

  /**
   * Every key is written even when its value is null, so the output always has ten entries in
   * RESPONSE_NAMES order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSelsaRenFilterMutation.SelsaRenFilter) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("maxAmount")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.maxAmount)
    writer.name("minAmount")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.minAmount)
    writer.name("minimumPeerScore")
    Adapters.nullable(Adapters.DoubleAdapter).toJson(writer, customScalarAdapters, value.minimumPeerScore)
    writer.name("minimumPeerTransactions")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.minimumPeerTransactions)
    writer.name("operationTypes")
    // The lists written here are the filtered ones held by the object, so a round trip does not
    // bring back dropped null elements.
    Adapters.nullable(Adapters.list(Adapters.nullable(CurrencyIdScalarAdapter))).toJson(writer, customScalarAdapters, value.operationTypes)
    writer.name("paymentMethodCategoryIds")
    Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)))).toJson(writer, customScalarAdapters, value.paymentMethodCategoryIds)
    writer.name("peerCountryIds")
    Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)))).toJson(writer, customScalarAdapters, value.peerCountryIds)
    writer.name("peerVerified")
    Adapters.nullable(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.peerVerified)
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
  }
}
