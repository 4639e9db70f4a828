package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.OperationsAbstract;
import app.schema.StringType;
import app.schema.UuidType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for requestOperation. The field is aliased as "operation", so its result is read
 * under that key rather than under requestOperation.
 */
public final class RequestOperationSelections {
  public static final RequestOperationSelections INSTANCE = new RequestOperationSelections();

  // o_2.a_2(name, type) builds a field with c(); a() sets its alias, b() its arguments (m_2.a_2(name, value).a()), e() its sub-selections; q_2.b() makes a type non-null.
  private static final List<u_2> __requestOperation = s_2.q(
      new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(),
      new o_2.a_2("hash", q_2.b(StringType.Companion.getType())).c()
  );

  /**
   * vip is fixed at Boolean.FALSE instead of being bound to a variable, so callers cannot set it.
   * The other eleven arguments are each bound to a same-named variable.
   */
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("requestOperation", OperationsAbstract.Companion.getOperation()).a("operation").b(s_2.q(new m_2.a_2("amount", new w_2("amount")).a(), new m_2.a_2("commissionMultiplier", new w_2("commissionMultiplier")).a(), new m_2.a_2("hasTransferFlag", new w_2("hasTransferFlag")).a(), new m_2.a_2("localCurrencyAmount", new w_2("localCurrencyAmount")).a(), new m_2.a_2("localCurrencyId", new w_2("localCurrencyId")).a(), new m_2.a_2("metadata", new w_2("metadata")).a(), new m_2.a_2("mfaCode", new w_2("mfaCode")).a(), new m_2.a_2("operationType", new w_2("operationType")).a(), new m_2.a_2("paymentMethodInstancePuri", new w_2("paymentMethodInstancePuri")).a(), new m_2.a_2("quoteHash", new w_2("quoteHash")).a(), new m_2.a_2("vip", Boolean.FALSE).a(), new m_2.a_2("walletCurrencyId", new w_2("walletCurrencyId")).a())).e(__requestOperation).c()
  );

  private RequestOperationSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
