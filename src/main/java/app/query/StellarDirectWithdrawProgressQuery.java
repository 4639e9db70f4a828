package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import kotlin.collections.CollectionsKt;
import app.schema.BooleanType;
import app.schema.ErrorOperation;
import app.schema.OperationsStellarDirectWithdrawProgressResult;
import app.schema.StringType;

import java.util.List;

/**
 * Holds the selection tree for polling a Stellar direct withdraw. Only the operation errors are
 * read.
 */
public final class StellarDirectWithdrawProgressQuery {
  public static final StellarDirectWithdrawProgressQuery INSTANCE = new StellarDirectWithdrawProgressQuery();

  /**
   * All three error fields are wrapped the same way. "displayToUser" tells whether "description"
   * may be shown.
   */
  private static final List<u_2> __operationErrors = CollectionsKt.listOf(new o_2[] {
      new o_2.a_2("errorNumber", q_2.b(StringType.Companion.getType())).c(),
      new o_2.a_2("description", q_2.b(StringType.Companion.getType())).c(),
      new o_2.a_2("displayToUser", q_2.b(BooleanType.Companion.getType())).c()
  });

  private static final List<u_2> __getStellarDirectWithdrawProgress = CollectionsKt.listOf(new o_2.a_2("operationErrors", q_2.a(ErrorOperation.Companion.getType())).e(__operationErrors).c());

  /**
   * The root field takes "operationId" as its argument, and its value refers to "operationId".
   */
  private static final List<u_2> __root = CollectionsKt.listOf(new o_2.a_2("getStellarDirectWithdrawProgress", OperationsStellarDirectWithdrawProgressResult.Companion.getType()).b(CollectionsKt.listOf(new m_2.a_2("operationId", new w_2("operationId")).a())).e(__getStellarDirectWithdrawProgress).c());

  private StellarDirectWithdrawProgressQuery() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
