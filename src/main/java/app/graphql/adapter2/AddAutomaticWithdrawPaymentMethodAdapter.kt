/*
 * Turns the JSON data object of the AddAutomaticWithdrawPaymentMethod mutation response into its
 * Data holder and back. The Data holder has a single nullable Boolean field.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.AddAutomaticWithdrawPaymentMethodMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddAutomaticWithdrawPaymentMethodAdapter : Adapter<AddAutomaticWithdrawPaymentMethodMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddAutomaticWithdrawPaymentMethodMutation.Data {
        // Starts null so that a response without the key still builds Data, with a null field,
        // instead of failing; for {"addAutomaticWithdrawPaymentMethod": false} the loop stores
        // false and Data holds false.
        var addAutomaticWithdrawPaymentMethodMember: Boolean? = null
        while (true) {
            // selectName gives 0 for the one known key and a different value once no known key is
            // left, which ends the loop; a repeated key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable Boolean
                0 -> addAutomaticWithdrawPaymentMethodMember = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AddAutomaticWithdrawPaymentMethodMutation.Data(
            addAutomaticWithdrawPaymentMethod = addAutomaticWithdrawPaymentMethodMember
        )
    }

    /**
     * Writes only a name and a value, so the caller must already have opened the enclosing object;
     * the key is written even when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddAutomaticWithdrawPaymentMethodMutation.Data) {
        writer.name("addAutomaticWithdrawPaymentMethod")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.addAutomaticWithdrawPaymentMethod)
    }

    val RESPONSE_NAMES = listOf("addAutomaticWithdrawPaymentMethod")
}
