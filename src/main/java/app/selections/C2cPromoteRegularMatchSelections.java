package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BooleanType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for c2cPromoteRegularMatch. It is aliased as "operation", so its Boolean result is
 * read under that key rather than under the field name.
 */
public final class C2cPromoteRegularMatchSelections {
  public static final C2cPromoteRegularMatchSelections INSTANCE = new C2cPromoteRegularMatchSelections();

  // o_2.a_2(name, type) builds a field with c(); a() sets its alias, b() its arguments (m_2.a_2(name, value).a()).
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("c2cPromoteRegularMatch", BooleanType.Companion.getType()).a("operation").b(s_2.e(new m_2.a_2("id", new w_2("id")).a())).c()
  );

  private C2cPromoteRegularMatchSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
