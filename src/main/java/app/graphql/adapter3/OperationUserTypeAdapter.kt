/*
 * Reads and writes the Partner type, whose shape depends on __typename. fromJson first scans only
 * __typename. If that type matches Auth__OperationUser, it rewinds the reader and parses the same
 * object again with PersonAdapter into the inline fragment. toJson writes __typename and, when the
 * fragment is present, lets PersonAdapter write its fields into the same object. The first pass
 * must run before the rewind, because the type check needs the typename.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetEnterprisePayinQuery.OnAuth__OperationUser as OnPerson
import app.graphql.operations.GetEnterprisePayinQuery.Partner
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationUserTypeAdapter : Adapter<Partner> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, ca: CustomScalarAdapters): Partner {
        var _typename: String? = null
        var _onAuth__OperationUser: OnPerson? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = ca.responseAdapterFor<String>(StringType.type).fromJson(reader, ca)
                else -> break@loop
            }
        }

        // A response that lacks __typename fails here with IllegalStateException, because the type
        // check below cannot run without it.
        _typename ?: throw IllegalStateException("__typename was not found")
        // When the type matches, the same object is read again for the inline fragment
        if (possibleTypes("Auth__OperationUser").evaluate(ca.adapterContext.variables(), _typename, ca.adapterContext, null)) {
            reader.rewind()
            _onAuth__OperationUser = PersonAdapter.fromJson(reader, ca)
        }
        return Partner(
                __typename = _typename,
                onAuth__OperationUser = _onAuth__OperationUser
        )
    }

    override fun toJson(writer: JsonWriter, ca: CustomScalarAdapters, value: Partner) {
        writer.name("__typename")
        ca.responseAdapterFor<String>(StringType.type).toJson(writer, ca, value.__typename)
        // Skipped when null, so a type that does not match writes only __typename.
        if (value.onAuth__OperationUser != null) {
            PersonAdapter.toJson(writer, ca, value.onAuth__OperationUser)
        }
    }
}
