/*
 * Decodes and encodes one entry of the payments limits query: a limit type and a limit period,
 * each an enum with its own adapter, a Boolean isWithinLimits and two amount fields. Every field
 * is optional, so fromJson never throws for a missing key and simply leaves that field null.
 * toJson writes all five keys in the fixed order of RESPONSE_NAMES and uses null for absent
 * values.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.SecurityHubUserDalrenixPaymentsLimitsPeriodAdapter
import app.graphql.adapter4.SecurityHubUserDalrenixPaymentsLimitsTypesAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetDalrenixLimitsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.SecurityHubUserDalrenixPaymentsLimitsPeriod
import app.schema.SecurityHubUserDalrenixPaymentsLimitsTypes

public object LimitAdapter : Adapter<GetDalrenixLimitsQuery.DalrenixPaymentsLimits> {
  /**
   * The position of each name is the index matched by the when branches below, so reordering or
   * inserting entries here means renumbering those branches.
   */
  public val RESPONSE_NAMES: List<String> = listOf("limitType", "limitPeriodicity", "isWithinLimits",
      "limitWalletAmount", "limitLocalAmount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDalrenixLimitsQuery.DalrenixPaymentsLimits {
    var limitType: SecurityHubUserDalrenixPaymentsLimitsTypes? = null
    var limitPeriodicity: SecurityHubUserDalrenixPaymentsLimitsPeriod? = null
    var isWithinLimits: Boolean? = null
    var limitWalletAmount: Any? = null
    var limitLocalAmount: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The casts narrow the output of the nullable enum adapters to the enum types declared
        // above.
        0 -> limitType = Adapters.nullable(SecurityHubUserDalrenixPaymentsLimitsTypesAdapter).fromJson(reader, customScalarAdapters) as SecurityHubUserDalrenixPaymentsLimitsTypes?
        1 -> limitPeriodicity = Adapters.nullable(SecurityHubUserDalrenixPaymentsLimitsPeriodAdapter).fromJson(reader, customScalarAdapters) as SecurityHubUserDalrenixPaymentsLimitsPeriod?
        2 -> isWithinLimits = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // The amounts are typed Any? and read with the untyped adapter, so they hold whatever JSON
        // value the server sends, such as a number or a string, and callers must check the type
        // before using them.
        3 -> limitWalletAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> limitLocalAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetDalrenixLimitsQuery.DalrenixPaymentsLimits(
      limitType = limitType,
      limitPeriodicity = limitPeriodicity,
      isWithinLimits = isWithinLimits,
      limitWalletAmount = limitWalletAmount,
      limitLocalAmount = limitLocalAmount
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetDalrenixLimitsQuery.DalrenixPaymentsLimits) {
    writer.name("limitType")
    Adapters.nullable(SecurityHubUserDalrenixPaymentsLimitsTypesAdapter).toJson(writer, customScalarAdapters, value.limitType)
    writer.name("limitPeriodicity")
    Adapters.nullable(SecurityHubUserDalrenixPaymentsLimitsPeriodAdapter).toJson(writer, customScalarAdapters, value.limitPeriodicity)
    writer.name("isWithinLimits")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWithinLimits)
    writer.name("limitWalletAmount")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.limitWalletAmount)
    writer.name("limitLocalAmount")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.limitLocalAmount)
  }
}
