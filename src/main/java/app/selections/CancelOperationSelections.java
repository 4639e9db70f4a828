package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.OperationsStatus;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for cancelOperation. It returns a nullable OperationsStatus and takes
 * cancelationCode, cancelationMessage and id.
 */
public final class CancelOperationSelections {
  public static final CancelOperationSelections INSTANCE = new CancelOperationSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()).
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("cancelOperation", OperationsStatus.Companion.getType()).b(s_2.q(new m_2.a_2("cancelationCode", new w_2("cancelationCode")).a(), new m_2.a_2("cancelationMessage", new w_2("cancelationMessage")).a(), new m_2.a_2("id", new w_2("id")).a())).c()
  );

  private CancelOperationSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
