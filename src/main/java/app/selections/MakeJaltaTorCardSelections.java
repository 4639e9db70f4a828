package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BigNumberType;
import app.schema.JaltaTorCardResultOperation;
import app.schema.StringType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for makeJaltaTorCard. It has the same shape as the Cynevel card selection: three
 * non-null returned fields, with sourceAmount also passed in as an argument.
 */
public final class MakeJaltaTorCardSelections {
  public static final MakeJaltaTorCardSelections INSTANCE = new MakeJaltaTorCardSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()), e() its sub-selections; q_2.b() makes a type non-null.
  private static final List<u_2> __makeJaltaTorCard = s_2.q(
      new o_2.a_2("operationId", q_2.b(StringType.Companion.getType())).c(),
      new o_2.a_2("sourceAmount", q_2.b(BigNumberType.Companion.getType())).c(),
      new o_2.a_2("userId", q_2.b(StringType.Companion.getType())).c()
  );

  /**
   * Arguments are metadata, mfaCode and sourceAmount, each bound to a same-named variable.
   */
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("makeJaltaTorCard", JaltaTorCardResultOperation.Companion.getType()).b(s_2.q(new m_2.a_2("metadata", new w_2("metadata")).a(), new m_2.a_2("mfaCode", new w_2("mfaCode")).a(), new m_2.a_2("sourceAmount", new w_2("sourceAmount")).a())).e(__makeJaltaTorCard).c()
  );

  private MakeJaltaTorCardSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
