/*
 * Converts the createMfaSecret result of CreateMfaSecretMutation: three required strings,
 * "qrCode", "secret" and "__typename", each passed through the adapter registered for StringType.
 * fromJson collects the fields in whatever order selectName reports them and then demands all
 * three. toJson writes them in the fixed list order.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.CreateMfaSecretMutation
import app.schema.StringType

object QrCodeSecretAdapter : Adapter<CreateMfaSecretMutation.CreateMfaSecret> {
  /**
   * Each name's position is the index matched by the when branches in fromJson. Reordering this
   * list means renumbering those branches to match.
   */
  val RESPONSE_NAMES: List<String> = listOf("qrCode", "secret", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateMfaSecretMutation.CreateMfaSecret {
    var qrCode: kotlin.String? = null
    var secret: kotlin.String? = null
    var __typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> qrCode = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        1 -> secret = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        2 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException if its field was never seen. For example, a response
    // with only "qrCode" and "secret" fails on __typename.
    return CreateMfaSecretMutation.CreateMfaSecret(
      qrCode = qrCode!!,
      secret = secret!!,
      __typename = __typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMfaSecretMutation.CreateMfaSecret) {
    writer.name("qrCode")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.qrCode)
    writer.name("secret")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.secret)
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)
  }
}
