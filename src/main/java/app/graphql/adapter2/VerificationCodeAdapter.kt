package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.mutations.KountDeviceVerificationMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes only the code variable of the device verification mutation; reading one back throws.
 */
object VerificationCodeAdapter : b_2<KountDeviceVerificationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): KountDeviceVerificationMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: KountDeviceVerificationMutation) {
    writer.name("code")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.code)
  }
}
