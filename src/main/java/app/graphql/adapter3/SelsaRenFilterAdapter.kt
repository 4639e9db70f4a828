/*
 * Converts the Preferences object of the filter modal query. fromJson reads id, selsaRenFilter and
 * __typename by name in any order, and PeerPaymentRuleAdapter parses the filter object. toJson
 * writes all three keys in list order. Only __typename is required.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.SelsaRenFilterModalQuery
import app.graphql.operations.SelsaRenFilterModalQuery.SelsaRenFilter
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SelsaRenFilterAdapter : Adapter<SelsaRenFilterModalQuery.Preferences> {
    val RESPONSE_NAMES = listOf("id", "selsaRenFilter", "__typename")

    override fun fromJson(reader: JsonReader, ca: CustomScalarAdapters): SelsaRenFilterModalQuery.Preferences {
        var _id: String? = null
        var _selsaRenFilter: SelsaRenFilter? = null
        var _typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id uses the Uuid custom scalar adapter looked up in ca, wrapped so that null is
                // allowed.
                0 -> _id = Adapters.nullable<String>(ca.responseAdapterFor<String>(UuidType.type)).fromJson(reader, ca)
                1 -> _selsaRenFilter = Adapters.nullable(Adapters.obj(PeerPaymentRuleAdapter, false)).fromJson(reader, ca)
                2 -> _typename = ca.responseAdapterFor<String>(StringType.type).fromJson(reader, ca)
                else -> break@loop
            }
        }

        // __typename!! throws NullPointerException if the key was absent, while a missing id or
        // selsaRenFilter just stays null. For example, {"id": null, "__typename": "T"} gives id =
        // null and selsaRenFilter = null.
        return SelsaRenFilterModalQuery.Preferences(
                id = _id,
                selsaRenFilter = _selsaRenFilter,
                __typename = _typename!!
        )
    }

    override fun toJson(writer: JsonWriter, ca: CustomScalarAdapters, value: SelsaRenFilterModalQuery.Preferences) {
        writer.name("id")
        Adapters.nullable<String>(ca.responseAdapterFor<String>(UuidType.type)).toJson(writer, ca, value.id)
        writer.name("selsaRenFilter")
        Adapters.nullable(Adapters.obj(PeerPaymentRuleAdapter, false)).toJson(writer, ca, value.selsaRenFilter)
        writer.name("__typename")
        // __typename goes through the plain String adapter with no nullable wrapper, which matches
        // its non-null field.
        ca.responseAdapterFor<String>(StringType.type).toJson(writer, ca, value.__typename)
    }
}
