package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.DirectSellDlocalResultOperation;
import app.schema.StringType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for makeDirectSellDlocal. Both returned fields are wrapped in q_2.b(), so they are
 * non-null, while the top-level result is nullable.
 */
public final class MakeDirectSellDlocalSelections {
  public static final MakeDirectSellDlocalSelections INSTANCE = new MakeDirectSellDlocalSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()), e() its sub-selections; q_2.b() makes a type non-null.
  private static final List<u_2> __makeDirectSellDlocal = s_2.q(
      new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c(),
      new o_2.a_2("operationId", q_2.b(StringType.Companion.getType())).c()
  );

  /**
   * Four arguments, each bound to a variable of the same name.
   */
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("makeDirectSellDlocal", DirectSellDlocalResultOperation.Companion.getType()).b(s_2.q(new m_2.a_2("amount", new w_2("amount")).a(), new m_2.a_2("metadata", new w_2("metadata")).a(), new m_2.a_2("mfaCode", new w_2("mfaCode")).a(), new m_2.a_2("paymentMethodInstancePuri", new w_2("paymentMethodInstancePuri")).a())).e(__makeDirectSellDlocal).c()
  );

  private MakeDirectSellDlocalSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
