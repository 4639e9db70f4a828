package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.mutations.KountDeviceVerificationMutation
import app.schema.StringType
import ei.f_2
import ei.g_2

/**
 * Writes only the code variable of the device verification mutation; reading one back throws.
 */
object VerificationCodeAdapter : b_2<KountDeviceVerificationMutation> {
  override fun fromJson(reader: f_2, customScalarAdapters: x_2): KountDeviceVerificationMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: x_2, value: KountDeviceVerificationMutation) {
    writer.name("code")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.code)
  }
}
