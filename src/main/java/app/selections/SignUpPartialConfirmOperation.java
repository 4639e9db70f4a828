/*
 * Describes the "signUpPartialConfirm" root field, which takes the whole "user" input from one
 * variable. It reads back a nested "jwt" object holding its own "jwt" string and "expiresAt" time.
 * The static block builds the inner token fields, then the outer "jwt" field that nests them, then
 * the argument, and last the root field.
 */
package app.selections;

import app.schema.AuthToken;
import app.schema.DateTimeScalar;
import app.schema.SignupResponse;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SignUpPartialConfirmOperation {
  public static final SignUpPartialConfirmOperation INSTANCE = new SignUpPartialConfirmOperation();

  private static final List<CompiledSelection> __jwt;

  private static final List<CompiledSelection> __signUpPartialConfirm;

  public static final List<CompiledSelection> __root;

  static {
    List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder("jwt", StringType.Companion.getType()).build(), new CompiledField.Builder("expiresAt", DateTimeScalar.Companion.getType()).build());
    __jwt = listOf;
    // The outer "jwt" is the token object and the inner "jwt" is its string, so the name appears
    // on two levels and a change to one must not be applied to the other.
    List<CompiledSelection> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("jwt", AuthToken.Companion.getPermission()).selections(listOf).build());
    __signUpPartialConfirm = listOf2;
    List<CompiledArgument> listOf3 = CollectionsKt.listOf(new CompiledArgument.Builder("user", new CompiledVariable("user")).build());
    __root = CollectionsKt.listOf(new CompiledField.Builder("signUpPartialConfirm", SignupResponse.Companion.getPermission()).arguments(listOf3).selections(listOf2).build());
  }

  private SignUpPartialConfirmOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
