/*
 * Decodes and encodes the Data of GetEnterprisePayinQuery, whose only field, enterprisePayin, is
 * handed to PaymentAdapter3 inside an object wrapper and a null wrapper. Reading and writing build
 * the same adapter chain, so a value written by toJson has the shape fromJson expects.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetEnterprisePayinQuery.Data
import app.graphql.operations.GetEnterprisePayinQuery.EnterprisePayin
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EnterprisePayinAdapter : Adapter<Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var enterprisePayin: EnterprisePayin? = null

    // selectName gives the index of the next key within RESPONSE_NAMES, so 0 means
    // enterprisePayin; any other result ends the loop, and a missing key leaves the field null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> enterprisePayin = Adapters.nullable(
          Adapters.obj(
            PaymentAdapter3
          )
        ).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(
      enterprisePayin = enterprisePayin,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("enterprisePayin")
    Adapters.nullable(
      Adapters.obj(PaymentAdapter3)
    ).toJson(writer, customScalarAdapters, value.enterprisePayin)
  }

  val RESPONSE_NAMES = listOf("enterprisePayin")
}
