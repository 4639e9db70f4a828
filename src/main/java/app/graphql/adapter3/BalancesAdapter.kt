/*
 * Reads and writes a ledger account, mapping the id and balances response fields onto
 * LedgerAccountQuery.LedgerAccount; fromJson accepts the fields in any order, while toJson writes
 * id then balances.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.LedgerAccountQuery
import app.schema.UuidType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BalancesAdapter : Adapter<LedgerAccountQuery.LedgerAccount> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LedgerAccountQuery.LedgerAccount {
      var id: String? = null
      var balances: List<LedgerAccountQuery.Balance?>? = null

      while (true) {
         // selectName returns the index of the next field listed in RESPONSE_NAMES, or a value
         // outside 0..1 once the object has no more fields, which ends the loop.
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
            // Elements are nested objects that may each be null, so [{...}, null] gives a
            // two-entry list whose second entry is null.
            1 -> balances = ConversionAmountAdapter.obj().nullable().list()
               .fromJson(
                  reader,
                  customScalarAdapters
               )
            else -> break
         }
      }
      // Both fields are required; if either never appeared, its !! throws.
      return LedgerAccountQuery.LedgerAccount(
         id = id!!,
         balances = balances!!
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LedgerAccountQuery.LedgerAccount) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("balances")
      ConversionAmountAdapter.obj().nullable().list().toJson(
         writer,
         customScalarAdapters,
         value.balances
      )
   }

   val RESPONSE_NAMES: List<String> = listOf("id", "balances")
}
