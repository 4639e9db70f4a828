package app.selections;

import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.schema.AuthToken;
import app.schema.DateTimeScalar;
import app.schema.StringType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for refreshJwt. It selects jwt and expiresAt, the same two fields as login's
 * authenticationResponse, here in the opposite order.
 */
public final class RefreshJwtSelections {
  public static final RefreshJwtSelections INSTANCE = new RefreshJwtSelections();

  // o_2.a_2(name, type) builds a field with c(); e() sets its sub-selections.
  private static final List<u_2> __refreshJwt = s_2.q(
      new o_2.a_2("jwt", StringType.Companion.getType()).c(),
      new o_2.a_2("expiresAt", DateTimeScalar.Companion.getType()).c()
  );

  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("refreshJwt", AuthToken.Companion.getPermission()).e(__refreshJwt).c()
  );

  /**
   * $stable is public, so other code may read it; keep its value as it is.
   */
  public static final int $stable = 8;

  private RefreshJwtSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
