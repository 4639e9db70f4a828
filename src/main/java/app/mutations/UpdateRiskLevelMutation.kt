/*
 * Describes the UpdateRiskLevel GraphQL mutation. The constructor holds one required marital
 * status and four optional partner fields, serializeVariables writes them as the operation's
 * variables, and the adapter parses the reply into Data. The reply's updateRiskLevel object
 * carries a __typename and the fields of the SecurityHubRiskLevelInformation fragment, which the
 * document selects on the server's risk level type. Because this is a data class, two instances
 * built with the same arguments are equal.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter.SecurityHubRiskLevelInformation
import app.graphql.adapter2.UpdateRiskLevelAdapter
import app.graphql.adapter2.MaritalInfoInputAdapter as UpdateRiskLevelMutation_VariablesAdapter
import app.schema.MutationSchema
import app.selections.UpdateRiskLevelOperation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateRiskLevelMutation(
    val maritalStatus: String,
    val partnerIdType: Optional<String> = Optional.Absent,
    val partnerId: Optional<String> = Optional.Absent,
    val partnerFirstName: Optional<String> = Optional.Absent,
    val partnerLastName: Optional<String> = Optional.Absent,
) : Mutation<UpdateRiskLevelMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationSchema.type
    ).selections(UpdateRiskLevelOperation.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Hands this whole instance, not single values, to the variables adapter imported under
        // this alias.
        UpdateRiskLevelMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = UpdateRiskLevelAdapter.obj()

    data class Data(
        val updateRiskLevel: UpdateRiskLevel?,
    ) : Mutation.Data

    /**
     * The fragment's fields sit in securityHubRiskLevelInformation rather than inline, matching
     * the ...SecurityHubRiskLevelInformation spread beside __typename in the document.
     */
    data class UpdateRiskLevel(
        val __typename: String,
        val securityHubRiskLevelInformation: SecurityHubRiskLevelInformation,
    )

    companion object {
        const val OPERATION_ID: String = "a32cf5a0fed94479c2b1de3537e654a2da2bd5e5f6484145ddfce712115727eb"

        const val OPERATION_NAME: String = "UpdateRiskLevel"

        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateRiskLevel(${"$"}maritalStatus: LimitedString!, ${"$"}partnerIdType: LimitedString, ${"$"}partnerId: LimitedString, ${"$"}partnerFirstName: LimitedString, ${"$"}partnerLastName: LimitedString) { updateRiskLevel(maritalStatus: ${"$"}maritalStatus, partnerIdType: ${"$"}partnerIdType, partnerId: ${"$"}partnerId, partnerFirstName: ${"$"}partnerFirstName, partnerLastName: ${"$"}partnerLastName) { __typename ...SecurityHubRiskLevelInformation } }  fragment SecurityHubRiskLevelInformation on SecurityHub__RiskLevelInformation { createdAt maritalStatus partnerFirstName partnerLastName partnerId partnerIdType riskLevel score userId }"
    }
}
