/*
 * Describes a GraphQL mutation with no variables that asks for createMfaSecret and reads its
 * qrCode, secret and __typename into Data through CreateMfaSecretAdapter. Because there is no
 * input, serializeVariables writes nothing and equality depends only on the class.
 */
package app.mutations

import app.graphql.adapter2.CreateMfaSecretAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.MutationSchema

public class CreateMfaSecretMutation() : VersionedOperation<CreateMfaSecretMutation.Data> {
  /**
   * createMfaSecret is non-null, so this type has no way to represent an absent result.
   */
  public data class Data(
    public val createMfaSecret: CreateMfaSecret,
  ) : Operation.Builder

  /**
   * __typename is kept as a field because the document selects it explicitly.
   */
  public data class CreateMfaSecret(
    public val qrCode: String,
    public val secret: String,
    public val __typename: String,
  )

  override fun adapter(): Adapter<Data> = Adapters.obj(CreateMfaSecretAdapter)

  override fun document(): String = OPERATION_DOCUMENT

  // The operation has no variables, so every instance is equal to every other.
  override fun equals(other: Any?): Boolean = other != null && other::class ==
      CreateMfaSecretMutation::class

  /**
   * Returns one value for all instances, which keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int = CreateMfaSecretMutation::class.hashCode()

  /**
   * Same literal as OPERATION_ID; change both together.
   */
  override fun id(): String = "42cebdfcc9ff56fdb0b530a715179dc9eff0bfdb4d6321e7f68e3d659a9a0be2"

  override fun name(): String = "CreateMfaSecret"

  public override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
      .selections(app.selections.CreateMfaSecretMutation.__root)
      .build()

  /**
   * Left empty because OPERATION_DOCUMENT declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public companion object {
    public val OPERATION_DOCUMENT: String =
        "mutation CreateMfaSecret { createMfaSecret { qrCode secret __typename } }"

    public const val OPERATION_ID: String =
        "42cebdfcc9ff56fdb0b530a715179dc9eff0bfdb4d6321e7f68e3d659a9a0be2"

    public const val OPERATION_NAME: String = "CreateMfaSecret"
  }
}
