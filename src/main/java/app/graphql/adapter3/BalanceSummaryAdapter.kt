/*
 * Reads and writes the summary block of the PDF data query: a row count, four balance figures kept
 * as strings, and a list of operations. fromJson walks the object's names and sends each to a
 * scalar adapter, or, for data, to TransactionResponseAdapter2 wrapped as a nullable list of
 * nullable objects. It then builds PdfSummary. toJson writes the same six names in the same order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPdfDataQuery as PdfDataQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object BalanceSummaryAdapter : Adapter<PdfDataQuery.PdfSummary> {
    /**
     * Positions in this list are the indices matched in fromJson, so 0 is totalCount and 5 is
     * data. Reordering the list without the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("totalCount", "startingBalance", "totalCashin", "totalCashout", "endingBalance", "data")

    override fun fromJson(
        jsonReader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PdfDataQuery.PdfSummary {
        var totalCount: Int? = null
        var startingBalance: String? = null
        var totalCashin: String? = null
        var totalCashout: String? = null
        var endingBalance: String? = null
        var data: List<PdfDataQuery.PdfOperation?>? = null

        while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters)
                // The balance figures go through the String adapter registered for StringType,
                // made nullable, so a JSON null or an absent name leaves the field null.
                1 -> startingBalance = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(jsonReader, customScalarAdapters)
                2 -> totalCashin = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(jsonReader, customScalarAdapters)
                3 -> totalCashout = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(jsonReader, customScalarAdapters)
                4 -> endingBalance = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(jsonReader, customScalarAdapters)
                // Each wrapper handles one layer: the outer nullable allows data itself to be
                // null, list reads the array, the inner nullable allows null entries, and obj
                // reads each entry with TransactionResponseAdapter2. For example, [null, {…}]
                // yields a two-element list whose first item is null.
                5 -> data = Adapters.nullable(
                    Adapters.list(
                      Adapters.nullable(
                       Adapters.obj(
                         TransactionResponseAdapter2)
                          ))).fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        // totalCount is read with a nullable adapter but forced with !!, so a response where it is
        // missing or null throws NullPointerException here. The other five fields may stay null.
        return PdfDataQuery.PdfSummary(
          totalCount!!,
          startingBalance = startingBalance,
          totalCashin = totalCashin,
          totalCashout = totalCashout,
          endingBalance = endingBalance,
          data = data,
        )
    }

    override fun toJson(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PdfDataQuery.PdfSummary,
    ) = with(jsonWriter) {
        name("totalCount")
        Adapters.NullableIntAdapter.toJson(this, customScalarAdapters, value.totalCount)
        name("startingBalance")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(this, customScalarAdapters, value.startingBalance)
        name("totalCashin")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(this, customScalarAdapters, value.totalCashin)
        name("totalCashout")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(this, customScalarAdapters, value.totalCashout)
        name("endingBalance")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(this, customScalarAdapters, value.endingBalance)
        name("data")
        Adapters.nullable(
            Adapters.list(Adapters.nullable(
                Adapters.obj(TransactionResponseAdapter2)))).toJson(this, customScalarAdapters, value.data)
    }
}
