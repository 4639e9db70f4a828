/*
 * Defines the updatePreferences GraphQL mutation, which sends a PreferencesUserInput as the
 * required params variable and reads back the updated user's id and profile. The nested Data,
 * UpdateUserPreferences, Profile and LocalCurrency classes mirror the selection set in
 * OPERATION_DOCUMENT. UpdateUserPreferencesDataAdapter2 parses the response into them, and
 * RequestParamsInputAdapter writes the variables. A field added here has to be added to the
 * document's selection as well, since the response carries only selected fields.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.RequestParamsInputAdapter
import app.graphql.adapter2.UpdateUserPreferencesDataAdapter2
import app.schema.MutationSchema
import app.schema.PreferencesUserInput
import app.selections.UpdateUserProfileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdatePreferencesMutation(
   val params: PreferencesUserInput,
) : Mutation<UpdatePreferencesMutation.Data> {

   data class Data(
      val updateUserPreferences: UpdateUserPreferences?,
   ) : Mutation.Data

   data class UpdateUserPreferences(
      val id: String?,
      val profile: Profile?,
   )

   /**
    * Only id is non-null in Profile, and the other selected preference fields may come back null.
    */
   data class Profile(
      val id: String,
      val language: String?,
      val timezone: String?,
      val localCurrency: LocalCurrency?,
      val hideBalances: Boolean?,
   )

   /**
    * This holds only id because the document selects nothing else under localCurrency.
    */
   data class LocalCurrency(
      val id: String,
   )

   companion object {
      const val OPERATION_ID = "4e9e198b2dcf3fbe46e30a376e1e850ca40e09f3173655f5c1d3f77680db3a83"
      const val OPERATION_NAME = "updatePreferences"
      val OPERATION_DOCUMENT: String
         get() = "mutation updatePreferences(${'$'}params: Preferences__UserInput!) { updateUserPreferences(params: ${'$'}params) { id profile { id language timezone localCurrency { id } hideBalances } } }"
   }

   override fun adapter(): Adapter<Data> = UpdateUserPreferencesDataAdapter2.obj()

   override fun name(): String = OPERATION_NAME

   override fun id(): String = OPERATION_ID

   override fun document(): String = OPERATION_DOCUMENT

   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      RequestParamsInputAdapter.toJson(writer, customScalarAdapters, this)

   /**
    * The selections come from UpdateUserProfileMutation.__root, not from a class named after this
    * operation.
    */
   override fun rootField(): CompiledField =
      CompiledField.Builder(
         name = "data", type = MutationSchema.type)
         .selections(UpdateUserProfileMutation.__root)
         .build()
}
