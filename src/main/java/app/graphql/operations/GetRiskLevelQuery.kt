/*
 * Describes a GraphQL query with no variables that fetches the current user's security-hub risk
 * level. The document nests me, securityHub and riskLevel, and pulls the risk data through a
 * fragment on SecurityHub__RiskLevelInformation. Data, Me, SecurityHub and RiskLevel mirror that
 * nesting, with each outer level nullable. MeDataAdapter parses the reply, and
 * SecurityHubRiskLevelQuery supplies the selection tree.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.RiskLevelInformation
import app.graphql.adapter3.MeDataAdapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.query.SecurityHubRiskLevelQuery
import app.schema.QueryType

class GetRiskLevelQuery : Query<GetRiskLevelQuery.Data> {

    override fun adapter() = Adapters.obj(MeDataAdapter)
    override fun document(): String = OPERATION_DOCUMENT
    override fun id() = OPERATION_ID
    override fun name() = OPERATION_NAME
    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
        "data",
        QueryType.type
    ).apply {
        selections(SecurityHubRiskLevelQuery.__root)
    }.build()

    data class Data(
        val me: Me?
    ) : Query.Data

    data class Me(
        val securityHub: SecurityHub?
    )

    data class SecurityHub(val riskLevel: RiskLevel?)
    /**
     * __typename is requested beside the fragment spread, and this class holds it together with
     * the fragment fields in securityHubRiskLevelInformation.
     */
    data class RiskLevel(
        val __typename: String,
        val securityHubRiskLevelInformation: RiskLevelInformation
    )

    /**
     * The document declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    /**
     * Having no properties, any two instances compare equal and share one hash, which keeps the
     * equals and hashCode contract consistent.
     */
    override fun equals(other: Any?) = other != null && other::class.java == GetRiskLevelQuery::class.java

    override fun hashCode(): Int = GetRiskLevelQuery::class.hashCode()

    companion object {
        /**
         * The minimal GraphQL document being sent to the server
         */
        val OPERATION_DOCUMENT: String
            get() = """query GetRiskLevel { me { securityHub { riskLevel { __typename ...SecurityHubRiskLevelInformation } } } }  fragment SecurityHubRiskLevelInformation on SecurityHub__RiskLevelInformation { createdAt maritalStatus partnerFirstName partnerLastName partnerId partnerIdType riskLevel score userId }"""

        /**
         * The unique identifier associated with this operation.
         */
        const val OPERATION_ID: String = "cf9d54326ec29bc88d5aaab8709e2f5dfba3fbc1405e701d9e6174afa3c51412"
        const val OPERATION_NAME: String = "GetRiskLevel"
    }
}
