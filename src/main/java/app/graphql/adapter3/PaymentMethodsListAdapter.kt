/*
 * Converts the top-level Data of MyPaymentMethodInstancesQuery, whose single field is an optional
 * list of optional payment method instances. Each element goes to MyPaymentMethodsInstanceAdapter
 * through obj with a true flag, on both read and write, so the two directions share one
 * configuration.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.MyPaymentMethodInstancesQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PaymentMethodsListAdapter :
    Adapter<MyPaymentMethodInstancesQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "myPaymentMethodsInstances",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyPaymentMethodInstancesQuery.Data {
    var _myPaymentMethodsInstances: List<MyPaymentMethodInstancesQuery.MyPaymentMethodsInstance?>?
        = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // From the outside in, the whole list may be null, each element may be null, and non-null
        // elements are objects: for example [{…}, null] gives a two-element list whose second item
        // is null.
        0 -> _myPaymentMethodsInstances = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MyPaymentMethodsInstanceAdapter,
            true)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appears, the field stays null instead of throwing.
    return MyPaymentMethodInstancesQuery.Data(
      _myPaymentMethodsInstances,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyPaymentMethodInstancesQuery.Data,
  ) {
    writer.name("myPaymentMethodsInstances")
    // Keep this chain identical to the one in fromJson, including the true flag, so written JSON
    // reads back the same way.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MyPaymentMethodsInstanceAdapter, true)))).toJson(writer,
        customScalarAdapters, value.myPaymentMethodsInstances)
  }
}
