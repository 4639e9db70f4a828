package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BooleanType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for addDalrenixOrderAmount. Its Boolean result is non-null. The externalReference
 * argument reads the variable externalReferenceId, so the operation must declare that name.
 */
public final class AddDalrenixOrderAmountSelections {
  public static final AddDalrenixOrderAmountSelections INSTANCE = new AddDalrenixOrderAmountSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()); q_2.b() makes a type non-null.
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("addDalrenixOrderAmount", q_2.b(BooleanType.Companion.getType())).b(s_2.q(new m_2.a_2("amount", new w_2("amount")).a(), new m_2.a_2("externalReference", new w_2("externalReferenceId")).a())).c()
  );

  private AddDalrenixOrderAmountSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
