/*
 * Decodes and encodes SelsaRenFilterModalQuery Data from two keys: a list of payment method
 * instances handled by MarkedDefaultItemAdapter and a preferences object handled by
 * SelsaRenFilterAdapter. fromJson gathers the keys in whatever order they arrive and only then
 * builds Data, while toJson always writes both keys in a fixed order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.SelsaRenFilterModalQuery.Data
import app.graphql.operations.SelsaRenFilterModalQuery.MyPaymentMethodsInstance as MarkedDefaultItem
import app.graphql.operations.SelsaRenFilterModalQuery.Preferences
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes SelsaRenFilterModalQuery Data, with the list of instances and the
 * preferences object.
 */
object MyPaymentMethodsAdapter : Adapter<Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var myPaymentMethodsInstances: List<MarkedDefaultItem?>? = null
    var preferences: Preferences? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Two null layers apply here: the outer one lets the whole list be null, the inner one
        // lets single entries be null, so [item, null] becomes a two-element list whose second
        // element is null.
        0 -> myPaymentMethodsInstances = Adapters.nullable(
          Adapters.list(
            Adapters.nullable(
              Adapters.obj(
                MarkedDefaultItemAdapter
              )
            )
          )
        ).fromJson(reader, customScalarAdapters)
        // Preferences are decoded by SelsaRenFilterAdapter. If the field is null or missing,
        // the value stays null.
        1 -> preferences = Adapters.nullable(
          Adapters.obj(
            SelsaRenFilterAdapter
          )
        ).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Neither field is required, so an empty response object gives Data with both values null.
    return Data(
      myPaymentMethodsInstances = myPaymentMethodsInstances,
      preferences = preferences,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("myPaymentMethodsInstances")
    // The adapter chain mirrors the one in fromJson, so a list containing null entries is written
    // back with those nulls in place.
    Adapters.nullable(
      Adapters.list(
        Adapters.nullable(
          Adapters.obj(MarkedDefaultItemAdapter)
        )
      )
    ).toJson(writer, customScalarAdapters, value.myPaymentMethodsInstances)
    writer.name("preferences")
    Adapters.nullable(
      Adapters.obj(
        SelsaRenFilterAdapter
      )
    ).toJson(writer, customScalarAdapters, value.preferences)
  }

  /**
   * The index of each name here is the branch number used in fromJson.
   */
  val RESPONSE_NAMES = listOf("myPaymentMethodsInstances", "preferences")
}
