/*
 * Describes the "signUpPartial" root field, which takes "captcha", "metadata", "preferences" and
 * "user" from variables of the same names. It reads back a token object and the new user's id. The
 * static block builds two leaf lists first, the token fields and the user fields. It then builds
 * the response list that nests both, then the arguments, and last the root field. Compared with
 * SignUpPartialConfirmOperation, it sends more inputs and also selects "user".
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.AuthNewUserSchema;
import app.schema.AuthToken;
import app.schema.DateTimeScalar;
import app.schema.SignupResponse;
import app.schema.StringType;
import app.schema.UuidType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SignUpPartialOperation {
  public static final SignUpPartialOperation INSTANCE = new SignUpPartialOperation();

  private static final List<CompiledSelection> __jwt;

  private static final List<CompiledSelection> __user;

  private static final List<CompiledSelection> __signUpPartial;

  public static final List<CompiledSelection> __root;

  static {
    // The token fields are selected as "jwt" then "expiresAt", the reverse of the order in the
    // login operations, and both are nullable.
    List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder("jwt", StringType.Companion.getType()).build(), new CompiledField.Builder("expiresAt", DateTimeScalar.Companion.getType()).build());
    __jwt = listOf;
    // The user's "id" is the only non-null field in this tree, and it is typed as a UUID.
    List<CompiledSelection> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build());
    __user = listOf2;
    // The "user" object itself is nullable, so its id is present only when the response carries a
    // user.
    List<CompiledSelection> listOf3 = CollectionsKt.listOf(new CompiledField.Builder("jwt", AuthToken.Companion.getPermission()).selections(listOf).build(), new CompiledField.Builder("user", AuthNewUserSchema.Companion.getType()).selections(listOf2).build());
    __signUpPartial = listOf3;
    List<CompiledArgument> listOf4 = CollectionsKt.listOf(new CompiledArgument.Builder("captcha", new CompiledVariable("captcha")).build(), new CompiledArgument.Builder("metadata", new CompiledVariable("metadata")).build(), new CompiledArgument.Builder("preferences", new CompiledVariable("preferences")).build(), new CompiledArgument.Builder("user", new CompiledVariable("user")).build());
    __root = CollectionsKt.listOf(new CompiledField.Builder("signUpPartial", SignupResponse.Companion.getPermission()).arguments(listOf4).selections(listOf3).build());
  }

  private SignUpPartialOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
