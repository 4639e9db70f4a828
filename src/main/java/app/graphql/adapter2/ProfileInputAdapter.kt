package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.AddAutomaticWithdrawPaymentMethodMutation
import app.schema.EmailType
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Every field here is optional, so an all-absent value writes no keys at all.
 */
object ProfileInputAdapter : b_2<AddAutomaticWithdrawPaymentMethodMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): AddAutomaticWithdrawPaymentMethodMutation =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: AddAutomaticWithdrawPaymentMethodMutation) {
        // optional fields are written only when a value is present
        if (value.instancePuri is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("instancePuri")
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.instancePuri)
        }
        if (value.categoryId is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("categoryId")
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.categoryId)
        }
        if (value.email is com.apollographql.apollo3.api.Optional.Present) {
            // Email uses its own scalar adapter rather than the plain String one.
            writer.name("email")
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<String>(EmailType.type))).toJson(writer, customScalarAdapters, value.email)
        }
        if (value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("mfaCode")
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
        }
    }

}
