/*
 * Converts the signup status object of SignupStatusQuery between JSON and
 * SignupStatusQuery.SignupStatus. fromJson loops over the keys of an object the caller has opened
 * and dispatches on each key's position in RESPONSE_NAMES. It constructs the result when no listed
 * key remains. toJson writes the same twelve keys in the same order. Eleven fields go through the
 * adapter registered for StringType and one Boolean through Adapters.NullableBooleanAdapter, and
 * none of them is required.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.SignupStatusQuery
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object CustomerStatusAdapter : Adapter<SignupStatusQuery.SignupStatus> {
  /**
   * The twelve names are matched by index: kycStatus is 0 and baseEndorsementStatus is 11, and
   * each when branch in fromJson uses the same number. Adding a field means appending its name
   * here, then adding a local, a branch with the next index, a constructor argument and a
   * name/value pair in toJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("kycStatus", "tosStatus", "kycLink", "tosLink",
      "bankAccountNumber", "bridgeCustomerId", "virtualAccountId", "rejectionReasonTranslationTag",
      "sepaEndorsementRequested", "sepaEndorsementStatus", "eurVirtualAccountId",
      "baseEndorsementStatus")

  /**
   * Reads from an object the caller has already opened; the loop ends as soon as selectName
   * returns a value outside 0 to 11.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignupStatusQuery.SignupStatus {
    // All locals start at null, so any key the response leaves out simply stays null in the
    // result; no field is checked with !!.
    var kycStatus: String? = null
    var tosStatus: String? = null
    var kycLink: String? = null
    var tosLink: String? = null
    var bankAccountNumber: String? = null
    var bridgeCustomerId: String? = null
    var virtualAccountId: String? = null
    var rejectionReasonTranslationTag: String? = null
    var sepaEndorsementRequested: Boolean? = null
    var sepaEndorsementStatus: String? = null
    var eurVirtualAccountId: String? = null
    var baseEndorsementStatus: String? = null
    // Keys can arrive in any order: tosLink appearing before kycStatus still lands in the right
    // local, because dispatch is by name rather than by position in the stream.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> kycStatus = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        1 -> tosStatus = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        2 -> kycLink = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        3 -> tosLink = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        4 -> bankAccountNumber = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        5 -> bridgeCustomerId = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        6 -> virtualAccountId = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        7 -> rejectionReasonTranslationTag =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        // sepaEndorsementRequested is the only non-string field, so it uses the Boolean adapter
        // instead of the StringType lookup used by the other eleven branches.
        8 -> sepaEndorsementRequested = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> sepaEndorsementStatus =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        10 -> eurVirtualAccountId =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        11 -> baseEndorsementStatus =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Named arguments keep the mapping explicit, so the constructor's parameter order does not
    // need to match RESPONSE_NAMES.
    return SignupStatusQuery.SignupStatus(
      kycStatus = kycStatus,
      tosStatus = tosStatus,
      kycLink = kycLink,
      tosLink = tosLink,
      bankAccountNumber = bankAccountNumber,
      bridgeCustomerId = bridgeCustomerId,
      virtualAccountId = virtualAccountId,
      rejectionReasonTranslationTag = rejectionReasonTranslationTag,
      sepaEndorsementRequested = sepaEndorsementRequested,
      sepaEndorsementStatus = sepaEndorsementStatus,
      eurVirtualAccountId = eurVirtualAccountId,
      baseEndorsementStatus = baseEndorsementStatus,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignupStatusQuery.SignupStatus,
  ) {
    // Keys are written without beginObject or endObject, so the caller must already have opened
    // the object. Each key is named even when its value is null, leaving the value to the nullable
    // wrapper.
    writer.name("kycStatus")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.kycStatus)
    writer.name("tosStatus")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.tosStatus)
    writer.name("kycLink")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.kycLink)
    writer.name("tosLink")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.tosLink)
    writer.name("bankAccountNumber")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.bankAccountNumber)
    writer.name("bridgeCustomerId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.bridgeCustomerId)
    writer.name("virtualAccountId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.virtualAccountId)
    writer.name("rejectionReasonTranslationTag")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.rejectionReasonTranslationTag)
    writer.name("sepaEndorsementRequested")
    // Mirrors branch 8 of fromJson, and the remaining keys continue in RESPONSE_NAMES order.
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sepaEndorsementRequested)
    writer.name("sepaEndorsementStatus")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.sepaEndorsementStatus)
    writer.name("eurVirtualAccountId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.eurVirtualAccountId)
    writer.name("baseEndorsementStatus")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.baseEndorsementStatus)
  }
}
