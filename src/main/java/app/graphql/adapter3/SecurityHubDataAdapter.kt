/*
 * Converts the Me object of the risk level query. Its only field, securityHub, is parsed and
 * written by RiskLevelAdapter inside a nullable wrapper.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetRiskLevelQuery.Me as GetRiskLevelMe
import app.graphql.operations.GetRiskLevelQuery.SecurityHub as GetRiskLevelSecurityHub
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SecurityHubDataAdapter : Adapter<GetRiskLevelMe> {
    val RESPONSE_NAMES = listOf("securityHub")

    override fun fromJson(reader: JsonReader, ca: CustomScalarAdapters): GetRiskLevelMe {
        // Remains null when the key is missing or null, and GetRiskLevelMe accepts that without a
        // check.
        var _securityHub: GetRiskLevelSecurityHub? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _securityHub = Adapters.nullable(Adapters.obj(RiskLevelAdapter, false)).fromJson(reader, ca)
                else -> break
            }
        }

        return GetRiskLevelMe(securityHub = _securityHub)
    }

    override fun toJson(writer: JsonWriter, ca: CustomScalarAdapters, value: GetRiskLevelMe) {
        // Writing uses the same nullable-over-RiskLevelAdapter chain as reading, so a value read
        // here writes back with the same shape.
        writer.name("securityHub")
        Adapters.nullable(Adapters.obj(RiskLevelAdapter, false)).toJson(writer, ca, value.securityHub)
    }
}
