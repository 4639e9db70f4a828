/*
 * Describes the "googleLogin" root field, with "emailCode", "params" and "phoneCode" arguments
 * taken from variables of the same names and an AuthLoginResponseSchema result. Under it the
 * operation reads "authenticationResponse" (with "expiresAt" and "jwt"), "challengeMethod" and
 * "userId", the same set FacebookLoginOperation2 reads. The static block nests the lists from the
 * inside out: token fields, response fields, arguments, then the root field. get__root on INSTANCE
 * returns that root.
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

public final class GoogleLoginOperation2 {
  public static final GoogleLoginOperation2 INSTANCE = new GoogleLoginOperation2();

  private static final List<CompiledSelection> __authenticationResponse;

  private static final List<CompiledSelection> __googleLogin;

  public static final List<CompiledSelection> __root;

  static {
    // The token fields "expiresAt" and "jwt" are both nullable, as is the "authenticationResponse"
    // that holds them.
    List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder("expiresAt", DateTimeScalar.Companion.getType()).build(), new CompiledField.Builder("jwt", StringType.Companion.getType()).build());
    __authenticationResponse = listOf;
    List<CompiledSelection> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("authenticationResponse", AuthToken.Companion.getPermission()).selections(listOf).build(), new CompiledField.Builder("challengeMethod", MfaMethod.Companion.getType()).build(), new CompiledField.Builder("userId", UuidType.Companion.getType()).build());
    __googleLogin = listOf2;
    // The arguments are in name order, and the whole "params" input is one variable that is not
    // broken into fields here.
    List<CompiledArgument> listOf3 = CollectionsKt.listOf(new CompiledArgument[] {
          new CompiledArgument.Builder("emailCode", new CompiledVariable("emailCode")).build(),
          new CompiledArgument.Builder("params", new CompiledVariable("params")).build(),
          new CompiledArgument.Builder("phoneCode", new CompiledVariable("phoneCode")).build()
        });
    __root = CollectionsKt.listOf(new CompiledField.Builder("googleLogin", AuthLoginResponseSchema.Companion.getType()).arguments(listOf3).selections(listOf2).build());
  }

  private GoogleLoginOperation2() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }

  public static final int $stable = 8;
}
