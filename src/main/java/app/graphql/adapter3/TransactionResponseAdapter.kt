/*
 * Converts one card transaction of the virtual card transactions query between JSON and
 * GetVirtualCardTransactionsQuery.CardTransaction. All fifteen fields are nullable, so fromJson
 * keeps a nullable local per field, fills whichever names selectName matches, and passes all
 * fifteen to the constructor with no !! check; an empty object gives a transaction whose fields
 * are all null. Text fields go through the String adapter for StringType.type, and the two
 * timestamps go through the java.util.Date adapter for DateTimeScalar.type. category goes through
 * TransactionCategoryAdapter, and localCurrency goes through CurrencyDataAdapter6 wrapped by
 * Adapters.obj. toJson calls writer.name for all fifteen fields, whether or not the value is null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.TransactionCategoryAdapter
import app.graphql.operations.GetVirtualCardTransactionsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.DateTimeScalar
import app.schema.StringType
import app.schema.TransactionCategory
import java.util.Date

object TransactionResponseAdapter : Adapter<GetVirtualCardTransactionsQuery.CardTransaction> {
    /**
     * The position of each name is the index that selectName returns and the when branches on; for
     * example, postedAt is 9 and billingAmount is 14. When adding a field, keep this list, the
     * branches and toJson in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "category", "status", "amount", "currency", "merchantCategoryCode", "merchantName", "merchantLocation", "description", "postedAt", "authorizedAt", "localAmount", "localCurrency", "exchangeRate", "billingAmount")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVirtualCardTransactionsQuery.CardTransaction {
      // Every local starts as null and stays null unless its name is read, which is how missing
      // fields become null properties.
      var id: String? = null
      var category: TransactionCategory? = null
      var status: String? = null
      var amount: String? = null
      var currency: String? = null
      var merchantCategoryCode: String? = null
      var merchantName: String? = null
      var merchantLocation: String? = null
      var description: String? = null
      var postedAt: Date? = null
      var authorizedAt: Date? = null
      var localAmount: String? = null
      var localCurrency: GetVirtualCardTransactionsQuery.LocalCurrency? = null
      var exchangeRate: String? = null
      var billingAmount: String? = null
      while(true) {
        // Any result other than 0 to 14 ends the loop, and a name seen twice keeps its later
        // value.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
          // TransactionCategoryAdapter decodes category into TransactionCategory, and
          // Adapters.nullable lets a JSON null through.
          1 -> category = Adapters.nullable(TransactionCategoryAdapter).fromJson(reader, customScalarAdapters)
          2 -> status = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
          3 -> amount = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
          4 -> currency = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
          5 -> merchantCategoryCode = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
          6 -> merchantName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
          7 -> merchantLocation = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
          8 -> description = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
          // postedAt and authorizedAt come back as java.util.Date from whichever adapter
          // customScalarAdapters holds for DateTimeScalar.type, so that adapter decides the text
          // format of the timestamp.
          9 -> postedAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
          10 -> authorizedAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
          11 -> localAmount = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
          // localCurrency is a nested object read by CurrencyDataAdapter6 through Adapters.obj,
          // and the outer Adapters.nullable lets the whole object be null.
          12 -> localCurrency = Adapters.nullable(Adapters.obj(CurrencyDataAdapter6, true)).fromJson(reader, customScalarAdapters)
          13 -> exchangeRate = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
          14 -> billingAmount = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are positional and most are String, so swapping two of them would still compile
      // but put values in the wrong properties. For example, an object with only id "t1" and
      // amount "5.00" yields a transaction with those two values and the other thirteen fields
      // null.
      return GetVirtualCardTransactionsQuery.CardTransaction(id, category, status, amount, currency,
          merchantCategoryCode, merchantName, merchantLocation, description, postedAt, authorizedAt,
          localAmount, localCurrency, exchangeRate, billingAmount)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetVirtualCardTransactionsQuery.CardTransaction
    ) {
      // Names are written in the same order as RESPONSE_NAMES. Only the pairs are emitted; opening
      // and closing the object is left to the caller.
      writer.name("id")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.id)
      writer.name("category")
      Adapters.nullable(TransactionCategoryAdapter).toJson(writer, customScalarAdapters, value.category)
      writer.name("status")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.status)
      writer.name("amount")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.currency)
      writer.name("merchantCategoryCode")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.merchantCategoryCode)
      writer.name("merchantName")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.merchantName)
      writer.name("merchantLocation")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
          value.merchantLocation)
      writer.name("description")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.description)
      writer.name("postedAt")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters,
          value.postedAt)
      writer.name("authorizedAt")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters,
          value.authorizedAt)
      writer.name("localAmount")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.localAmount)
      writer.name("localCurrency")
      // Writing uses the same obj wrapper around CurrencyDataAdapter6 that fromJson reads with.
      Adapters.nullable(Adapters.obj(CurrencyDataAdapter6, true)).toJson(writer, customScalarAdapters, value.localCurrency)
      writer.name("exchangeRate")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.exchangeRate)
      writer.name("billingAmount")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.billingAmount)
    }
  }
