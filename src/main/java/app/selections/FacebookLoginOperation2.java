/*
 * Describes the "facebookLogin" root field, which takes "emailCode", "params" and "phoneCode" from
 * variables of the same names and returns an AuthLoginResponseSchema. From that result it selects
 * "authenticationResponse" with its "expiresAt" and "jwt", plus "challengeMethod" and "userId".
 * The static block builds the token fields first, then the response fields that nest them, then
 * the arguments, and last the root field. The selection matches GoogleLoginOperation2 apart from
 * the root field name. It differs from LoginOperation2, which selects only the token.
 */
package app.selections;

import app.schema.AuthLoginResponseSchema;
import app.schema.AuthToken;
import app.schema.DateTimeScalar;
import app.schema.MfaMethod;
import app.schema.StringType;
import app.schema.UuidType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FacebookLoginOperation2 {
  public static final FacebookLoginOperation2 INSTANCE = new FacebookLoginOperation2();

  private static final List<CompiledSelection> __authenticationResponse;

  private static final List<CompiledSelection> __facebookLogin;

  public static final List<CompiledSelection> __root;

  static {
    List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder("expiresAt", DateTimeScalar.Companion.getType()).build(), new CompiledField.Builder("jwt", StringType.Companion.getType()).build());
    __authenticationResponse = listOf;
    // None of the three response fields is marked non-null, so code reading the result must handle
    // each one being absent.
    List<CompiledSelection> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("authenticationResponse", AuthToken.Companion.getPermission()).selections(listOf).build(), new CompiledField.Builder("challengeMethod", MfaMethod.Companion.getType()).build(), new CompiledField.Builder("userId", UuidType.Companion.getType()).build());
    __facebookLogin = listOf2;
    List<CompiledArgument> listOf3 = CollectionsKt.listOf(new CompiledArgument[] {
          new CompiledArgument.Builder("emailCode", new CompiledVariable("emailCode")).build(),
          new CompiledArgument.Builder("params", new CompiledVariable("params")).build(),
          new CompiledArgument.Builder("phoneCode", new CompiledVariable("phoneCode")).build()
        });
    __root = CollectionsKt.listOf(new CompiledField.Builder("facebookLogin", AuthLoginResponseSchema.Companion.getType()).arguments(listOf3).selections(listOf2).build());
  }

  private FacebookLoginOperation2() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }

  public static final int $stable = 8;
}
