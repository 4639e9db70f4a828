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
 * Holds the selection tree for the "userByEmail" lookup. No alias is set, so the result stays
 * under "userByEmail".
 */
public final class UserByEmailQuery {
    public static final UserByEmailQuery INSTANCE = new UserByEmailQuery();

    private static final List<u_2> __userByEmail;

    private static final List<u_2> __root;

    static {
        // "avatar" is the only field left unwrapped here. The list must be assigned before __root
        // embeds it.
        __userByEmail = s_2.q(new u_2[]{new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(), new o_2.a_2("email", q_2.b(EmailType.Companion.getType())).c(), new o_2.a_2("isGuest", q_2.b(BooleanType.Companion.getType())).c(), new o_2.a_2("avatar", StringType.Companion.getType()).c()});
        // The "email" argument is bound to the variable of the same name.
        __root = s_2.e(new o_2.a_2("userByEmail", AuthPublicUserSchema.Companion.getType()).b(s_2.e(new m_2.a_2("email", new w_2("email")).a())).e(__userByEmail).c());
    }

    private UserByEmailQuery() {
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
