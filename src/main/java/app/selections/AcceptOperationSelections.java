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
 * Selection set for acceptOperation. It returns id, hash and __typename, all non-null.
 */
public final class AcceptOperationSelections {
  public static final AcceptOperationSelections INSTANCE = new AcceptOperationSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()), e() its sub-selections; q_2.b() makes a type non-null.
  private static final List<u_2> __acceptOperation = s_2.q(
      new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(),
      new o_2.a_2("hash", q_2.b(StringType.Companion.getType())).c(),
      new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c()
  );

  /**
   * captcha, id, mfaCode and paymentMethodInstancePuri are each bound to a same-named variable.
   */
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("acceptOperation", OperationsAbstract.Companion.getOperation()).b(s_2.q(new m_2.a_2("captcha", new w_2("captcha")).a(), new m_2.a_2("id", new w_2("id")).a(), new m_2.a_2("mfaCode", new w_2("mfaCode")).a(), new m_2.a_2("paymentMethodInstancePuri", new w_2("paymentMethodInstancePuri")).a())).e(__acceptOperation).c()
  );

  public static final int $stable = 8;

  private AcceptOperationSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
