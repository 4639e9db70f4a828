package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BooleanType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for removeUserTag. It takes one tag argument bound to a same-named variable and
 * returns a nullable Boolean.
 */
public final class RemoveUserTagSelections {
  public static final RemoveUserTagSelections INSTANCE = new RemoveUserTagSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()).
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("removeUserTag", BooleanType.Companion.getType()).b(s_2.e(new m_2.a_2("tag", new w_2("tag")).a())).c()
  );

  private RemoveUserTagSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
