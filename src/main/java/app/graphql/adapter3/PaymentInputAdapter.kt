/*
 * Writes the variables of C2CScaleRateQuery as keys of an object the caller has opened; reading
 * them back is refused with an IllegalStateException. The two amount variables are Optional, and
 * each is written only when Present, through the BigNumber custom scalar adapter wrapped to allow
 * null. The currency ids, operation type and category id are always written.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.graphql.operations.C2CScaleRateQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.BigNumberType
import app.schema.StringType

/**
 * Writes the variables of C2CScaleRateQuery; the two amounts only when Present, the rest always.
 */
internal object PaymentInputAdapter : Adapter<C2CScaleRateQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): C2CScaleRateQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: C2CScaleRateQuery) {
    // An Absent amount leaves the key out altogether, which is not the same as sending null. For
    // example, with destinationNetAmount Absent and sourceGrossAmount Present, five keys are
    // written instead of six.
    if (value.destinationNetAmount is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("destinationNetAmount")
      // Adapters.present unwraps the Present value before the nullable BigNumber adapter writes
      // it, so a Present holding null is sent as JSON null.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<Any>(BigNumberType.type))).toJson(writer, customScalarAdapters, value.destinationNetAmount)
    }
    writer.name("destinationCurrencyId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.destinationCurrencyId)
    writer.name("operationType")
    // operationType goes through CurrencyIdScalarAdapter rather than the String scalar used by the
    // ids around it.
    CurrencyIdScalarAdapter.toJson(writer, customScalarAdapters, value.operationType)
    writer.name("paymentMethodCategoryId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.paymentMethodCategoryId)
    if (value.sourceGrossAmount is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("sourceGrossAmount")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<Any>(BigNumberType.type))).toJson(writer, customScalarAdapters, value.sourceGrossAmount)
    }
    writer.name("sourceCurrencyId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.sourceCurrencyId)
  }
}
