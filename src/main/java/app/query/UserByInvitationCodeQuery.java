package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.AuthPublicUserSchema;
import app.schema.EmailType;
import app.schema.StringType;
import app.schema.UuidType;

import Xm.s_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Selection tree for finding a public user by invitation code.
 */
public final class UserByInvitationCodeQuery {
   public static final int $stable = 8;
   @NotNull
   public static final UserByInvitationCodeQuery INSTANCE = new UserByInvitationCodeQuery();
   @NotNull
   private static final List<u_2> __userByInvitationCode;
   @NotNull
   private static final List<u_2> __root;

   private UserByInvitationCodeQuery() {
   }

   @NotNull
   public final List<u_2> get__root() {
      return __root;
   }

   static {
      // The id and email are built from wrapped types, while the username uses a bare type, so a
      // missing username is allowed.
      o_2[] userFields = new o_2[3];
      userFields[0] = (new o_2.a_2("id", q_2.b(UuidType.Companion.getType()))).c();
      userFields[1] = (new o_2.a_2("email", q_2.b(EmailType.Companion.getType()))).c();
      userFields[2] = (new o_2.a_2("username", StringType.Companion.getType())).c();
      __userByInvitationCode = s_2.q(userFields);
      // The code argument is bound to a variable also named code. The result is a public user
      // schema, and only these three fields are read from it.
      __root = s_2.e((new o_2.a_2("userByInvitationCode", AuthPublicUserSchema.Companion.getType()))
         .b(s_2.e(new m_2.a_2("code", new w_2("code")).a()))
         .e(__userByInvitationCode)
         .c());
   }
}
