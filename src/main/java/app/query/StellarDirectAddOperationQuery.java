package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.p_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.graphql.fields.CurrencyFields;
import app.graphql.fields.OperationFields;
import kotlin.collections.CollectionsKt;
import app.schema.BigNumberType;
import app.schema.CatalogsCurrencyType;
import app.schema.OperationsAbstract;
import app.schema.StringType;

import java.util.List;

/**
 * Holds the selection tree for fetching one operation, adding the fields of a Stellar direct add
 * when the result is of that type.
 */
public final class StellarDirectAddOperationQuery {
  public static final StellarDirectAddOperationQuery INSTANCE = new StellarDirectAddOperationQuery();

  /**
   * This list is identical to __destCurrency. Both apply the shared currency fields under a
   * "Catalogs__Currency" type condition.
   */
  private static final List<u_2> __sourceCurrency = CollectionsKt.listOf(new u_2[] {
      new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c(),
      new p_2.a_2("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).b(CurrencyFields.INSTANCE.get__root()).a()
  });

  private static final List<u_2> __destCurrency = CollectionsKt.listOf(new u_2[] {
      new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c(),
      new p_2.a_2("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).b(CurrencyFields.INSTANCE.get__root()).a()
  });

  /**
   * Fields read only when the returned type name is "Operations__StellarDirectAdd". The amounts
   * and rates use the big-number type rather than a fixed-width number.
   */
  private static final List<u_2> __onOperations__StellarDirectAdd = CollectionsKt.listOf(new o_2[] {
      new o_2.a_2("walletAddress", StringType.Companion.getType()).c(),
      new o_2.a_2("blockchainTxId", StringType.Companion.getType()).c(),
      new o_2.a_2("sourceCurrency", CatalogsCurrencyType.Companion.getType()).e(__sourceCurrency).c(),
      new o_2.a_2("destNetAmount", BigNumberType.Companion.getType()).c(),
      new o_2.a_2("destCurrency", CatalogsCurrencyType.Companion.getType()).e(__destCurrency).c(),
      new o_2.a_2("commissions", BigNumberType.Companion.getType()).c(),
      new o_2.a_2("exchangeRate", BigNumberType.Companion.getType()).c(),
      new o_2.a_2("fees", BigNumberType.Companion.getType()).c()
  });

  /**
   * The type-name list has to keep listing "Operations__StellarDirectAdd" so that the shared
   * operation fields are also applied to this type.
   */
  private static final List<u_2> __operation = CollectionsKt.listOf(new u_2[] {
      new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c(),
      new p_2.a_2("Operations__Abstract", CollectionsKt.listOf(new String[] {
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
      })).b(OperationFields.INSTANCE.get__root()).a(),
      new p_2.a_2("Operations__StellarDirectAdd", CollectionsKt.listOf("Operations__StellarDirectAdd")).b(__onOperations__StellarDirectAdd).a()
  });

  /**
   * The single root field "operation" takes one argument, "idOrHash", and its value refers to
   * "idOrHash".
   */
  private static final List<u_2> __root = CollectionsKt.listOf(new o_2.a_2("operation", OperationsAbstract.Companion.getOperation()).b(CollectionsKt.listOf(new m_2.a_2("idOrHash", new w_2("idOrHash")).a())).e(__operation).c());

  private StellarDirectAddOperationQuery() {
  }

  /**
   * Returns the same list on every call, built once when the class loads.
   */
  public final List<u_2> get__root() {
    return __root;
  }
}
