package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.p_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.graphql.fields.OperationFields;
import kotlin.collections.CollectionsKt;
import app.schema.BigNumberType;
import app.schema.OperationsAbstract;
import app.schema.OperationsSendRateInfo;
import app.schema.StringType;

import java.util.List;

/**
 * Holds the selection tree for fetching one operation, adding the Send-specific fields on top of
 * the fields shared by every operation kind.
 */
public final class SendOperationQuery {
  public static final SendOperationQuery INSTANCE = new SendOperationQuery();

  /**
   * Selected under "rateInfo" in the Send branch below; it holds the single field "sendFeeVolume".
   */
  private static final List<u_2> __rateInfo = CollectionsKt.listOf(new o_2.a_2("sendFeeVolume", BigNumberType.Companion.getType()).c());

  /**
   * Fields read only when the returned operation's type name is "Operations__Send".
   */
  private static final List<u_2> __onOperations__Send = CollectionsKt.listOf(new o_2[] {
      new o_2.a_2("concept", q_2.b(StringType.Companion.getType())).c(),
      new o_2.a_2("rateInfo", OperationsSendRateInfo.Companion.getType()).e(__rateInfo).c()
  });

  /**
   * The "__typename" entry comes first so the concrete operation type is known before either
   * type-conditioned branch is matched.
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
      new p_2.a_2("Operations__Send", CollectionsKt.listOf("Operations__Send")).b(__onOperations__Send).a()
  });

  /**
   * The single root field "operation" takes one argument, "idOrHash", and its value also refers to
   * "idOrHash".
   */
  private static final List<u_2> __root = CollectionsKt.listOf(new o_2.a_2("operation", OperationsAbstract.Companion.getOperation()).b(CollectionsKt.listOf(new m_2.a_2("idOrHash", new w_2("idOrHash")).a())).e(__operation).c());

  private SendOperationQuery() {
  }

  /**
   * Returns the same list on every call, built once when the class loads.
   */
  public final List<u_2> get__root() {
    return __root;
  }
}
