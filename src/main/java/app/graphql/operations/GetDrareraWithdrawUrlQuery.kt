/*
 * Describes the GetDrareraWithdrawUrl query. The constructor values go through
 * PaymentRequestInputAdapter as variables, the reply is read by DrareraWithdrawUrlAdapter into
 * GetDrareraWithdrawUrlData, and the root field draws its selections from
 * DrareraWithdrawSignedUrlQuery.__root. The result is one string field, non-null in the model.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.DrareraWithdrawUrlAdapter
import app.graphql.adapter3.PaymentRequestInputAdapter
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The signed URL of the Drarera widget for a withdrawal of [sourceAmount] through a payment-method category (the
 * selections of `app.query.DrareraWithdrawSignedUrlQuery`); the MFA code is sent when the user gave one.
 */
data class GetDrareraWithdrawUrlQuery(
    val sourceAmount: String,
    val paymentMethodCategoryId: String,
    val redirectUrl: String,
    val mfaCode: Optional<String?> = Optional.Absent,
) : Query<GetDrareraWithdrawUrlQuery.GetDrareraWithdrawUrlData> {
    /**
     * The model holds the URL as a non-null String. It is the only field the document selects, and
     * it has no sub-selection.
     */
    data class GetDrareraWithdrawUrlData(val drareraWithdrawSignedUrl: String) : Query.Data

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole instance is passed, so the adapter takes sourceAmount,
        // paymentMethodCategoryId, redirectUrl and mfaCode from its properties.
        PaymentRequestInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<GetDrareraWithdrawUrlData> = DrareraWithdrawUrlAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(app.query.DrareraWithdrawSignedUrlQuery.__root).build()

    companion object {
        const val OPERATION_ID: String = "4b395194f51185af7916969aaf06e16a0a1858ba950ef18bdb21ffc3226f38e1"
        const val OPERATION_NAME: String = "GetDrareraWithdrawUrl"
        // $mfaCode is the only nullable variable, which lets the query go out while mfaCode stays
        // Optional.Absent; the other three are required strings.
        val OPERATION_DOCUMENT: String
            get() = "query GetDrareraWithdrawUrl(\$sourceAmount: String!, \$paymentMethodCategoryId: String!, \$redirectUrl: String!, \$mfaCode: String) { drareraWithdrawSignedUrl(sourceAmount: \$sourceAmount, paymentMethodCategoryId: \$paymentMethodCategoryId, redirectUrl: \$redirectUrl, mfaCode: \$mfaCode) }"
    }
}
