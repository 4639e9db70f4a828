package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.mutations.UpdatePreferencesMutation
import app.schema.StringType
import ei.f_2
import ei.g_2

/**
 * Adapter for a single required id, read with the StringType adapter.
 */
public object UserIdDataAdapter : b_2<UpdatePreferencesMutation.LocalCurrency> {
  public val RESPONSE_NAMES: List<String> = listOf("id")

  public override fun fromJson(reader: f_2, customScalarAdapters: x_2): UpdatePreferencesMutation.LocalCurrency {
    var id: String? = null
    // Only index 0 is read. Any other result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing id makes the !! throw NullPointerException.
    return UpdatePreferencesMutation.LocalCurrency(
      id = id!!,
    )
  }

  public override fun toJson(writer: g_2, customScalarAdapters: x_2,
      value: UpdatePreferencesMutation.LocalCurrency) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.id)
  }
}
