/*
 * Describes a GraphQL mutation that sends one user input object and reads back an optional JWT
 * with its expiry. serializeVariables hands this instance to UserAdapter. Responses are parsed
 * into Data through SignUpPartialConfirmAdapter, wrapped by Adapters.obj.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.SignUpPartialConfirmAdapter
import app.graphql.adapter2.UserAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.MutationSchema
import app.schema.SignupPartialConfirmUser
import java.util.Date

public data class SignUpPartialConfirmMutation(
  public val user: SignupPartialConfirmUser,
) : VersionedOperation<SignUpPartialConfirmMutation.Data> {
  override fun adapter(): Adapter<Data> = Adapters.obj(SignUpPartialConfirmAdapter)

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Same literal as OPERATION_ID; change both together.
   */
  override fun id(): String = "f2eee6c260acea13944bf2c82a7847217293d2d669736d0955e7a4bf54dc03c2"

  override fun name(): String = "SignUpPartialConfirm"

  public override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
      .selections(app.selections.SignUpPartialConfirmOperation.__root)
      .build()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    UserAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Every level of the result is nullable: signUpPartialConfirm, its jwt and both Jwt fields, so
   * each needs a null check.
   */
  public data class Data(
    public val signUpPartialConfirm: SignUpPartialConfirm?,
  ) : Operation.Builder

  public data class SignUpPartialConfirm(
    public val jwt: Jwt?,
  )

  /**
   * The inner jwt string shares its name with the enclosing field; expiresAt is typed as
   * java.util.Date rather than String.
   */
  public data class Jwt(
    public val jwt: String?,
    public val expiresAt: Date?,
  )

  public companion object {
    public val OPERATION_DOCUMENT: String =
        "mutation SignUpPartialConfirm(\$user: Auth__SignupPartialConfirmUser!) { signUpPartialConfirm(user: \$user) { jwt { jwt expiresAt } } }"

    public const val OPERATION_ID: String =
        "f2eee6c260acea13944bf2c82a7847217293d2d669736d0955e7a4bf54dc03c2"

    public const val OPERATION_NAME: String = "SignUpPartialConfirm"
  }
}
