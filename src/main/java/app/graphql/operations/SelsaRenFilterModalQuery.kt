/*
 * Defines a GraphQL query with no variables that fetches the user's enabled payment method
 * instances, with their category ancestors, and the saved SelsaRenFilter preferences. The nested
 * data classes mirror the selection tree of OPERATION_DOCUMENT, from Data down to Ancestor and
 * SelsaRenFilter. The runtime reads the text, name and id from the companion constants, writes no
 * variables, and decodes the response with the adapter from adapter(), which wraps
 * MyPaymentMethodsAdapter.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter3.MyPaymentMethodsAdapter
import app.query.UserPreferencesQuery2
import app.schema.OperationsType
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Takes no constructor arguments and holds no state, so every instance describes the same request.
 */
class SelsaRenFilterModalQuery : Query<SelsaRenFilterModalQuery.Data> {
    /**
     * data class describing the operation data we want to get
     * It is the root of what you want to query
     */
    data class Data(
            val myPaymentMethodsInstances: List<MyPaymentMethodsInstance?>?,
            val preferences: Preferences?
    ) : Query.Data {
    }
    /**
     * One entry of myPaymentMethodsInstances; version, category and ancestor nest in the same
     * order as the document's selection, and each level is nullable except its id and __typename.
     */
    data class MyPaymentMethodsInstance(
        val id: String,
        val markedAsDefault: Boolean,
        val version: Version?,
        val __typename: String
    )
    data class Version(
        val id: String,
        val category: Category?,
        val __typename: String
    )
    data class Category(
        val id: String,
        val ancestor: Ancestor?,
        val __typename: String
    )
    /**
     * Selected with the arguments filterable: true and level: 3, so translationTag belongs to that
     * ancestor and not to the category itself.
     */
    data class Ancestor(
        val id: String,
        val translationTag: String?,
        val __typename: String
    )
    /**
     * Filled from userPreferences, which the document aliases as preferences; unlike the other
     * types, its id may be null.
     */
    data class Preferences(
        val id: String?,
        val selsaRenFilter: SelsaRenFilter?,
        val __typename: String
    )
    data class SelsaRenFilter(
        val id: String,
        val maxAmount: String?,
        val minAmount: String?,
        val minimumPeerScore: Double?,
        val minimumPeerTransactions: String?,
        val operationTypes: List<OperationsType?>?,
        val paymentMethodCategoryIds: List<String?>?,
        val peerCountryIds: List<String?>?,
        val peerVerified: Boolean?,
        val __typename: String
    )

    // The query has no variables to write
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    override fun adapter(): Adapter<SelsaRenFilterModalQuery.Data> {
        // The false flag is passed as the second argument to Adapters.obj alongside the adapter for the
        // response data.
        return Adapters.obj( MyPaymentMethodsAdapter)
    }

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Having no fields, any two instances of this class compare equal, and anything of another
     * class or null does not.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && this::class == other::class
    }

    /**
     * Hashes only the class, which keeps equal instances at the same hash code.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * returns the name of the operation
     */
    override fun name(): String = OPERATION_NAME

    /**
     * Id of the operation
     */
    override fun id(): String = OPERATION_ID

    /**
     * Takes its selections from UserPreferencesQuery2.__root instead of declaring them here.
     */
    override fun rootField(): CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
        
            .selections(UserPreferencesQuery2.__root)
            .build()

    companion object {
        /**
         * Operation name
         */
        const val OPERATION_NAME: String = "SelsaRenFilterModal"

        /**
         * Query document sent for this operation
         */
        val OPERATION_DOCUMENT: String
            get() = "query SelsaRenFilterModal { myPaymentMethodsInstances(enabled: true, page: 1, perPage: 100) { id markedAsDefault version { id category { id ancestor(filterable: true, level: 3) { id translationTag __typename } __typename } __typename } __typename } preferences: userPreferences { id selsaRenFilter { id maxAmount minAmount minimumPeerScore minimumPeerTransactions operationTypes paymentMethodCategoryIds peerCountryIds peerVerified __typename } __typename } }"

        /**
         * Operation Id
         */
        const val OPERATION_ID: String = "53d82a4100ebb84fa3a428bc6e3a990970533d8c88f4967648834ac54cc18450"
    }
}
