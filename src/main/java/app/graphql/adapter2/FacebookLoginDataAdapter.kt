/*
 * Top-level data adapter for the reset Facebook MFA mutation; it reads and writes the single
 * facebookLogin field. The nested object is handled by AuthenticationResponseAdapter, which hands
 * its authenticationResponse field on to AuthTokenResponseAdapter, giving a three-level chain from
 * Data down to the token fields.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.ResetFacebookMfaMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FacebookLoginDataAdapter : Adapter<ResetFacebookMfaMutation.Data> {
  /**
   * This list has one entry: index 0 is facebookLogin, and any other selectName result ends
   * reading.
   */
  public val RESPONSE_NAMES: List<String> = listOf("facebookLogin")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResetFacebookMfaMutation.Data {
    var facebookLogin: ResetFacebookMfaMutation.FacebookLogin? = null
    readerloop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Nested reading goes through Adapters.obj and then Adapters.nullable, in the same way that toJson writes it.
        0 -> facebookLogin =
            Adapters.nullable(Adapters.obj(AuthenticationResponseAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break@readerloop
      }
    }
    // facebookLogin is passed through as read, so a response without it yields Data with
    // facebookLogin null rather than an exception.
    return ResetFacebookMfaMutation.Data(
      facebookLogin = facebookLogin,
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ResetFacebookMfaMutation.Data) {
    // The key is written even when value.facebookLogin is null; what follows the key is left to
    // the nullable wrapper.
    writer.name("facebookLogin")
    Adapters.nullable(Adapters.obj(AuthenticationResponseAdapter)).toJson(writer, customScalarAdapters,
        value.facebookLogin)
  }
}
