/*
 * Builds the compiled selection tree for fetching one operation through the operation field, keyed
 * by the idOrHash variable. The static block creates the two currency lists and places them in the
 * Dalrenix-only field list. It then builds the operation list with two fragments: a shared one
 * whose fields come from OperationFields.INSTANCE, and one limited to Operations__DalrenixPayment.
 * The runtime applies fragments according to the returned __typename. The shared fields therefore
 * arrive for every listed operation type, and the Dalrenix fields arrive only for that one type.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.CurrencyFields;
import app.graphql.fields.OperationFields;
import app.schema.BigNumberType;
import app.schema.CatalogsCurrencyType;
import app.schema.DateTimeScalar;
import app.schema.OperationsAbstract;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection tree for fetching one operation by id or hash, with the shared operation fields plus
 * the fields present only on a Dalrenix payment.
 */
public final class OperationDalrenixPaymentQuery {
  /**
   * Stateless singleton; the trees live in static final lists that the static block sets once.
   */
  public static final OperationDalrenixPaymentQuery INSTANCE = new OperationDalrenixPaymentQuery();

  private static final List<CompiledSelection> __destCurrency;

  private static final List<CompiledSelection> __walletCurrency;

  private static final List<CompiledSelection> __onOperations__DalrenixPayment;

  private static final List<CompiledSelection> __operation;

  public static final List<CompiledSelection> __root;

  private OperationDalrenixPaymentQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }

  static {
    // destCurrency and walletCurrency get the same __typename plus Catalogs__Currency fragment,
    // each as its own list, and both draw their fields from CurrencyFields.INSTANCE.
    List<CompiledSelection> list = CollectionsKt.listOf(new CompiledSelection[] { (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"))).selections(CurrencyFields.INSTANCE.get__root()).build() });
    __destCurrency = list;
    list = CollectionsKt.listOf(new CompiledSelection[] { (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"))).selections(CurrencyFields.INSTANCE.get__root()).build() });
    __walletCurrency = list;
    // Only localTotalAmount is non-null here; every other field may come back null, so readers of
    // the Dalrenix fragment must handle null amounts, currencies, identifiers and completedAt.
    list = CollectionsKt.listOf(new CompiledField[] { (new CompiledField.Builder("commissions", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("destCurrency", CatalogsCurrencyType.Companion.getType())).selections(__destCurrency).build(), (new CompiledField.Builder("walletCurrency", CatalogsCurrencyType.Companion.getType())).selections(__walletCurrency).build(), (new CompiledField.Builder("destNetAmount", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("exchangeRate", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("fees", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("netExchangeRate", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("sourceGrossAmount", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("escrowKey", StringType.Companion.getType())).build(), (new CompiledField.Builder("orderId", StringType.Companion.getType())).build(), (new CompiledField.Builder("paymentType", StringType.Companion.getType())).build(), (new CompiledField.Builder("merchantName", StringType.Companion.getType())).build(), (new CompiledField.Builder("merchantId", StringType.Companion.getType())).build(), (new CompiledField.Builder("localTotalAmount", new CompiledNotNullType(BigNumberType.Companion.getType()))).build(), (new CompiledField.Builder("completedAt", DateTimeScalar.Companion.getType())).build() });
    __onOperations__DalrenixPayment = list;
    // The Operations__Abstract fragment lists 20 possible types. A result typed Operations__Sell
    // matches only that fragment and gets only the shared fields. An Operations__DalrenixPayment
    // result matches both fragments and gets the shared and Dalrenix fields merged. A new
    // operation type gets the shared fields only once it is added to this list.
    list = CollectionsKt.listOf(new CompiledSelection[] { (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Operations__Abstract", CollectionsKt.listOf(new String[] { "Operations__BridgePayin", "Operations__CyroTia", "Operations__Buy", "Operations__DalrenixPayment", "Operations__DirectDlocal", "Operations__ValridorDirectAdd", "Operations__EnterprisePayout", "Operations__FundCynevelCard", "Operations__JaltaTorCard", "Operations__MergedPeerToPeer", "Operations__DrareraDirectAdd", "Operations__DrareraDirectWithdraw", "Operations__Payment", "Operations__PromotionReward", "Operations__ReferralReward", "Operations__Sell", "Operations__Send", "Operations__StellarDirectAdd", "Operations__StellarDirectWithdraw", "Operations__VirtualAccountAdd" }))).selections(OperationFields.INSTANCE.get__root()).build(), (new CompiledFragment.Builder("Operations__DalrenixPayment", CollectionsKt.listOf("Operations__DalrenixPayment"))).selections(__onOperations__DalrenixPayment).build() });
    __operation = list;
    // The root holds one operation field, with idOrHash bound to a variable of the same name.
    // __operation is attached here only after it is fully built above.
    list = CollectionsKt.listOf((new CompiledField.Builder("operation", OperationsAbstract.Companion.getOperation())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("idOrHash", (new CompiledVariable("idOrHash")))).build())).selections(__operation).build());
    __root = list;
  }
}
