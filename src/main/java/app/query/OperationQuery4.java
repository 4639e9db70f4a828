package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.p_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.graphql.fields.OperationFields;
import kotlin.collections.CollectionsKt;
import app.schema.OperationsAbstract;
import app.schema.StringType;

import java.util.List;

/**
 * Holds the selection tree for fetching one operation with only the fields shared by every
 * operation kind, with no type-specific branch.
 */
public final class OperationQuery4 {
  public static final OperationQuery4 INSTANCE = new OperationQuery4();

  /**
   * These twenty type names match the lists in the other operation queries. A type missing here
   * would get only "__typename" and none of the shared fields.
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
      })).b(OperationFields.INSTANCE.get__root()).a()
  });

  /**
   * The single root field "operation" takes one argument, "idOrHash", and its value refers to
   * "idOrHash".
   */
  private static final List<u_2> __root = CollectionsKt.listOf(new o_2.a_2("operation", OperationsAbstract.Companion.getOperation()).b(CollectionsKt.listOf(new m_2.a_2("idOrHash", new w_2("idOrHash")).a())).e(__operation).c());

  private OperationQuery4() {
  }

  /**
   * Returns the same list on every call, built once when the class loads.
   */
  public final List<u_2> get__root() {
    return __root;
  }
}
