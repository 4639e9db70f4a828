package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.SelsaRenFilterModalQuery
import app.graphql.operations.SelsaRenFilterModalQuery.SelsaRenFilter
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads preferences in which id and the filter are optional and __typename is required.
 */
object SelsaRenFilterAdapter : b_2<SelsaRenFilterModalQuery.Preferences> {
    val RESPONSE_NAMES = listOf("id", "selsaRenFilter", "__typename")

    override fun fromJson(reader: JsonReader, ca: x_2): SelsaRenFilterModalQuery.Preferences {
        var _id: String? = null
        var _selsaRenFilter: SelsaRenFilter? = null
        var _typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike in the other adapters, id is nullable here.
                0 -> _id = d_2.b<String>(ca.responseAdapterFor<String>(UuidType.type)).fromJson(reader, ca)
                1 -> _selsaRenFilter = d_2.b(d_2.c(PeerPaymentRuleAdapter, false)).fromJson(reader, ca)
                // __typename is last in RESPONSE_NAMES but is still matched by name, so field
                // order in the response does not matter.
                2 -> _typename = ca.responseAdapterFor<String>(StringType.type).fromJson(reader, ca)
                else -> break@loop
            }
        }

        return SelsaRenFilterModalQuery.Preferences(
                id = _id,
                selsaRenFilter = _selsaRenFilter,
                __typename = _typename!!
        )
    }

    override fun toJson(writer: JsonWriter, ca: x_2, value: SelsaRenFilterModalQuery.Preferences) {
        writer.name("id")
        d_2.b<String>(ca.responseAdapterFor<String>(UuidType.type)).toJson(writer, ca, value.id)
        writer.name("selsaRenFilter")
        d_2.b(d_2.c(PeerPaymentRuleAdapter, false)).toJson(writer, ca, value.selsaRenFilter)
        writer.name("__typename")
        ca.responseAdapterFor<String>(StringType.type).toJson(writer, ca, value.__typename)
    }
}
