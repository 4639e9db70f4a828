package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.OperationsStatus;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for mediateOperation. It returns a nullable OperationsStatus and takes
 * cancelationCode, id and tags, each bound to a same-named variable.
 */
public final class MediateOperationSelections {
  public static final MediateOperationSelections INSTANCE = new MediateOperationSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()).
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("mediateOperation", OperationsStatus.Companion.getType()).b(s_2.q(new m_2.a_2("cancelationCode", new w_2("cancelationCode")).a(), new m_2.a_2("id", new w_2("id")).a(), new m_2.a_2("tags", new w_2("tags")).a())).c()
  );

  private MediateOperationSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
