/*
 * Describes the selections for fetching one operation by idOrHash together with the extra fields
 * of a Stellar direct withdraw. It combines the shared OperationFields, which apply to every
 * listed operation type, with a withdraw-only list that applies when __typename is
 * Operations__StellarDirectWithdraw. The currency lists come first, then the withdraw list that
 * nests them, then __operation and __root. This order lets each static initializer use only lists
 * already assigned.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.CurrencyFields;
import app.graphql.fields.OperationFields;
import kotlin.collections.CollectionsKt;
import app.schema.BigNumberType;
import app.schema.CatalogsCurrencyType;
import app.schema.OperationsAbstract;
import app.schema.StringType;

import java.util.List;

public final class StellarDirectWithdrawOperationQuery {
  public static final StellarDirectWithdrawOperationQuery INSTANCE = new StellarDirectWithdrawOperationQuery();

  /**
   * Source and destination currencies each select __typename plus CurrencyFields under a fragment
   * on Catalogs__Currency. The two lists have the same content but are kept as separate objects.
   */
  private static final List<CompiledSelection> __sourceCurrency = CollectionsKt.listOf(new CompiledSelection[] {
      new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).selections(CurrencyFields.INSTANCE.get__root()).build()
  });

  private static final List<CompiledSelection> __destCurrency = CollectionsKt.listOf(new CompiledSelection[] {
      new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).selections(CurrencyFields.INSTANCE.get__root()).build()
  });

  /**
   * Ten fields, all nullable: the add variant's eight plus memo and netExchangeRate. exchangeRate
   * and netExchangeRate are selected side by side, both as big numbers.
   */
  private static final List<CompiledSelection> __onOperations__StellarDirectWithdraw = CollectionsKt.listOf(new CompiledField[] {
      new CompiledField.Builder("walletAddress", StringType.Companion.getType()).build(),
      new CompiledField.Builder("blockchainTxId", StringType.Companion.getType()).build(),
      new CompiledField.Builder("sourceCurrency", CatalogsCurrencyType.Companion.getType()).selections(__sourceCurrency).build(),
      new CompiledField.Builder("destNetAmount", BigNumberType.Companion.getType()).build(),
      new CompiledField.Builder("destCurrency", CatalogsCurrencyType.Companion.getType()).selections(__destCurrency).build(),
      new CompiledField.Builder("commissions", BigNumberType.Companion.getType()).build(),
      new CompiledField.Builder("exchangeRate", BigNumberType.Companion.getType()).build(),
      new CompiledField.Builder("memo", StringType.Companion.getType()).build(),
      new CompiledField.Builder("netExchangeRate", BigNumberType.Companion.getType()).build(),
      new CompiledField.Builder("fees", BigNumberType.Companion.getType()).build()
  });

  /**
   * For __typename "Operations__StellarDirectWithdraw" both fragments match, so the response
   * carries the common fields and all ten withdraw fields. For "Operations__StellarDirectAdd" only
   * the common fields are selected, since no add fragment is present here.
   */
  private static final List<CompiledSelection> __operation = CollectionsKt.listOf(new CompiledSelection[] {
      new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledFragment.Builder("Operations__Abstract", CollectionsKt.listOf(new String[] {
          "Operations__BridgePayin",
          "Operations__CyroTia",
          "Operations__Buy",
          "Operations__DalrenixPayment",
          "Operations__DirectDlocal",
          "Operations__ValridorDirectAdd",
          "Operations__EnterprisePayout",
          "Operations__FundCynevelCard",
          "Operations__JaltaTorCard",
          "Operations__MergedPeerToPeer",
          "Operations__DrareraDirectAdd",
          "Operations__DrareraDirectWithdraw",
          "Operations__Payment",
          "Operations__PromotionReward",
          "Operations__ReferralReward",
          "Operations__Sell",
          "Operations__Send",
          "Operations__StellarDirectAdd",
          "Operations__StellarDirectWithdraw",
          "Operations__VirtualAccountAdd"
      })).selections(OperationFields.INSTANCE.get__root()).build(),
      new CompiledFragment.Builder("Operations__StellarDirectWithdraw", CollectionsKt.listOf("Operations__StellarDirectWithdraw")).selections(__onOperations__StellarDirectWithdraw).build()
  });

  /**
   * The single root field takes idOrHash as a variable, read by name from the operation's
   * variables. Its type comes from OperationsAbstract.getOperation().
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("operation", OperationsAbstract.Companion.getOperation()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("idOrHash", new CompiledVariable("idOrHash")).build())).selections(__operation).build());

  private StellarDirectWithdrawOperationQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
