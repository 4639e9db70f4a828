package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.ResetFacebookMfaMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the facebookLogin field. Its nested object is read by AuthenticationResponseAdapter.
 */
public object FacebookLoginDataAdapter : b_2<ResetFacebookMfaMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("facebookLogin")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      ResetFacebookMfaMutation.Data {
    var facebookLogin: ResetFacebookMfaMutation.FacebookLogin? = null
    readerloop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Nested reading goes through d_2.d and then d_2.b, in the same way that toJson writes it.
        0 -> facebookLogin =
            d_2.b(d_2.d(AuthenticationResponseAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break@readerloop
      }
    }
    // facebookLogin stays null if the field is absent. No check rejects that.
    return ResetFacebookMfaMutation.Data(
      facebookLogin = facebookLogin,
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: x_2,
      value: ResetFacebookMfaMutation.Data) {
    writer.name("facebookLogin")
    d_2.b(d_2.d(AuthenticationResponseAdapter)).toJson(writer, customScalarAdapters,
        value.facebookLogin)
  }
}
