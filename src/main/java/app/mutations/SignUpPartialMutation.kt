/*
 * Describes the SignUpPartial GraphQL mutation for the Apollo Kotlin client. The companion's
 * document, name and id are returned by the overrides. Variables are written by UserInputAdapter
 * from this instance. The response is read by SignUpPartialAdapter into Data, and rootField links
 * the response to the selections in SignUpPartialOperation.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.SignUpPartialAdapter
import app.graphql.adapter2.UserInputAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.MutationSchema
import app.schema.SignupPartialUser
import app.selections.SignUpPartialOperation
import java.util.Date

/**
 * Variables for the SignUpPartial mutation; only user is required, and the other three default to
 * Optional.Absent rather than null.
 */
data class SignUpPartialMutation(
	val user: SignupPartialUser,
    val metadata: Optional<Any?> = Optional.Absent,
    val preferences: Optional<Any?> = Optional.Absent,
    val captcha: Optional<Any?> = Optional.Absent,
) : Mutation<SignUpPartialMutation.Data> {
	
    companion object {
        /**
         * Only $user is non-null ("!"); the other three variables are nullable in the document,
         * which is why they can stay Absent.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SignUpPartial(${'$'}user: Auth__SignupPartialUser!, ${'$'}metadata: JSON, ${'$'}preferences: Preferences__UserInput, ${'$'}captcha: CaptchaClientResponse) { signUpPartial(user: ${'$'}user, metadata: ${'$'}metadata, preferences: ${'$'}preferences, captcha: ${'$'}captcha) { jwt { jwt expiresAt } user { id } } }"
        /**
         * id() returns this value, so update it whenever the document text changes.
         */
        const val OPERATION_ID = "6c5eea154afbac8a60686c532775cfb89aaa115a5c944770da5fa0b4e7a94811"
        const val OPERATION_NAME = "SignUpPartial"
	}
	
    override fun document() = OPERATION_DOCUMENT
    override fun name() = OPERATION_NAME
    override fun id() = OPERATION_ID
    /**
     * obj() makes the adapter read the JSON object under "data" into Data.
     */
    override fun adapter() = SignUpPartialAdapter.obj()
    
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole mutation is passed, so the adapter takes user, metadata, preferences and
        // captcha from this instance.
        UserInputAdapter.toJson(writer, customScalarAdapters, this)
    }
    
    // Root "data" field of the mutation with its compiled selections
    override fun rootField(): CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(SignUpPartialOperation.__root).build()
    }
    
	 /**
	  * signUpPartial is nullable, so a null result in the response is stored rather than rejected.
	  */
	 data class Data(
        val signUpPartial: SignUpPartialResult?,
    ) : Mutation.Data
    
	 /**
	  * Both parts are nullable, so callers must handle a response that lacks a token or a user.
	  */
	 data class SignUpPartialResult(
        val jwt: SignUpPartialJwt?,
        val user: User?,
    )
    
	 /**
	  * The selection asks for jwt and expiresAt; expiresAt is held as java.util.Date, and either
	  * value may be null.
	  */
	 data class SignUpPartialJwt(
        val jwt: String?,
        val expiresAt: Date?,
    )
    
	 /**
	  * Only id is selected for the user, and it is non-null.
	  */
	 data class User(
        val id: String,
    )
	}
