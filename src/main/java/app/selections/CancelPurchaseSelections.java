package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BooleanType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for cancelPurchase. The id argument reads the variable cancelPurchaseId, not id,
 * so the operation must declare that name.
 */
public final class CancelPurchaseSelections {
  public static final CancelPurchaseSelections INSTANCE = new CancelPurchaseSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()).
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("cancelPurchase", BooleanType.Companion.getType()).b(s_2.e(new m_2.a_2("id", new w_2("cancelPurchaseId")).a())).c()
  );

  private CancelPurchaseSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
