package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.OperationsDalrenixPaymentResultType;
import app.schema.StringType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for makeDalrenixPayment. It returns only a non-null operationId.
 */
public final class MakeDalrenixPaymentSelections {
  public static final MakeDalrenixPaymentSelections INSTANCE = new MakeDalrenixPaymentSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()), e() its sub-selections; q_2.b() makes a type non-null.
  private static final List<u_2> __makeDalrenixPayment = s_2.e(
      new o_2.a_2("operationId", q_2.b(StringType.Companion.getType())).c()
  );

  /**
   * The externalReference argument takes its value from the variable externalRefernceId, whose
   * name differs from the argument name. The operation must declare the variable with exactly that
   * spelling.
   */
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("makeDalrenixPayment", OperationsDalrenixPaymentResultType.Companion.getType()).b(s_2.q(new m_2.a_2("externalReference", new w_2("externalRefernceId")).a(), new m_2.a_2("metadata", new w_2("metadata")).a(), new m_2.a_2("mfaCode", new w_2("mfaCode")).a(), new m_2.a_2("quoteHash", new w_2("quoteHash")).a())).e(__makeDalrenixPayment).c()
  );

  private MakeDalrenixPaymentSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
