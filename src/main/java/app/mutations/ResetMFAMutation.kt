/*
 * Sends a login mutation under the operation name ResetMFA. Email and password, plus optional
 * email and phone codes, are written by CredentialsInputAdapter2, and LoginAdapter2 parses the
 * reply. The response nests Data, Login and AuthenticationResponse to mirror the login {
 * authenticationResponse { expiresAt jwt } } selection, and every level is nullable.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.CredentialsInputAdapter2
import app.graphql.adapter2.LoginAdapter2
import app.schema.MutationSchema
import app.selections.LoginOperation2
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

data class ResetMFAMutation(
    val email: String,
    val password: String,
    val emailCode: Optional<String?> = Optional.Absent,
    val phoneCode: Optional<String?> = Optional.Absent,
) : Mutation<ResetMFAMutation.Data> {
    override fun name() = "ResetMFA"

    override fun document() = OPERATION_DOCUMENT

    override fun id() = OPERATION_ID

    override fun adapter(): Adapter<Data> = 
        LoginAdapter2.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        CredentialsInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = 
        com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(LoginOperation2.__root).build()

    /**
     * Getting the token takes data.login?.authenticationResponse?.jwt, because a null at any level
     * ends the chain.
     */
    data class AuthenticationResponse(
        val expiresAt: Date?,
        val jwt: String?,
    )

    data class Login(
        val authenticationResponse: AuthenticationResponse?,
    )

    data class Data(
        val login: Login?,
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID = 
            "8ca0872c125fca696bd365074e8e7bd4850bf622971656e1ac119726f6f7eddc"
        const val OPERATION_NAME = "ResetMFA"
        /**
         * The document types email as Email! and the other three variables as LimitedString. The
         * Kotlin properties are plain Strings, so this class makes no length or format check.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation ResetMFA(\$email: Email!, \$password: LimitedString!, \$emailCode: LimitedString, \$phoneCode: LimitedString) { login(email: \$email, password: \$password, emailCode: \$emailCode, phoneCode: \$phoneCode) { authenticationResponse { expiresAt jwt } } }"
    }
}
