/*
 * Builds the fixed selection tree for looking up a user by invitation code. Its single root field,
 * userByInvitationCode, binds its code argument to the query variable code and selects three user
 * fields. get__root on INSTANCE returns that list.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.AuthPublicUserSchema;
import app.schema.EmailType;
import app.schema.StringType;
import app.schema.UuidType;


import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UserByInvitationCodeQuery {
   public static final int $stable = 8;
   @NotNull
   public static final UserByInvitationCodeQuery INSTANCE = new UserByInvitationCodeQuery();
   @NotNull
   private static final List<CompiledSelection> __userByInvitationCode;
   @NotNull
   public static final List<CompiledSelection> __root;

   private UserByInvitationCodeQuery() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      // The array length of 3 matches the three slots filled below. id and email are non-null,
      // while username may be null.
      CompiledField[] userFields = new CompiledField[3];
      userFields[0] = (new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))).build();
      userFields[1] = (new CompiledField.Builder("email", new CompiledNotNullType(EmailType.Companion.getType()))).build();
      userFields[2] = (new CompiledField.Builder("username", StringType.Companion.getType())).build();
      __userByInvitationCode = CollectionsKt.listOf(userFields);
      // The root field's type is not wrapped in CompiledNotNullType, so the response may hold null
      // for the whole user.
      __root = CollectionsKt.listOf((new CompiledField.Builder("userByInvitationCode", AuthPublicUserSchema.Companion.getType()))
         .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("code", new CompiledVariable("code")).build()))
         .selections(__userByInvitationCode)
         .build());
   }
}
