/*
 * Converts CaptchaIsRequired from CheckSendOperationCaptchaRequirementQuery between JSON and its
 * Kotlin type; it holds one nullable sendOperation object, delegated to CaptchaAdapter2.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.CheckSendOperationCaptchaRequirementQuery
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SendOperationAdapter : Adapter<CheckSendOperationCaptchaRequirementQuery.CaptchaIsRequired> {
  val RESPONSE_NAMES: List<String> = listOf("sendOperation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckSendOperationCaptchaRequirementQuery.CaptchaIsRequired {
    var sendOperation: CheckSendOperationCaptchaRequirementQuery.SendOperation? = null
    // selectName can only match index 0 here, and any other result ends the loop. A response
    // without sendOperation therefore yields a result whose sendOperation is null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> sendOperation =
            Adapters.nullable(Adapters.obj(CaptchaAdapter2)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CheckSendOperationCaptchaRequirementQuery.CaptchaIsRequired(sendOperation = sendOperation,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckSendOperationCaptchaRequirementQuery.CaptchaIsRequired,
  ) {
    // The key is named even when sendOperation is null, and the nullable wrapper receives that
    // value.
    writer.name("sendOperation")
    Adapters.nullable(Adapters.obj(CaptchaAdapter2)).toJson(writer, customScalarAdapters,
        value.sendOperation)
  }
}
