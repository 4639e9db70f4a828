/*
 * Describes a mutation that submits a phone country code, a phone number, a method and an optional
 * captcha response. The reply is a record with an id, a tier level, a status and a phone-validated
 * flag. The constructor fields are the variables, and serializeVariables hands the whole instance
 * to PhoneVerificationInputAdapter. adapter() reads replies into Data, and rootField() binds this
 * operation's selections to the mutation root type. document(), name() and id() return the
 * companion constants, which keep the sent text, name and id in step.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.PhoneVerificationInputAdapter
import app.graphql.adapter2.SendPhoneVerificationCodeAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.VersionedOperation
import app.schema.CaptchaClientResponse
import app.schema.MutationSchema
import app.selections.SendPhoneVerificationCodeOperation

/**
 * captcha defaults to Optional.Absent, so callers without a captcha can leave it out. Its type
 * also allows a present null, and $captcha is the only variable the document leaves nullable.
 */
public data class SendPhoneVerificationCodeMutation(
  public val phoneCountryCode: String,
  public val phone: String,
  public val method: String,
  public val captcha: Optional<CaptchaClientResponse?> = Optional.Absent,
) : VersionedOperation<SendPhoneVerificationCodeMutation.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The instance is passed whole, so the adapter reads all four fields, including whether
    // captcha is absent or present.
    PhoneVerificationInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      Adapters.obj(SendPhoneVerificationCodeAdapter)

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
      .selections(SendPhoneVerificationCodeOperation.__root)
      .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * sendPhoneVerificationCode is nullable, so callers check it before reading the record.
   */
  public data class Data(
    public val sendPhoneVerificationCode: SendPhoneVerificationCode?,
  ) : Operation.Builder

  /**
   * id is the only non-null field; tierLevel, status and phoneValidated may each be null.
   */
  public data class SendPhoneVerificationCode(
    public val id: String,
    public val tierLevel: Int?,
    public val status: String?,
    public val phoneValidated: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "711956fbfc47515a7895230f1905916f1a0f8ccf684d81f4f941d5bcde7e2902"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation sendPhoneVerificationCode($phoneCountryCode: LimitedString!, $phone: LimitedString!,
     * $method: String!, $captcha: CaptchaClientResponse) {
     *   sendPhoneVerificationCode(phoneCountryCode: $phoneCountryCode, phone: $phone, method:
     *       $method, captcha: $captcha) {
     *     id
     *     tierLevel
     *     status
     *     phoneValidated
     *   }
     * }
     */
    public val OPERATION_DOCUMENT: String = "mutation sendPhoneVerificationCode(\$phoneCountryCode: LimitedString!, \$phone: LimitedString!, \$method: String!, \$captcha: CaptchaClientResponse) { sendPhoneVerificationCode(phoneCountryCode: \$phoneCountryCode, phone: \$phone, method: \$method, captcha: \$captcha) { id tierLevel status phoneValidated } }"

    public const val OPERATION_NAME: String = "sendPhoneVerificationCode"
  }
}
