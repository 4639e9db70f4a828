package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.ValridorAccountSchema;
import app.schema.StringType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for valridorConnectAccount. The top-level result is wrapped in q_2.b(), so it is
 * non-null, and it returns only accountId.
 */
public final class ValridorConnectAccountSelections {
  public static final ValridorConnectAccountSelections INSTANCE = new ValridorConnectAccountSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()), e() its sub-selections; q_2.b() makes a type non-null.
  private static final List<u_2> __valridorConnectAccount = s_2.e(
      new o_2.a_2("accountId", q_2.b(StringType.Companion.getType())).c()
  );

  /**
   * Its single code argument is built with s_2.e, the same builder used here for every one-element
   * list.
   */
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("valridorConnectAccount", q_2.b(ValridorAccountSchema.Companion.getType())).b(s_2.e(new m_2.a_2("code", new w_2("code")).a())).e(__valridorConnectAccount).c()
  );

  private ValridorConnectAccountSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
