/*
 * Converts an earning opportunity listing between JSON and EarnOpportunity. fromJson matches keys
 * to positions in RESPONSE_NAMES, hands the nested image to ImageAdapter2 and the four string
 * lists to list adapters, then builds the result with only name required. toJson writes all ten
 * keys in list order. Null list items are dropped when reading, so reading a list that contained
 * nulls and writing it back does not give the same list.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.NullableBooleanAdapter
import app.graphql.runtime.list
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import app.schema.StringType
import app.schema.URLType

object ServiceInfoAdapter : Adapter<EarnOpportunity> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EarnOpportunity {
    var name: String? = null
    var website: String? = null
    var image: EarnOpportunity.Image? = null
    var minEducationLevel: String? = null
    var landingView: Boolean? = null
    var sponsored: Boolean? = null
    // The list locals allow null elements because the list adapters decode them that way; the
    // nulls are filtered out before the lists reach EarnOpportunity.
    var supportedJobTypes: List<String?>? = null
    var supportedPaymentMethods: List<String?>? = null
    var supportedCountries: List<String?>? = null
    var supportedIndustries: List<String?>? = null
    // Branch numbers are positions in RESPONSE_NAMES, and any other result stops the loop. A
    // repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        // website is decoded with the adapter registered for URLType but is still held as a
        // String.
        1 -> website = customScalarAdapters.responseAdapterFor<String>(URLType.type).nullable().fromJson(reader,
            customScalarAdapters)
        // ImageAdapter2 reads only field names and values, so the nested object reaches it through
        // obj. The nullable wrapper lets a JSON null image become null.
        2 -> image = obj(ImageAdapter2).nullable().fromJson(reader, customScalarAdapters)
        3 -> minEducationLevel = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader,
            customScalarAdapters)
        4 -> landingView = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> sponsored = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // The outer nullable allows the whole list to be null, and the inner one allows null
        // items; for example ["a", null] decodes to a two-element list.
        6 -> supportedJobTypes = list(customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable()).nullable().fromJson(reader, customScalarAdapters)
        7 -> supportedPaymentMethods = list(customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable()).nullable().fromJson(reader, customScalarAdapters)
        8 -> supportedCountries = list(customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable()).nullable().fromJson(reader, customScalarAdapters)
        9 -> supportedIndustries = list(customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable()).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // name is the only value behind !!, so it throws if that key was missing. filterNotNull turns
    // ["a", null, "b"] into ["a", "b"], keeps an empty list empty and leaves a null list null.
    return EarnOpportunity(
      name = name!!,
      website = website,
      image = image,
      minEducationLevel = minEducationLevel,
      landingView = landingView,
      sponsored = sponsored,
      supportedJobTypes = supportedJobTypes?.filterNotNull(),
      supportedPaymentMethods = supportedPaymentMethods?.filterNotNull(),
      supportedCountries = supportedCountries?.filterNotNull(),
      supportedIndustries = supportedIndustries?.filterNotNull()
    )
  }

  /**
   * Optional fields are written as JSON null rather than left out, so every key in RESPONSE_NAMES
   * appears in the output. No object delimiters are written here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EarnOpportunity) {
    writer.name("name")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.name)

    writer.name("website")
    customScalarAdapters.responseAdapterFor<String>(URLType.type).nullable().toJson(writer, customScalarAdapters, value.website)

    writer.name("image")
    obj(ImageAdapter2).nullable().toJson(writer, customScalarAdapters, value.image)

    writer.name("minEducationLevel")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.minEducationLevel)

    writer.name("landingView")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.landingView)

    writer.name("sponsored")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sponsored)

    writer.name("supportedJobTypes")
    list(customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable()).nullable().toJson(writer, customScalarAdapters, value.supportedJobTypes)

    writer.name("supportedPaymentMethods")
    list(customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable()).nullable().toJson(writer, customScalarAdapters, value.supportedPaymentMethods)

    writer.name("supportedCountries")
    list(customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable()).nullable().toJson(writer, customScalarAdapters, value.supportedCountries)

    writer.name("supportedIndustries")
    list(customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable()).nullable().toJson(writer, customScalarAdapters, value.supportedIndustries)
  }

  /**
   * Positions must stay aligned with the branch numbers in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("name", "website", "image", "minEducationLevel", "landingView", "sponsored", "supportedJobTypes", "supportedPaymentMethods", "supportedCountries", "supportedIndustries")
}
