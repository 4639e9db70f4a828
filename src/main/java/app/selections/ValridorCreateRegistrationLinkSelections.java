package app.selections;

import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.schema.StringType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for valridorCreateRegistrationLink. It selects one non-null String field with no
 * arguments and no sub-selections.
 */
public final class ValridorCreateRegistrationLinkSelections {
  public static final ValridorCreateRegistrationLinkSelections INSTANCE = new ValridorCreateRegistrationLinkSelections();

  // o_2.a_2(name, type).c() builds a field; q_2.b() makes a type non-null.
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("valridorCreateRegistrationLink", q_2.b(StringType.Companion.getType())).c()
  );

  private ValridorCreateRegistrationLinkSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
