/*
 * Converts the SecurityHub selection of TierVerificationQuery between JSON and its Kotlin class,
 * one field at a time. fromJson loops over the reader. It matches each name against
 * RESPONSE_NAMES, stores the decoded value in a local, and builds the object once no listed name
 * matches. toJson writes the same nine names in list order. A name's position in RESPONSE_NAMES is
 * its branch index in fromJson, so the two must change together. Only id is required; the other
 * eight fields stay null when absent.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.TierVerificationQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object AccountAdapter : Adapter<TierVerificationQuery.SecurityHub> {
    /**
     * Order matters: selectName reports a match as its index in this list, and the when branches
     * in fromJson are keyed by those indexes, so inserting or reordering a name shifts every later
     * branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "tierLevel",
        "status",
        "verificationStatus",
        "phoneValidated",
        "watchlistVerified",
        "documentVerified",
        "facialVerified",
        "verificationRequestedAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TierVerificationQuery.SecurityHub {
      // Every field starts as null, so a name missing from the response leaves its value null; if
      // a name appears twice, the later value overwrites the earlier one.
      var id: kotlin.String? = null
      var tierLevel: kotlin.Int? = null
      var status: kotlin.String? = null
      var verificationStatus: kotlin.String? = null
      var phoneValidated: kotlin.Boolean? = null
      var watchlistVerified: kotlin.Boolean? = null
      var documentVerified: kotlin.Boolean? = null
      var facialVerified: kotlin.Boolean? = null
      var verificationRequestedAt: kotlin.String? = null
      while (true) {
         // Each pass consumes one name and its value; e.g. for {"id":"u1","tierLevel":2} the calls
         // return 0, then 1, then a non-matching result that reaches the else branch and yields
         // SecurityHub(id="u1", tierLevel=2) with the other seven fields null.
         when (reader.selectName(RESPONSE_NAMES)) {
            // id goes through the UUID scalar adapter without the nullable wrapper that the
            // optional fields use.
            0 -> id = customScalarAdapters.responseAdapterFor<String>(app.schema.UuidType.type)
                        .fromJson(reader, customScalarAdapters)
            1 -> tierLevel =
                        Adapters.NullableIntAdapter.fromJson(reader,
                    customScalarAdapters)
            2 -> status =
                        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type))
                        .fromJson(reader, customScalarAdapters)
            3 -> verificationStatus =
                        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type))
                        .fromJson(reader, customScalarAdapters)
            4 -> phoneValidated =
                        Adapters.NullableBooleanAdapter.fromJson(reader,
                    customScalarAdapters)
            5 -> watchlistVerified =
                        Adapters.NullableBooleanAdapter.fromJson(reader,
                    customScalarAdapters)
            6 -> documentVerified =
                        Adapters.NullableBooleanAdapter.fromJson(reader,
                    customScalarAdapters)
            7 -> facialVerified =
                        Adapters.NullableBooleanAdapter.fromJson(reader,
                    customScalarAdapters)
            8 -> verificationRequestedAt =
                        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type))
                        .fromJson(reader, customScalarAdapters)
            else -> {
               // Throws NullPointerException when no id was read, and smart-casts id to non-null
               // for the constructor call below.
               id!!
               return TierVerificationQuery.SecurityHub(id = id, tierLevel = tierLevel, status = status, verificationStatus = verificationStatus, phoneValidated = phoneValidated,
                            watchlistVerified = watchlistVerified, documentVerified = documentVerified,
                            facialVerified = facialVerified, verificationRequestedAt =
                            verificationRequestedAt) 
            }
         }
      }
    }

    /**
     * Writes only name/value pairs, in RESPONSE_NAMES order; no object is begun or ended here, so
     * the caller must wrap these calls in one.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TierVerificationQuery.SecurityHub
    ) {
        writer.name("id")
         customScalarAdapters.responseAdapterFor<String>(app.schema.UuidType.type).toJson(writer, customScalarAdapters,
                value.id)
        writer.name("tierLevel")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.tierLevel)
        writer.name("status")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).toJson(writer,
                customScalarAdapters, value.status)
        writer.name("verificationStatus")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).toJson(writer,
                customScalarAdapters, value.verificationStatus)
        writer.name("phoneValidated")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
                value.phoneValidated)
        writer.name("watchlistVerified")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
                value.watchlistVerified)
        writer.name("documentVerified")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
                value.documentVerified)
        writer.name("facialVerified")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
                value.facialVerified)
        writer.name("verificationRequestedAt")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).toJson(writer,
                customScalarAdapters, value.verificationRequestedAt)
    }
}
