/*
 * Converts the SessionInfo object of ActivitiesQuery, imported here as SessionInfoQuery, to and
 * from JSON. fromJson reads loginDate as a DateTime scalar into java.util.Date and reads source
 * and deviceType as strings; all three are required. toJson writes them back in the same order
 * through the same scalar adapters.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.ActivitiesQuery as SessionInfoQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.DateTimeScalar
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

object SessionInfoAdapter : Adapter<SessionInfoQuery.SessionInfo> {
  val RESPONSE_NAMES = listOf(
      "loginDate", 
      "source", 
      "deviceType"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SessionInfoQuery.SessionInfo {
    var _loginDate: Date? = null
    var _source: String? = null
    var _deviceType: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // None of the three reads is wrapped to accept null, matching the !! checks at
        // construction.
        0 -> _loginDate = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
        1 -> _source = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        2 -> _deviceType = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException if its key never appeared. For example, a session object
    // with loginDate and source but no deviceType leaves _deviceType null and fails here.
    return SessionInfoQuery.SessionInfo(
      loginDate = _loginDate!!,
      source = _source!!,
      deviceType = _deviceType!!
    )
  }

  /**
   * Writes the three keys in RESPONSE_NAMES order, without opening an object, so the output
   * matches what fromJson expects.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SessionInfoQuery.SessionInfo
  ) {
    writer.name("loginDate")
    customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters,
        value.loginDate)
    writer.name("source")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.source)
    writer.name("deviceType")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.deviceType)
  }
}
