/*
 * Turns the JSON for a PaymentMethod into that class and back. fromJson keeps one nullable local
 * per field, fills each one when selectName matches its key, and builds the object once the loop
 * ends. toJson writes all nineteen keys in list order. Scalars go through the custom scalar
 * adapters looked up by UuidType and StringType, and each nested object or list is handed to its
 * own adapter, for example versions to CurrencyAdapter and currency to CurrencyWrapperAdapter.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType
import app.schema.UuidType

public object PaymentMethodResponseAdapter : Adapter<PaymentMethod> {
  /**
   * The index of each name here is its branch number in fromJson (0 is id, 18 is
   * lazyBankSelection). Adding a field means appending its name, a branch with the next index, a
   * local, a constructor argument and a write in toJson.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "name", "translationTag", "filterable",
      "drareraPaymentMethod", "drareraWithdrawPaymentMethod", "supportsThirdPartyInstance", "image",
      "versions", "directWithdrawCategory", "bridgeAddPaymentMethod", "currency", "fees", "numbers",
      "commissions", "directFees", "client2client", "isLeaf", "lazyBankSelection")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethod {
    // Every local starts as null, so a key absent from the input leaves that field null in the
    // result.
    var id: String? = null
    var name: String? = null
    var translationTag: String? = null
    var filterable: Boolean? = null
    var drareraPaymentMethod: String? = null
    var drareraWithdrawPaymentMethod: String? = null
    var supportsThirdPartyInstance: Boolean? = null
    var image: PaymentMethod.Image? = null
    var versions: List<PaymentMethod.Version?>? = null
    var directWithdrawCategory: PaymentMethod.DirectWithdrawCategory? = null
    var bridgeAddPaymentMethod: String? = null
    var currency: PaymentMethod.Currency1? = null
    var fees: List<PaymentMethod.Fee?>? = null
    var numbers: PaymentMethod.Numbers? = null
    var commissions: List<PaymentMethod.Commission?>? = null
    var directFees: PaymentMethod.DirectFees? = null
    var client2client: PaymentMethod.Client2client? = null
    var isLeaf: Boolean? = null
    var lazyBankSelection: Boolean? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Only id uses its scalar adapter without Adapters.nullable around it; the string fields
        // use the StringType adapter wrapped in nullable.
        0 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader,
            customScalarAdapters)
        1 -> name = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        2 -> translationTag = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        3 -> filterable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> drareraPaymentMethod = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        5 -> drareraWithdrawPaymentMethod = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type))
            .fromJson(reader, customScalarAdapters)
        6 -> supportsThirdPartyInstance = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // Nested objects are delegated: the reader is passed to the adapter for that sub-object,
        // wrapped in Adapters.nullable like every field but id.
        7 -> image = Adapters.nullable(Adapters.obj(UrlsResponseAdapter))
            .fromJson(reader, customScalarAdapters)
        // There are two layers of nullable here: the list itself may be null, and so may each
        // entry. For example, [{...}, null] gives a list of two whose second item is null. Each
        // non-null entry is parsed by CurrencyAdapter, which throws if that entry lacks an id.
        8 -> versions = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CurrencyAdapter)))).fromJson(reader, customScalarAdapters)
        9 -> directWithdrawCategory = Adapters.nullable(Adapters.obj(BridgeWithdrawAdapter))
            .fromJson(reader, customScalarAdapters)
        10 -> bridgeAddPaymentMethod = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        // Of the nested adapters, only CurrencyWrapperAdapter gets true as the second argument of
        // Adapters.obj. The same flag is passed in toJson, and the two calls must keep matching.
        11 -> currency = Adapters.nullable(Adapters.obj(CurrencyWrapperAdapter, true))
            .fromJson(reader, customScalarAdapters)
        // fees and commissions share the versions shape: a nullable list of nullable objects, here
        // parsed by TransactionAmountAdapter and FeeRateAdapter.
        12 -> fees = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TransactionAmountAdapter)))).fromJson(reader, customScalarAdapters)
        13 -> numbers = Adapters.nullable(Adapters.obj(AcceptanceStatsAdapter)).fromJson(reader,
            customScalarAdapters)
        14 -> commissions = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(FeeRateAdapter)))).fromJson(reader, customScalarAdapters)
        15 -> directFees = Adapters.nullable(Adapters.obj(FeeStructureAdapter)).fromJson(reader,
            customScalarAdapters)
        16 -> client2client = Adapters.nullable(Adapters.obj(WaitingPeriodAdapter)).fromJson(reader,
            customScalarAdapters)
        17 -> isLeaf = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        18 -> lazyBankSelection = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If no id key was seen, the !! throws NullPointerException and nothing is returned; every
    // other field may be missing.
    return PaymentMethod(
      id = id!!,
      name = name,
      translationTag = translationTag,
      filterable = filterable,
      drareraPaymentMethod = drareraPaymentMethod,
      drareraWithdrawPaymentMethod = drareraWithdrawPaymentMethod,
      supportsThirdPartyInstance = supportsThirdPartyInstance,
      image = image,
      versions = versions,
      directWithdrawCategory = directWithdrawCategory,
      bridgeAddPaymentMethod = bridgeAddPaymentMethod,
      currency = currency,
      fees = fees,
      numbers = numbers,
      commissions = commissions,
      directFees = directFees,
      client2client = client2client,
      isLeaf = isLeaf,
      lazyBankSelection = lazyBankSelection,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethod
  ) {
    // Writes a name and then its value for each field, in RESPONSE_NAMES order. No beginObject or
    // endObject is called here, so the writer must already be inside the object.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer,
        customScalarAdapters, value.id)
    writer.name("name")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.name)
    writer.name("translationTag")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.translationTag)
    writer.name("filterable")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.filterable)
    writer.name("drareraPaymentMethod")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.drareraPaymentMethod)
    writer.name("drareraWithdrawPaymentMethod")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.drareraWithdrawPaymentMethod)
    writer.name("supportsThirdPartyInstance")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.supportsThirdPartyInstance)
    writer.name("image")
    // Each field uses the same adapter chain as in fromJson, so a change in one direction must be
    // copied to the other, or written JSON will not read back the same.
    Adapters.nullable(Adapters.obj(UrlsResponseAdapter)).toJson(writer,
        customScalarAdapters, value.image)
    writer.name("versions")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CurrencyAdapter)))).toJson(writer,
        customScalarAdapters, value.versions)
    writer.name("directWithdrawCategory")
    Adapters.nullable(Adapters.obj(BridgeWithdrawAdapter)).toJson(writer,
        customScalarAdapters, value.directWithdrawCategory)
    writer.name("bridgeAddPaymentMethod")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.bridgeAddPaymentMethod)
    writer.name("currency")
    Adapters.nullable(Adapters.obj(CurrencyWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.currency)
    writer.name("fees")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TransactionAmountAdapter)))).toJson(writer,
        customScalarAdapters, value.fees)
    writer.name("numbers")
    Adapters.nullable(Adapters.obj(AcceptanceStatsAdapter)).toJson(writer, customScalarAdapters, value.numbers)
    writer.name("commissions")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(FeeRateAdapter)))).toJson(writer,
        customScalarAdapters, value.commissions)
    writer.name("directFees")
    Adapters.nullable(Adapters.obj(FeeStructureAdapter)).toJson(writer,
        customScalarAdapters, value.directFees)
    writer.name("client2client")
    Adapters.nullable(Adapters.obj(WaitingPeriodAdapter)).toJson(writer,
        customScalarAdapters, value.client2client)
    writer.name("isLeaf")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLeaf)
    writer.name("lazyBankSelection")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.lazyBankSelection)
  }
}
