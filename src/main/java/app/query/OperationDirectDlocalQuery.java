/*
 * Builds the compiled selection tree for fetching one operation by idOrHash. When the operation's
 * type is Operations__DirectDlocal, the tree also selects its currency, payment method, rate
 * details and transfer id. The leaf lists for currency, payment method and rate info are built
 * first and grouped into the Operations__DirectDlocal fragment. That fragment sits beside the
 * shared Operations__Abstract fragment, whose fields come from OperationFields.INSTANCE, and the
 * returned __typename decides which fragments apply.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.CurrencyFields;
import app.graphql.fields.InviteTab;
import app.graphql.fields.OperationFields;
import app.schema.BigNumberType;
import app.schema.CatalogsCurrencyType;
import app.schema.OperationsAbstract;
import app.schema.OperationsDirectDlocalRateInfoType;
import app.schema.PaymentInstanceType;
import app.schema.StringType;
import app.schema.UuidType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OperationDirectDlocalQuery {
  /**
   * Stateless singleton; the static block fills every list once, at class load.
   */
  public static final OperationDirectDlocalQuery INSTANCE = new OperationDirectDlocalQuery();

  private static final List<CompiledSelection> __currency;

  private static final List<CompiledSelection> __paymentMethod;

  private static final List<CompiledSelection> __rateInfo;

  private static final List<CompiledSelection> __onOperations__DirectDlocal;

  private static final List<CompiledSelection> __operation;

  /**
   * Reachable both directly and through get__root; it holds the single operation field.
   */
  public static final List<CompiledSelection> __root;

  private OperationDirectDlocalQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }

  static {
    // The currency branch pairs __typename with a Catalogs__Currency fragment drawing on
    // CurrencyFields.INSTANCE, the same shape OperationDalrenixPaymentQuery uses.
    List<CompiledSelection> list = CollectionsKt.listOf(new CompiledSelection[] { (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"))).selections(CurrencyFields.INSTANCE.get__root()).build() });
    __currency = list;
    // The payment method takes the OperationPaymentMethodInstance fragment's selections, as the document does.
    list = CollectionsKt.listOf(new CompiledSelection[] { (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance"))).selections(InviteTab.INSTANCE.get__root()).build() });
    __paymentMethod = list;
    // In rateInfo, id, netAmount and grossAmount are non-null, while both wallet-currency service
    // fees may be null. Fee handling must therefore treat null as its own case.
    list = CollectionsKt.listOf(new CompiledField[] { (new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))).build(), (new CompiledField.Builder("netAmount", new CompiledNotNullType(BigNumberType.Companion.getType()))).build(), (new CompiledField.Builder("grossAmount", new CompiledNotNullType(BigNumberType.Companion.getType()))).build(), (new CompiledField.Builder("serviceFixedFeeInWalletCurrency", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("serviceVariableFeeInWalletCurrency", BigNumberType.Companion.getType())).build() });
    __rateInfo = list;
    // paymentMethod is aliased to dlocalPaymentMethod, so the response carries it under that key
    // rather than paymentMethod. currency, paymentMethod and rateInfo may be null, but transferId
    // is non-null.
    list = CollectionsKt.listOf(new CompiledField[] { (new CompiledField.Builder("currency", CatalogsCurrencyType.Companion.getType())).selections(__currency).build(), (new CompiledField.Builder("paymentMethod", PaymentInstanceType.Companion.getType())).alias("dlocalPaymentMethod").selections(__paymentMethod).build(), (new CompiledField.Builder("rateInfo", OperationsDirectDlocalRateInfoType.Companion.getType())).selections(__rateInfo).build(), (new CompiledField.Builder("transferId", new CompiledNotNullType(StringType.Companion.getType()))).build() });
    __onOperations__DirectDlocal = list;
    // Operations__Abstract covers 20 listed types, including Operations__DirectDlocal. An
    // Operations__DirectDlocal result therefore gets both field sets merged, while an
    // Operations__Buy result gets only the shared fields.
    list = CollectionsKt.listOf(new CompiledSelection[] { (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Operations__Abstract", CollectionsKt.listOf(new String[] { "Operations__BridgePayin", "Operations__CyroTia", "Operations__Buy", "Operations__DalrenixPayment", "Operations__DirectDlocal", "Operations__ValridorDirectAdd", "Operations__EnterprisePayout", "Operations__FundCynevelCard", "Operations__JaltaTorCard", "Operations__MergedPeerToPeer", "Operations__DrareraDirectAdd", "Operations__DrareraDirectWithdraw", "Operations__Payment", "Operations__PromotionReward", "Operations__ReferralReward", "Operations__Sell", "Operations__Send", "Operations__StellarDirectAdd", "Operations__StellarDirectWithdraw", "Operations__VirtualAccountAdd" }))).selections(OperationFields.INSTANCE.get__root()).build(), (new CompiledFragment.Builder("Operations__DirectDlocal", CollectionsKt.listOf("Operations__DirectDlocal"))).selections(__onOperations__DirectDlocal).build() });
    __operation = list;
    // idOrHash must be supplied as a variable; the same argument shape is used by the Dalrenix
    // payment operation query.
    list = CollectionsKt.listOf((new CompiledField.Builder("operation", OperationsAbstract.Companion.getOperation())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("idOrHash", (new CompiledVariable("idOrHash")))).build())).selections(__operation).build());
    __root = list;
  }
}
