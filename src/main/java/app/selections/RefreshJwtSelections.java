/*
 * Builds the selection for refreshJwt, an argument-free field typed by
 * AuthToken.Companion.getPermission(), the same type login uses for authenticationResponse. It
 * asks that field for jwt and expiresAt, all of them nullable.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import app.schema.AuthToken;
import app.schema.DateTimeScalar;
import app.schema.StringType;

import java.util.List;

public final class RefreshJwtSelections {
  public static final RefreshJwtSelections INSTANCE = new RefreshJwtSelections();

  // CompiledField.Builder(name, type) builds a field with build(); selections() sets its sub-selections.
  private static final List<CompiledSelection> __refreshJwt = CollectionsKt.listOf(
      new CompiledField.Builder("jwt", StringType.Companion.getType()).build(),
      new CompiledField.Builder("expiresAt", DateTimeScalar.Companion.getType()).build()
  );

  /**
   * Must stay below __refreshJwt: static fields initialize in textual order, and selections()
   * would otherwise get null.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("refreshJwt", AuthToken.Companion.getPermission()).selections(__refreshJwt).build()
  );

  public static final int $stable = 8;

  private RefreshJwtSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
