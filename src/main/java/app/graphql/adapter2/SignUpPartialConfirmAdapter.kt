/*
 * Top-level data adapter for SignUpPartialConfirmMutation. It reads and writes one field,
 * signUpPartialConfirm, by handing the nested object to JwtWrapperAdapter, which in turn hands its
 * jwt to JwtExpiryAdapter. The chain therefore runs Data, then SignUpPartialConfirm, then Jwt,
 * with each level wrapping the next in obj and nullable.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import app.mutations.SignUpPartialConfirmMutation

object SignUpPartialConfirmAdapter: Adapter<SignUpPartialConfirmMutation.Data> {
  val RESPONSE_NAMES = listOf("signUpPartialConfirm")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignUpPartialConfirmMutation.Data {
    // Stays null when the key is absent, which gives a Data with a null signUpPartialConfirm.
    var signUpPartialConfirm: SignUpPartialConfirmMutation.SignUpPartialConfirm? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> signUpPartialConfirm = nullable(obj(JwtWrapperAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SignUpPartialConfirmMutation.Data(signUpPartialConfirm = signUpPartialConfirm)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignUpPartialConfirmMutation.Data,
  ) {
    // The key is always written, with a null value when signUpPartialConfirm is null.
    writer.name("signUpPartialConfirm")
    nullable(obj(JwtWrapperAdapter)).toJson(writer, customScalarAdapters, value.signUpPartialConfirm)
  }
}
