/*
 * Builds the selection tree for the login field in three static layers. The first holds the token
 * fields expiresAt and jwt. The second is the login result, holding authenticationResponse (which
 * uses those token fields) and challengeMethod. The third is the root field, whose five arguments
 * are bound to same-named variables. None of these fields is wrapped in CompiledNotNullType, so
 * the login result, the token, both token fields and challengeMethod may each be null.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.AuthLoginResponseSchema;
import app.schema.AuthToken;
import app.schema.DateTimeScalar;
import app.schema.MfaMethod;
import app.schema.StringType;

import java.util.List;

public final class LoginSelections {
  public static final LoginSelections INSTANCE = new LoginSelections();

  // CompiledField.Builder(name, type) builds a field with build(); arguments() sets its arguments (CompiledArgument.Builder(name, value).build()), selections() its sub-selections.
  private static final List<CompiledSelection> __authenticationResponse = CollectionsKt.listOf(
      new CompiledField.Builder("expiresAt", DateTimeScalar.Companion.getType()).build(),
      new CompiledField.Builder("jwt", StringType.Companion.getType()).build()
  );

  /**
   * Placed after __authenticationResponse and before __root because static fields are set in
   * textual order; each list must exist before the next one passes it to selections().
   */
  private static final List<CompiledSelection> __login = CollectionsKt.listOf(
      new CompiledField.Builder("authenticationResponse", AuthToken.Companion.getPermission()).selections(__authenticationResponse).build(),
      new CompiledField.Builder("challengeMethod", MfaMethod.Companion.getType()).build()
  );

  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("login", AuthLoginResponseSchema.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("captcha", new CompiledVariable("captcha")).build(), new CompiledArgument.Builder("code", new CompiledVariable("code")).build(), new CompiledArgument.Builder("email", new CompiledVariable("email")).build(), new CompiledArgument.Builder("metadata", new CompiledVariable("metadata")).build(), new CompiledArgument.Builder("password", new CompiledVariable("password")).build())).selections(__login).build()
  );

  private LoginSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
