package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.CheckSendOperationCaptchaRequirementQuery
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.runtime.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SendOperationAdapter : b_2<CheckSendOperationCaptchaRequirementQuery.CaptchaIsRequired> {
  val RESPONSE_NAMES: List<String> = listOf("sendOperation")

  /**
   * A missing or null sendOperation yields a CaptchaIsRequired with a null sendOperation rather
   * than an error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      CheckSendOperationCaptchaRequirementQuery.CaptchaIsRequired {
    var sendOperation: CheckSendOperationCaptchaRequirementQuery.SendOperation? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> sendOperation =
            d_2.b(d_2.c(CaptchaAdapter2)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CheckSendOperationCaptchaRequirementQuery.CaptchaIsRequired(sendOperation = sendOperation,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    `value`: CheckSendOperationCaptchaRequirementQuery.CaptchaIsRequired,
  ) {
    // The key is always written, with null when sendOperation is absent.
    writer.name("sendOperation")
    d_2.b(d_2.c(CaptchaAdapter2)).toJson(writer, customScalarAdapters,
        value.sendOperation)
  }
}
