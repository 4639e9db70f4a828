/*
 * Serializes the single code variable of the device verification mutation and cannot read it back;
 * fromJson always throws IllegalStateException.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.KountDeviceVerificationMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerificationCodeAdapter : Adapter<KountDeviceVerificationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KountDeviceVerificationMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KountDeviceVerificationMutation) {
    writer.name("code")
    // code is written with the plain StringType adapter and no nullable or Optional wrapper, so
    // the key always appears in the output.
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.code)
  }
}
