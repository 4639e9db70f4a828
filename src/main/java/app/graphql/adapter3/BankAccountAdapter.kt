/*
 * Converts the signup-status object of GetBridgeRetailUserQuery between JSON and
 * BridgeRetailUserSignupStatus, field by field. fromJson walks the keys of the current object,
 * matches each against RESPONSE_NAMES, decodes it with the adapter for its schema type and then
 * builds the result. toJson writes the same twenty keys back in list order. Every field except
 * userId is optional. Neither method opens or closes the JSON object, so the caller must already
 * have placed the reader or writer inside it.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetBridgeRetailUserQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.DateTimeScalar
import app.schema.StringType
import app.schema.UuidType

/**
 * The only member state is the fixed RESPONSE_NAMES list, so this one object can serve every call.
 */
object BankAccountAdapter : Adapter<GetBridgeRetailUserQuery.BridgeRetailUserSignupStatus> {
  /**
   * A key's position in this list is the number selectName returns, and the when branches in
   * fromJson depend on it, from createdAt at index 0 to virtualAccountId at index 19. Inserting,
   * removing or reordering a name without renumbering the branches would store values in the wrong
   * variables.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "createdAt",
    "updatedAt",
    "bankName",
    "bankAddress",
    "bankRoutingNumber",
    "bridgeCustomerId",
    "kycId",
    "kycLink",
    "kycStatus",
    "tosLink",
    "tosStatus",
    "userId",
    "bankAccountNumber",
    "beneficiaryAddress",
    "eurVirtualAccountId",
    "eurBankName",
    "eurBankAddress",
    "eurBic",
    "eurIban",
    "virtualAccountId",
  )

  /**
   * Each key's value lands in a local that starts null, so a key missing from the JSON leaves its
   * field null. If a key appears twice, the later value overwrites the earlier one, because every
   * branch is a plain assignment.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBridgeRetailUserQuery.BridgeRetailUserSignupStatus {
    // The two timestamps are decoded by whatever adapter is registered for DateTimeScalar and
    // arrive as java.util.Date.
    var createdAt: java.util.Date? = null
    var updatedAt: java.util.Date? = null
    var bankName: kotlin.String? = null
    var bankAddress: kotlin.String? = null
    var bankRoutingNumber: kotlin.String? = null
    var bridgeCustomerId: kotlin.String? = null
    var kycId: kotlin.String? = null
    var kycLink: kotlin.String? = null
    var kycStatus: kotlin.String? = null
    var tosLink: kotlin.String? = null
    var tosStatus: kotlin.String? = null
    var userId: kotlin.String? = null
    var bankAccountNumber: kotlin.String? = null
    var beneficiaryAddress: kotlin.String? = null
    var eurVirtualAccountId: kotlin.String? = null
    var eurBankName: kotlin.String? = null
    var eurBankAddress: kotlin.String? = null
    var eurBic: kotlin.String? = null
    var eurIban: kotlin.String? = null
    var virtualAccountId: kotlin.String? = null
    // Loops until selectName reports an index outside the list, which the else branch turns into a
    // break; selectName skips keys that are not in RESPONSE_NAMES. For example,
    // {"kycStatus":"A","userId":"B"} yields 8 and then 11, assigning kycStatus and then userId,
    // and the next call ends the loop with every other local still null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The adapter is looked up through responseAdapterFor on every field read rather than
        // once. It is wrapped with Adapters.nullable because both the local and the model field
        // accept null.
        0 -> createdAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type))
            .fromJson(reader, customScalarAdapters)
        1 -> updatedAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type))
            .fromJson(reader, customScalarAdapters)
        // Plain text fields share one lookup: the adapter registered for StringType, wrapped as
        // nullable.
        2 -> bankName = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        3 -> bankAddress = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        4 -> bankRoutingNumber =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        5 -> bridgeCustomerId = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type))
            .fromJson(reader, customScalarAdapters)
        6 -> kycId = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        7 -> kycLink = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        8 -> kycStatus = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        9 -> tosLink = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        10 -> tosStatus = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        // userId is the only field read without the nullable wrapper. It uses the adapter
        // registered for UuidType but is typed as kotlin.String, and it is the one field the
        // result treats as required.
        11 -> userId = customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader,
            customScalarAdapters)
        12 -> bankAccountNumber =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        13 -> beneficiaryAddress =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        14 -> eurVirtualAccountId =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        15 -> eurBankName = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        16 -> eurBankAddress =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        17 -> eurBic = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        18 -> eurIban = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        // Index 19 is the last entry. A new field needs both a name appended to RESPONSE_NAMES and
        // a branch with the next index here.
        19 -> virtualAccountId = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only userId is asserted with !!. If the JSON lacked it, or it decoded to null, building the
    // result throws NullPointerException, while every other absent field passes through as null.
    return GetBridgeRetailUserQuery.BridgeRetailUserSignupStatus(
      createdAt = createdAt,
      updatedAt = updatedAt,
      bankName = bankName,
      bankAddress = bankAddress,
      bankRoutingNumber = bankRoutingNumber,
      bridgeCustomerId = bridgeCustomerId,
      kycId = kycId,
      kycLink = kycLink,
      kycStatus = kycStatus,
      tosLink = tosLink,
      tosStatus = tosStatus,
      userId = userId!!,
      bankAccountNumber = bankAccountNumber,
      beneficiaryAddress = beneficiaryAddress,
      eurVirtualAccountId = eurVirtualAccountId,
      eurBankName = eurBankName,
      eurBankAddress = eurBankAddress,
      eurBic = eurBic,
      eurIban = eurIban,
      virtualAccountId = virtualAccountId
    )
  }

  /**
   * Writes all twenty keys in the same order as RESPONSE_NAMES. Keys whose value is null are still
   * written: the null is handed to the nullable wrapper rather than skipped.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBridgeRetailUserQuery.BridgeRetailUserSignupStatus,
  ) {
    // Each key is written by name here, not taken from RESPONSE_NAMES, so renaming a field means
    // editing both this method and the list.
    writer.name("createdAt")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer,
        customScalarAdapters, value.createdAt)
    writer.name("updatedAt")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer,
        customScalarAdapters, value.updatedAt)
    writer.name("bankName")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.bankName)
    writer.name("bankAddress")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.bankAddress)
    writer.name("bankRoutingNumber")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.bankRoutingNumber)
    writer.name("bridgeCustomerId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.bridgeCustomerId)
    writer.name("kycId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.kycId)
    writer.name("kycLink")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.kycLink)
    writer.name("kycStatus")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.kycStatus)
    writer.name("tosLink")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.tosLink)
    writer.name("tosStatus")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.tosStatus)
    // userId goes through the UuidType adapter without a nullable wrapper, mirroring how fromJson
    // reads it.
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer,
        customScalarAdapters, value.userId)
    writer.name("bankAccountNumber")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.bankAccountNumber)
    writer.name("beneficiaryAddress")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.beneficiaryAddress)
    writer.name("eurVirtualAccountId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.eurVirtualAccountId)
    writer.name("eurBankName")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.eurBankName)
    writer.name("eurBankAddress")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.eurBankAddress)
    writer.name("eurBic")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.eurBic)
    writer.name("eurIban")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.eurIban)
    writer.name("virtualAccountId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.virtualAccountId)
  }
}
