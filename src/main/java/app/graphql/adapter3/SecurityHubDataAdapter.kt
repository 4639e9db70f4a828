package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetRiskLevelQuery.Me as GetRiskLevelMe
import app.graphql.operations.GetRiskLevelQuery.SecurityHub as GetRiskLevelSecurityHub
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the "securityHub" field, which stays null when the response omits it.
 */
object SecurityHubDataAdapter : b_2<GetRiskLevelMe> {
    val RESPONSE_NAMES = listOf("securityHub")

    override fun fromJson(reader: JsonReader, ca: x_2): GetRiskLevelMe {
        var _securityHub: GetRiskLevelSecurityHub? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 matches "securityHub" in RESPONSE_NAMES.
                0 -> _securityHub = d_2.b(d_2.c(RiskLevelAdapter, false)).fromJson(reader, ca)
                else -> break
            }
        }

        return GetRiskLevelMe(securityHub = _securityHub)
    }

    override fun toJson(writer: JsonWriter, ca: x_2, value: GetRiskLevelMe) {
        writer.name("securityHub")
        // The key is written even when the value is null.
        d_2.b(d_2.c(RiskLevelAdapter, false)).toJson(writer, ca, value.securityHub)
    }
}
