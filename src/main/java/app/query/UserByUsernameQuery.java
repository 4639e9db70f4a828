package app.query;

import Xm.s_2;
import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.AuthPublicUserSchema;
import app.schema.BooleanType;
import app.schema.EmailType;
import app.schema.StringType;
import app.schema.UuidType;
import java.util.List;

/**
 * Holds the selection tree for the "userByUsername" lookup, returned under the alias "user".
 * Unlike the email lookup, it also selects "username".
 */
public final class UserByUsernameQuery {
    public static final UserByUsernameQuery INSTANCE = new UserByUsernameQuery();

    private static final List<u_2> __userByUsername;

    private static final List<u_2> __root;

    static {
        StringType.Companion companion = StringType.Companion;
        // Must be assigned before __root embeds it. "id", "email" and "isGuest" are wrapped as
        // required types, while "username" and "avatar" are left unwrapped.
        __userByUsername = s_2.q(new u_2[]{new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(), new o_2.a_2("email", q_2.b(EmailType.Companion.getType())).c(), new o_2.a_2("isGuest", q_2.b(BooleanType.Companion.getType())).c(), new o_2.a_2("username", companion.getType()).c(), new o_2.a_2("avatar", companion.getType()).c()});
        // The argument comes from the "username" variable, and the result is read under the alias
        // "user".
        __root = s_2.e(new o_2.a_2("userByUsername", AuthPublicUserSchema.Companion.getType()).a("user").b(s_2.e(new m_2.a_2("username", new w_2("username")).a())).e(__userByUsername).c());
    }

    private UserByUsernameQuery() {
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
