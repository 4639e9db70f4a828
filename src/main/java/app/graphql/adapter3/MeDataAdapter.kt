/*
 * Decodes and encodes the Data root of GetRiskLevelQuery. Its only field, me, is a nested object
 * whose contents are delegated to SecurityHubDataAdapter through nullable(obj(...)).
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetRiskLevelQuery.Data as GetRiskLevelData
import app.graphql.operations.GetRiskLevelQuery.Me as GetRiskLevelMe
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj

object MeDataAdapter : Adapter<GetRiskLevelData> {

    val RESPONSE_NAMES = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRiskLevelData {
        var me: GetRiskLevelMe? = null
        // Only "me" (index 0) is read; any other selectName result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = nullable(obj(SecurityHubDataAdapter)).fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }
        // me is optional. If it never arrives, Data is built with me = null and nothing throws.
        return GetRiskLevelData(me = me)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRiskLevelData) {
        writer.name("me")
        nullable(obj(SecurityHubDataAdapter)).toJson(writer, customScalarAdapters, value.me)
    }
}
