/*
 * Describes the "login" root field, which takes "email", "emailCode", "password" and "phoneCode"
 * from variables of the same names and returns an AuthLoginResponseSchema. Unlike
 * FacebookLoginOperation2 and GoogleLoginOperation2, it reads only "authenticationResponse" with
 * its "expiresAt" and "jwt", and selects no "challengeMethod" or "userId". The static block builds
 * the token fields, then the response field that nests them, then the arguments, and last the root
 * field.
 */
package app.selections;

import app.schema.AuthLoginResponseSchema;
import app.schema.AuthToken;
import app.schema.DateTimeScalar;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LoginOperation2 {
  public static final LoginOperation2 INSTANCE = new LoginOperation2();

  private static final List<CompiledSelection> __authenticationResponse;

  private static final List<CompiledSelection> __login;

  public static final List<CompiledSelection> __root;

  static {
    List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder("expiresAt", DateTimeScalar.Companion.getType()).build(), new CompiledField.Builder("jwt", StringType.Companion.getType()).build());
    __authenticationResponse = listOf;
    // Only one response field is selected, so no other data on the result is read by this
    // operation.
    List<CompiledSelection> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("authenticationResponse", AuthToken.Companion.getPermission()).selections(listOf).build());
    __login = listOf2;
    // The four arguments are in name order, and each is a separate variable, unlike the single
    // "params" variable of the other two logins.
    List<CompiledArgument> listOf3 = CollectionsKt.listOf(new CompiledArgument[] {
          new CompiledArgument.Builder("email", new CompiledVariable("email")).build(),
          new CompiledArgument.Builder("emailCode", new CompiledVariable("emailCode")).build(),
          new CompiledArgument.Builder("password", new CompiledVariable("password")).build(),
          new CompiledArgument.Builder("phoneCode", new CompiledVariable("phoneCode")).build()
        });
    __root = CollectionsKt.listOf(new CompiledField.Builder("login", AuthLoginResponseSchema.Companion.getType()).arguments(listOf3).selections(listOf2).build());
  }

  private LoginOperation2() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }

  public static final int $stable = 8;
}
