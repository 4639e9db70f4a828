/*
 * Converts the Pix key info query data to and from JSON. Its single field, getDictKeyInfo, is a
 * nullable object read and written through MerchantInfoAdapter. The loop in fromJson ends at the
 * first selectName result other than 0.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPixKeyInfoQuery.GetDictKeyInfo as DictKeyInfo
import app.graphql.operations.GetPixKeyInfoQuery.Data as PixKeyInfoData
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

internal object DictKeyInfoResponseAdapter : Adapter<PixKeyInfoData> {
  val RESPONSE_NAMES: List<String> = listOf("getDictKeyInfo")

  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PixKeyInfoData {
    // This stays null when the field is missing, and the resulting data then carries no key info.
    var _getDictKeyInfo: DictKeyInfo? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _getDictKeyInfo =
            Adapters.nullable(Adapters.obj(MerchantInfoAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PixKeyInfoData(
      getDictKeyInfo = _getDictKeyInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PixKeyInfoData,
  ) {
    writer.name("getDictKeyInfo")
    // The field name is always written, even when value.getDictKeyInfo is null, because the
    // nullable wrapper handles the null.
    Adapters.nullable(Adapters.obj(MerchantInfoAdapter, false)).toJson(writer,
        customScalarAdapters, value.getDictKeyInfo)
  }
}
