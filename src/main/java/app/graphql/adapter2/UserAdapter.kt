/*
 * Writes the variables of SignUpPartialConfirmMutation as one user field, delegating the nested
 * object to PersonalInfoInputAdapter through obj. fromJson always throws IllegalStateException, so
 * this adapter only serializes.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter4.PersonalInfoInputAdapter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.obj
import app.mutations.SignUpPartialConfirmMutation

object UserAdapter: Adapter<SignUpPartialConfirmMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignUpPartialConfirmMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignUpPartialConfirmMutation,
  ) {
    // No null check is made here, so value.user is passed straight to the nested adapter.
    writer.name("user")
    obj(PersonalInfoInputAdapter).toJson(writer, customScalarAdapters, value.user)
  }
}
