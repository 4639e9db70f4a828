/*
 * Converts a record of nine optional strings between a JSON response object and DictKeyInfo.
 * fromJson matches each incoming key against RESPONSE_NAMES by index and stores its value in a
 * local. Once the loop ends, it builds the record from those locals by position. toJson writes the
 * same nine keys in list order. Every field goes through the String adapter registered for
 * StringType, wrapped with Adapters.nullable, so both directions accept null values.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPixKeyInfoQuery.GetDictKeyInfo as DictKeyInfo
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

internal object MerchantInfoAdapter : Adapter<DictKeyInfo> {
  /**
   * The position of each name is the branch number in the when of fromJson, so reordering,
   * inserting or removing an entry means renumbering those branches to match.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "accountNumber",
    "bank",
    "branchOffice",
    "category",
    "identificationNumber",
    "mcc",
    "name",
    "postalCode",
    "terminal"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DictKeyInfo {
    // Each local starts as null, so a key absent from the response gives a null field rather than
    // an error.
    var _accountNumber: String? = null
    var _bank: String? = null
    var _branchOffice: String? = null
    var _category: String? = null
    var _identificationNumber: String? = null
    var _mcc: String? = null
    var _name: String? = null
    var _postalCode: String? = null
    var _terminal: String? = null
    // Keys may arrive in any order; the loop exits as soon as selectName returns an index with no
    // branch below.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // If the same key appears twice, the later value overwrites the earlier one because each
        // branch simply reassigns its local.
        0 -> _accountNumber = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        1 -> _bank = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        2 -> _branchOffice = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        3 -> _category = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        4 -> _identificationNumber = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        5 -> _mcc = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        6 -> _name = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        7 -> _postalCode = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        8 -> _terminal = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are positional and all of type String?, so swapping two of them would still
    // compile but put, for example, the bank value into accountNumber; keep this order in step
    // with the constructor.
    return DictKeyInfo(
      _accountNumber,
      _bank,
      _branchOffice,
      _category,
      _identificationNumber,
      _mcc,
      _name,
      _postalCode,
      _terminal
    )
  }

  /**
   * Writes only names and values, with no object begin or end, so the caller must already have
   * opened the enclosing JSON object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DictKeyInfo,
  ) {
    // Every key is written even when its value is null, so the output always has all nine names in
    // the RESPONSE_NAMES order.
    writer.name("accountNumber")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.accountNumber)
    writer.name("bank")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.bank)
    writer.name("branchOffice")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.branchOffice)
    writer.name("category")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.category)
    writer.name("identificationNumber")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.identificationNumber)
    writer.name("mcc")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.mcc)
    writer.name("name")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.name)
    writer.name("postalCode")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.postalCode)
    writer.name("terminal")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.terminal)
  }
}
