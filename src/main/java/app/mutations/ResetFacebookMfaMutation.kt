/*
 * Describes the ResetFacebookMfa mutation, which sends a JSON params object and optional email and
 * phone codes to the facebookLogin field. VerificationParamsInputAdapter writes the variables from
 * this instance, using the customScalarAdapters it is given. FacebookLoginDataAdapter reads the
 * reply into the nested Data, FacebookLogin and AuthenticationResponse classes, which follow the
 * document's selection set level by level.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.FacebookLoginDataAdapter
import app.graphql.adapter2.VerificationParamsInputAdapter
import app.schema.MfaMethod
import app.schema.MutationSchema
import app.selections.FacebookLoginOperation2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date
import org.json.JSONObject

/**
 * params is typed JSONObject for the JSON! variable. emailCode and phoneCode default to
 * Optional.Absent.
 */
public data class ResetFacebookMfaMutation(
  public val params: JSONObject,
  public val emailCode: Optional<String?> = Optional.Absent,
  public val phoneCode: Optional<String?> = Optional.Absent,
) : Mutation<ResetFacebookMfaMutation.Data> {
  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun adapter(): Adapter<Data> = FacebookLoginDataAdapter.obj()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    VerificationParamsInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun rootField(): CompiledField {
    return CompiledField.Builder("data", MutationSchema.type)
        .selections(FacebookLoginOperation2.__root)
        .build()
  }

  public data class Data(
    public val facebookLogin: FacebookLogin?,
  ) : Mutation.Data

  /**
   * All three fields are nullable, so code reading the reply has to check each one. For example,
   * authenticationResponse may be null while challengeMethod is set.
   */
  public data class FacebookLogin(
    public val authenticationResponse: AuthenticationResponse?,
    public val challengeMethod: MfaMethod?,
    public val userId: String?,
  )

  /**
   * expiresAt is held as a Date, so how it is converted from the wire value depends on the custom
   * scalar adapters in use.
   */
  public data class AuthenticationResponse(
    public val expiresAt: Date?,
    public val jwt: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0318a6b6c620aa05be654f1954a19b986331c72afdea7a30e9fd53183097d9f9"

    public const val OPERATION_NAME: String = "ResetFacebookMfa"

    /**
     * As in the other documents, the getter builds the text on each read, and ${'$'} gives a
     * literal dollar sign before each variable name.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation ResetFacebookMfa(${'$'}params: JSON!, ${'$'}emailCode: LimitedString, ${'$'}phoneCode: LimitedString) { facebookLogin(params: ${'$'}params, emailCode: ${'$'}emailCode, phoneCode: ${'$'}phoneCode) { authenticationResponse { expiresAt jwt } challengeMethod userId } }"
  }
}
