/*
 * Describes the "sendPhoneVerificationCode" root field, which takes "captcha", "method", "phone"
 * and "phoneCountryCode" from variables of the same names and returns a SecurityHubUser. From that
 * user it reads "id", "tierLevel", "status" and "phoneValidated". A field initializer builds the
 * sub-selection and the static block that follows builds the root. get__root on INSTANCE returns
 * the root.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.IntType;
import app.schema.SecurityHubUser;
import app.schema.StringType;
import app.schema.UuidType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SendPhoneVerificationCodeOperation {
  public static final SendPhoneVerificationCodeOperation INSTANCE = new SendPhoneVerificationCodeOperation();

  /**
   * Java runs static initializers in text order, so this initializer runs before the static block
   * below. That block reads this list, so the list must stay above it.
   */
  private static final List<CompiledSelection> __sendPhoneVerificationCode = CollectionsKt.listOf(new CompiledField[] {
        new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(),
        new CompiledField.Builder("tierLevel", IntType.Companion.getType()).build(),
        new CompiledField.Builder("status", StringType.Companion.getType()).build(),
        new CompiledField.Builder("phoneValidated", BooleanType.Companion.getType()).build()
      });

  public static final List<CompiledSelection> __root;

  static {
    // Only "id" is non-null, as a UUID; the tier, the status and the Boolean flag may each be
    // null.
    List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder("sendPhoneVerificationCode", SecurityHubUser.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[] {
              new CompiledArgument.Builder("captcha", new CompiledVariable("captcha")).build(),
              new CompiledArgument.Builder("method", new CompiledVariable("method")).build(),
              new CompiledArgument.Builder("phone", new CompiledVariable("phone")).build(),
              new CompiledArgument.Builder("phoneCountryCode", new CompiledVariable("phoneCountryCode")).build()
            })).selections(__sendPhoneVerificationCode).build());
    __root = listOf;
  }

  private SendPhoneVerificationCodeOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
