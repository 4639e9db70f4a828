/*
 * Describes the FetchPersonaInquiryData query, which takes no variables and reads __typename,
 * inquiryId and sessionToken from the personaInquiry object. PersonaInquiryAdapter parses the
 * response into Data. rootField takes its selections from app.query's PersonaInquiryQuery, which
 * is imported under an alias because it has the same simple name as this class.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.PersonaInquiryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import app.query.PersonaInquiryQuery as PersonaInquiryRootQuery
import app.schema.QueryType

class PersonaInquiryQuery : Query<PersonaInquiryQuery.Data> {
    /**
     * personaInquiry is nullable, so a response without that object still parses into a Data with
     * null.
     */
    data class Data(val personaInquiry: PersonaInquiry?) : Query.Data

    override fun adapter(): Adapter<Data> = PersonaInquiryAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Equality compares only the runtime class, because there are no variables that could make two
     * instances differ.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class.java == this::class.java
    }

    override fun hashCode(): Int = this::class.hashCode()

    data class PersonaInquiry(val __typename: String, val inquiryId: String?, val sessionToken: String?)

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField() = CompiledField.Builder(
        name = "data",
        type = QueryType.type
    ).selections(PersonaInquiryRootQuery.__root).build()

    /**
     * Left empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    companion object {
        const val OPERATION_ID: String = "3acaf064dedb9eb36e49604b900d83c635fe3362cdd9a13293ac743e056b328c"
        const val OPERATION_NAME: String = "FetchPersonaInquiryData"
        val OPERATION_DOCUMENT: String
            get() = "query FetchPersonaInquiryData { personaInquiry { __typename inquiryId sessionToken } }"
    }
}
