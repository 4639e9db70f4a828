/*
 * Converts one GetDlocalDirectWithdrawOperationDetailsQuery.RateInfo between JSON and its Kotlin
 * form. fromJson walks the object's keys, sends each value to a scalar adapter chosen by the key's
 * index in RESPONSE_NAMES, and builds RateInfo once the keys run out. toJson writes the same five
 * fields back in a fixed order. Both methods handle only the name/value pairs inside the object,
 * so the caller opens and closes it.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDlocalDirectWithdrawOperationDetailsQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.AnyAdapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.NullableAnyAdapter
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AmountDetailsAdapter : Adapter<GetDlocalDirectWithdrawOperationDetailsQuery.RateInfo> {
  /**
   * Order matters here: each position is the number matched by the when branches in fromJson.
   * Reordering or inserting a name without renumbering those branches sends values into the wrong
   * field.
   */
  val RESPONSE_NAMES = listOf(
      "id",
      "netAmount",
      "grossAmount",
      "serviceFixedFeeInWalletCurrency",
      "serviceVariableFeeInWalletCurrency"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDlocalDirectWithdrawOperationDetailsQuery.RateInfo {
    var id: String? = null
    var netAmount: Any? = null
    var grossAmount: Any? = null
    var serviceFixedFeeInWalletCurrency
        : Any? = null
    var serviceVariableFeeInWalletCurrency
        : Any? = null
    // Keys may arrive in any order. A key seen twice keeps its last value, and any selectName
    // result other than 0 to 4 ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> netAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> grossAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> serviceFixedFeeInWalletCurrency = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> serviceVariableFeeInWalletCurrency = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // id, netAmount and grossAmount are required: if one was never read, its !! throws
    // NullPointerException. A response lacking both fee keys still builds, with those two fees
    // null.
    return GetDlocalDirectWithdrawOperationDetailsQuery.RateInfo(
        id = id!!,
        netAmount = netAmount!!,
        grossAmount = grossAmount!!,
        serviceFixedFeeInWalletCurrency = serviceFixedFeeInWalletCurrency,
        serviceVariableFeeInWalletCurrency = serviceVariableFeeInWalletCurrency
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDlocalDirectWithdrawOperationDetailsQuery.RateInfo) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("netAmount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.netAmount)
    writer.name("grossAmount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.grossAmount)
    writer.name("serviceFixedFeeInWalletCurrency")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.serviceFixedFeeInWalletCurrency)
    writer.name("serviceVariableFeeInWalletCurrency")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.serviceVariableFeeInWalletCurrency)
  }
  }
