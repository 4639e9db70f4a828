/*
 * Converts the data object of VerifyEmailConfirmOauth2Mutation to and from JSON; its sole field,
 * verifyEmailConfirmOauth2, is a nullable Boolean passed through Adapters.NullableBooleanAdapter
 * in both directions.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.VerifyEmailConfirmOauth2Mutation

object VerifyEmailConfirmOauth2Adapter :
    Adapter<VerifyEmailConfirmOauth2Mutation.Data> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): VerifyEmailConfirmOauth2Mutation.Data {
    var verifyEmailConfirmOauth2: Boolean? = null
    while(true) {
      // For {"verifyEmailConfirmOauth2": true}, selectName returns 0 and the Boolean is stored;
      // the next call returns something other than 0 and the loop exits. A missing field leaves
      // null.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> verifyEmailConfirmOauth2 =
            Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VerifyEmailConfirmOauth2Mutation.Data(
      verifyEmailConfirmOauth2 = verifyEmailConfirmOauth2
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: VerifyEmailConfirmOauth2Mutation.Data) {
    writer.name("verifyEmailConfirmOauth2")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.verifyEmailConfirmOauth2)
  }
  /**
   * This list must contain the same name that toJson writes.
   */
  val RESPONSE_NAMES: List<String> = listOf("verifyEmailConfirmOauth2")
}
