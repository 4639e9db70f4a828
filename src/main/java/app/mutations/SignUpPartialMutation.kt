package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.SignUpPartialAdapter
import app.graphql.adapter2.UserInputAdapter
import app.graphql.runtime.M_2
import app.graphql.runtime.Q_2
import app.graphql.runtime.T_2
import app.graphql.runtime.d
import app.graphql.runtime.o_2
import app.graphql.runtime.x_2
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.MutationSchema
import app.schema.SignupPartialUser
import app.selections.SignUpPartialOperation
import java.util.Date

/**
 * Variables for the SignUpPartial mutation; only user is required, and the other three default to
 * T_2.Absent rather than null.
 */
data class SignUpPartialMutation(
	val user: SignupPartialUser,
    val metadata: T_2<Any?> = T_2.Absent,
    val preferences: T_2<Any?> = T_2.Absent,
    val captcha: T_2<Any?> = T_2.Absent,
) : M_2<SignUpPartialMutation.Data> {
	
    companion object {
        /**
         * Every variable named here must match a property that UserInputAdapter writes, and the
         * selection set must match the Data classes below.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SignUpPartial(${'$'}user: Auth__SignupPartialUser!, ${'$'}metadata: JSON, ${'$'}preferences: Preferences__UserInput, ${'$'}captcha: CaptchaClientResponse) { signUpPartial(user: ${'$'}user, metadata: ${'$'}metadata, preferences: ${'$'}preferences, captcha: ${'$'}captcha) { jwt { jwt expiresAt } user { id } } }"
        /**
         * Sent as the operation id, so it has to change whenever the document text changes.
         */
        const val OPERATION_ID = "6c5eea154afbac8a60686c532775cfb89aaa115a5c944770da5fa0b4e7a94811"
        const val OPERATION_NAME = "SignUpPartial"
	}
	
    override fun document() = OPERATION_DOCUMENT
    override fun name() = OPERATION_NAME
    override fun id() = OPERATION_ID
    override fun adapter() = SignUpPartialAdapter.d()
    
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: x_2) {
        UserInputAdapter.toJson(writer, customScalarAdapters, this)
    }
    
    // Root "data" field of the mutation with its compiled selections
    override fun rootField(): o_2 {
        return com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(SignUpPartialOperation.__root).build()
    }
    
	 /**
	  * Nullable throughout because the schema lets signUpPartial, jwt and its fields be absent;
	  * only user.id is non-null.
	  */
	 data class Data(
        val signUpPartial: SignUpPartialResult?,
    ) : Q_2.a_2
    
	 data class SignUpPartialResult(
        val jwt: SignUpPartialJwt?,
        val user: User?,
    )
    
	 /**
	  * expiresAt arrives as a Date, so its scalar needs a Date adapter in customScalarAdapters.
	  */
	 data class SignUpPartialJwt(
        val jwt: String?,
        val expiresAt: Date?,
    )
    
	 data class User(
        val id: String,
    )
	}
