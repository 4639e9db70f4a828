/*
 * Converts the virtual-account bank details selected by GetVirtualAccountAddOperationDetailsQuery
 * between JSON and its VirtualAccount model: an account number, bank name and routing number, plus
 * a EUR bank name, IBAN and BIC. fromJson fills six nullable local strings as field names are
 * matched, then builds the model. toJson writes the same six keys back in list order. Every field
 * goes through the String custom scalar adapter wrapped as nullable, so no field is required.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetVirtualAccountAddOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object BankDetailsAdapter : Adapter<GetVirtualAccountAddOperationDetailsQuery.VirtualAccount> {
    /**
     * The position of each name is the index that fromJson's when branches match on, so reordering
     * or inserting a name means renumbering those branches too.
     */
    val RESPONSE_NAMES = listOf("bankAccountNumber", "bankName", "bankRoutingNumber", "eurBankName", "eurIban", "eurBic")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVirtualAccountAddOperationDetailsQuery.VirtualAccount {
        var bankAccountNumber: String? = null
        var bankName: String? = null
        var bankRoutingNumber: String? = null
        var eurBankName: String? = null
        var eurIban: String? = null
        var eurBic: String? = null
        // Reads fields until selectName returns anything other than 0 to 5; a field that never
        // appears stays null, so an empty object yields a VirtualAccount with all six properties
        // null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> bankAccountNumber = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                1 -> bankName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                2 -> bankRoutingNumber = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                3 -> eurBankName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                4 -> eurIban = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                5 -> eurBic = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No !! is applied here, so a missing or null field never fails the parse.
        return GetVirtualAccountAddOperationDetailsQuery.VirtualAccount(
                bankAccountNumber = bankAccountNumber,
                bankName = bankName,
                bankRoutingNumber = bankRoutingNumber,
                eurBankName = eurBankName,
                eurIban = eurIban,
                eurBic = eurBic
        )
    }

    /**
     * Writes name/value pairs only and opens no object itself; a null property still writes its
     * key, and the nullable adapter handles the null value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVirtualAccountAddOperationDetailsQuery.VirtualAccount) {
        writer.name("bankAccountNumber")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.bankAccountNumber)
        writer.name("bankName")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.bankName)
        writer.name("bankRoutingNumber")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.bankRoutingNumber)
        writer.name("eurBankName")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.eurBankName)
        writer.name("eurIban")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.eurIban)
        writer.name("eurBic")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.eurBic)
    }
}
