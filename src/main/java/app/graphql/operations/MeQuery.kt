/*
 * Defines a GraphQL query with no variables that fetches the current user's account, verification
 * state, preferences and feature flags in one request. The companion object holds the operation's
 * identifier, name and query text, and the override methods hand these to the Apollo runtime.
 * rootField() and adapter() describe the selections and supply the parser that turns the JSON
 * response into Data. The nested data classes mirror the shape of the selection set, and their
 * nullability follows the query's fields.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.CurrentUserAdapter
import app.schema.MfaMethod
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

// ktlint-disable

class MeQuery : Query<MeQuery.Data> {
    companion object {
        /**
         * Returned by id(); being a constant, every instance reports the same identifier.
         */
        const val OPERATION_ID: String = "e2f5f12bb0d700d3154ec761edf7af721a0930f96bedcd2f2769b79b7de0dbff"
        /**
         * Returned by name(); it has to match the name in OPERATION_DOCUMENT, which begins "query
         * Me".
         */
        const val OPERATION_NAME: String = "Me"
        /**
         * The aliases canUseDrareraAdd and canUseDrareraWithdraw query the same field with BUY and
         * SELL; without the aliases the two selections would clash under one response key.
         */
        val OPERATION_DOCUMENT: String
            get() = "query Me { me { id email firstName lastName addressLine1 addressLine2 birthDate phone phoneCountryCode postalCode city state status registeredAt country countryInfo { isoCode2 } phone phoneCountryCode username editableUsername roles isCashier canUseValridor canUseBridge canUseEURVirtualAccount canUseDrareraAdd: canUseDrarera(type: BUY) canUseDrareraWithdraw: canUseDrarera(type: SELL) securityHub { id tierLevel facialVerified documentVerified phoneValidated status } migrationStatus { baseMigrationStatus tierMigrationStatus acceptedTerms } numbers { id score completedOperations sendAmountLimitInUsd } preferences { id mobilePin mobileBiometrics automaticWithdrawsEnabled mfa { id method login operations editPaymentMethods } profile { id language timezone hideBalances walletCurrency { id precision symbol translationTag } localCurrency { id precision symbol translationTag } avatar } } secondaryEmails: verifiedEmails(secondary: true) { email } tags canUseVirtualCard showSimplifiedPayoutsView } }"
    }

    /**
     * The compiled selections come from app.query.MeQuery.__root, so they have to describe the
     * same fields as OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type)
            .selections(app.query.MeQuery.__root).build()

    /**
     * The query has no variables, so any two instances are interchangeable and equality rests on
     * the class alone; hashCode follows the same rule to stay consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == MeQuery::class

    override fun hashCode(): Int = MeQuery::class.hashCode()

    override fun name(): String = OPERATION_NAME
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    /**
     * Writes nothing because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Response JSON is read into Data through CurrentUserAdapter, wrapped by obj().
     */
    override fun adapter(): Adapter<Data> = CurrentUserAdapter.obj()

    data class CountryInfo(val isoCode2: String)
    /**
     * WalletCurrency and LocalCurrency have the same fields but stay separate types, one for each
     * selection in the profile block.
     */
    data class WalletCurrency(val id: String, val precision: Int, val symbol: String?, val translationTag: String)
    data class LocalCurrency(val id: String, val precision: Int, val symbol: String?, val translationTag: String)
    /**
     * Only id and status are non-null here. canUseDrareraAdd and canUseDrareraWithdraw take their
     * names from the aliases in the document, not from the schema field.
     */
    data class Me(
        val id: String,
        val email: String?,
        val firstName: String?,
        val lastName: String?,
        val addressLine1: String?,
        val addressLine2: String?,
        val birthDate: Date?,
        val phone: String?,
        val phoneCountryCode: String?,
        val postalCode: String?,
        val city: String?,
        val state: String?,
        val status: String,
        val registeredAt: Date?,
        val country: String?,
        val countryInfo: CountryInfo?,
        val username: String?,
        val editableUsername: Boolean?,
        val roles: List<String?>?,
        val isCashier: Boolean?,
        val canUseValridor: Boolean?,
        val canUseBridge: Boolean?,
        val canUseEURVirtualAccount: Boolean?,
        val canUseDrareraAdd: Boolean?,
        val canUseDrareraWithdraw: Boolean?,
        val securityHub: SecurityHub?,
        val migrationStatus: MigrationStatus?,
        val numbers: Numbers?,
        val preferences: Preferences?,
        val secondaryEmails: List<SecondaryEmail?>?,
        val tags: List<String?>?,
        val canUseVirtualCard: Boolean?,
        val showSimplifiedPayoutsView: Boolean?,
    )
    data class SecurityHub(
        val id: String,
        val tierLevel: Int?,
        val facialVerified: Boolean?,
        val documentVerified: Boolean?,
        val phoneValidated: Boolean?,
        val status: String?,
    )
    data class MigrationStatus(
        val baseMigrationStatus: String?,
        val tierMigrationStatus: String?,
        val acceptedTerms: Boolean?,
    )
    /**
     * All four fields are non-null, unlike most fields in this query.
     */
    data class Numbers(val id: String, val score: Double, val completedOperations: Int, val sendAmountLimitInUsd: Int)
    /**
     * method is read into the schema's MfaMethod type, while the other fields are plain flags.
     */
    data class Mfa(
        val id: String,
        val method: MfaMethod?,
        val login: Boolean?,
        val operations: Boolean?,
        val editPaymentMethods: Boolean?,
    )
    data class Profile(
        val id: String,
        val language: String?,
        val timezone: String?,
        val hideBalances: Boolean?,
        val walletCurrency: WalletCurrency?,
        val localCurrency: LocalCurrency?,
        val avatar: String?,
    )
    /**
     * id is nullable here, though the other nested objects declare a non-null id.
     */
    data class Preferences(
        val id: String?,
        val mobilePin: Boolean?,
        val mobileBiometrics: Boolean?,
        val automaticWithdrawsEnabled: Boolean?,
        val mfa: Mfa?,
        val profile: Profile?,
    )
    /**
     * Filled from the secondaryEmails alias, which selects verifiedEmails with secondary set to
     * true.
     */
    data class SecondaryEmail(val email: String)

    /**
     * me is nullable, so callers have to handle a response that carries no current user.
     */
    data class Data(val me: Me?) : Query.Data
}
