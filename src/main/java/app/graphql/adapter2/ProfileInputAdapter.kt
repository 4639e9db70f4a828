/*
 * Serializes the variables of AddAutomaticWithdrawPaymentMethodMutation, all four of which are
 * Optional: instancePuri, categoryId, email and mfaCode. Each is written only when Present, in
 * that fixed order, through the adapter registered for its scalar type. email uses EmailType and
 * the other three use StringType. Parsing is refused.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.AddAutomaticWithdrawPaymentMethodMutation
import app.schema.EmailType
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileInputAdapter : Adapter<AddAutomaticWithdrawPaymentMethodMutation> {
    /**
     * As in the other input adapters, reading throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddAutomaticWithdrawPaymentMethodMutation =
        throw IllegalStateException("Input type used in output position")

    /**
     * With every field Absent this writes nothing; with only email and mfaCode Present it writes
     * those two keys, email first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddAutomaticWithdrawPaymentMethodMutation) {
        // optional fields are written only when a value is present
        if (value.instancePuri is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("instancePuri")
            // Absent skips the key entirely, whereas Present always writes the key and passes the
            // value through a nullable wrapper, so a Present value may hold null.
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.instancePuri)
        }
        if (value.categoryId is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("categoryId")
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.categoryId)
        }
        if (value.email is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("email")
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(EmailType.type))).toJson(writer, customScalarAdapters, value.email)
        }
        if (value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("mfaCode")
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
        }
    }

}
