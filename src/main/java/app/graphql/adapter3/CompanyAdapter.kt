/*
 * Converts the collector object of the preview query between JSON and
 * GetDalrenixPaymentOrderPreviewQuery.Collector. fromJson reads the three string fields by name in
 * any order, and toJson writes them back in the fixed order of RESPONSE_NAMES. Every field goes
 * through the nullable String adapter, so a JSON null and an absent field both end up as null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDalrenixPaymentOrderPreviewQuery
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

internal object CompanyAdapter : Adapter<GetDalrenixPaymentOrderPreviewQuery.Collector> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDalrenixPaymentOrderPreviewQuery.Collector {
      var name: String? = null
      var identificationNumber: String? = null
      var branchOffice: String? = null

      // The loop ends on any result outside indexes 0 to 2, such as the end of the object. A field
      // that appears twice keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> identificationNumber = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> branchOffice = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required here, so an empty object gives a Collector with all three values
      // null.
      return GetDalrenixPaymentOrderPreviewQuery.Collector(
          name = name,
          identificationNumber = identificationNumber,
          branchOffice = branchOffice
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDalrenixPaymentOrderPreviewQuery.Collector) {
      writer.name("name")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.name)

      writer.name("identificationNumber")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.identificationNumber)

      writer.name("branchOffice")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.branchOffice)
    }

    /**
     * Each name's index is the branch number used in fromJson, so reordering this list means
     * reordering the when branches too.
     */
    val RESPONSE_NAMES = listOf(
        "name",
        "identificationNumber",
        "branchOffice"
    )
}
