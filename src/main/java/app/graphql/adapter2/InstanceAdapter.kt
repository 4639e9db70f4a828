/*
 * Converts the data payload of the external payment-method creation mutation, which has one field,
 * instance. That field goes to TypenameFragmentAdapter inside a nullable object wrapper built with
 * the true flag, and toJson writes the same single name back.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.CreateExternalPaymentMethodMutation

internal object InstanceAdapter : Adapter<CreateExternalPaymentMethodMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "instance"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateExternalPaymentMethodMutation.Data {
    var instance: CreateExternalPaymentMethodMutation.Instance? = null

    // Any selectName result other than 0 leaves the loop; if instance never appeared it stays null
    // in the returned Data.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> instance = Adapters.nullable(Adapters.obj(TypenameFragmentAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return CreateExternalPaymentMethodMutation.Data(
      instance = instance
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateExternalPaymentMethodMutation.Data) {
    writer.name("instance")
    Adapters.nullable(Adapters.obj(TypenameFragmentAdapter, true)).toJson(writer, customScalarAdapters, value.instance)
  }
}
