/*
 * Reads and writes the chat notifications profile, whose only field is avatar. Both directions use
 * the String adapter that customScalarAdapters supplies for StringType.type, wrapped by
 * Adapters.nullable so that a JSON null maps to a null avatar.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.ChatNotificationsQuery.Profile as ChatNotificationProfile
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object AvatarResponseAdapter : Adapter<ChatNotificationProfile> {
    val RESPONSE_NAMES: List<String> = listOf("avatar")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatNotificationProfile {
      var avatar: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A repeated avatar name overwrites the earlier value, so the last one read wins.
          0 -> avatar = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so if avatar never appears the profile is built with null.
      return ChatNotificationProfile(avatar)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChatNotificationProfile
    ) {
      writer.name("avatar")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
          value.avatar)
    }
  }
