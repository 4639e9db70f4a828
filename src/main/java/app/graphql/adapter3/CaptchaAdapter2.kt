/*
 * Reads and writes the SendOperation result of the captcha requirement query, an object with the
 * fields gt, challenge and success. fromJson matches each field name against RESPONSE_NAMES and
 * stores the value by its index. toJson writes the three fields back in the same order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.CheckSendOperationCaptchaRequirementQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

internal object CaptchaAdapter2 : Adapter<CheckSendOperationCaptchaRequirementQuery.SendOperation> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckSendOperationCaptchaRequirementQuery.SendOperation {
    var gt: String? = null
    var challenge: String? = null
    var success: Int? = null

    // Each pass reads one field, and any result from selectName other than 0, 1 or 2 ends the
    // loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> gt = customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type).fromJson(reader, customScalarAdapters)
        1 -> challenge = customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type).fromJson(reader, customScalarAdapters)
        2 -> success = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required, so a missing one leaves its variable null and the !! throws
    // NullPointerException.
    return CheckSendOperationCaptchaRequirementQuery.SendOperation(
      gt = gt!!,
      challenge = challenge!!,
      success = success!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckSendOperationCaptchaRequirementQuery.SendOperation) {
    writer.name("gt")
    customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type).toJson(writer, customScalarAdapters, value.gt)
    writer.name("challenge")
    customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type).toJson(writer, customScalarAdapters, value.challenge)
    writer.name("success")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.success)
  }

  /**
   * Positions in this list are the indexes matched in fromJson, so reordering it without the when
   * branches would store values in the wrong variables.
   */
  val RESPONSE_NAMES: List<String> = listOf("gt", "challenge", "success")
}
