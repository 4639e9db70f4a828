/*
 * Writes the variables of SignUpPartialMutation as JSON and hands nested input objects to adapters
 * from the adapter4 package. user is always written through SignupInputAdapter. metadata,
 * preferences and captcha are each written only when their Optional is Present. fromJson throws
 * because the type is only used as input.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.adapter4.SignupInputAdapter
import app.graphql.adapter4.UserSettingsInputAdapter
import app.graphql.adapter4.VerificationInputAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.mutations.SignUpPartialMutation
import app.schema.JsonType

internal object UserInputAdapter : Adapter<SignUpPartialMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignUpPartialMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignUpPartialMutation) {
    writer.name("user")
    // Adapters.obj wraps SignupInputAdapter so that the user fields are written inside their own
    // JSON object; user has no nullable wrapper here.
    Adapters.obj(SignupInputAdapter).toJson(writer, customScalarAdapters, value.user)
    if (value.metadata is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("metadata")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<Any>(JsonType.type))).toJson(writer, customScalarAdapters, value.metadata)
    }
    if (value.preferences is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("preferences")
      // preferences and captcha follow the same Present, nullable and obj chain, so Present(null)
      // writes null instead of an object.
      Adapters.present(Adapters.nullable(Adapters.obj(UserSettingsInputAdapter))).toJson(writer, customScalarAdapters, value.preferences)
    }
    if (value.captcha is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("captcha")
      Adapters.present(Adapters.nullable(Adapters.obj(VerificationInputAdapter))).toJson(writer, customScalarAdapters, value.captcha)
    }
  }
}
