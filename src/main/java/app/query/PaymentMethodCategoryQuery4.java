package app.query;

import Xm.s_2;
import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BooleanType;
import app.schema.CategoryType;
import app.schema.FilesFile;
import app.schema.JsonType;
import app.schema.PaymentInstanceType;
import app.schema.PaymentMethodsVersionSchema;
import app.schema.StringType;
import app.schema.UuidType;
import java.util.List;

/**
 * Holds the selection tree for a query with two root fields, returned under the aliases
 * "canAccept" and "category". Both fields read the same "id" variable.
 */
public final class PaymentMethodCategoryQuery4 {
    public static final PaymentMethodCategoryQuery4 INSTANCE = new PaymentMethodCategoryQuery4();

    private static final List<u_2> __paymentMethodCategory;

    private static final List<u_2> __root;

    public static final int $stable = 8;

    private static final List<u_2> __image;

    private static final List<u_2> __instances;

    private static final List<u_2> __versions;

    static {
        UuidType.Companion companion = UuidType.Companion;
        StringType.Companion companion2 = StringType.Companion;
        // Must be assigned before __paymentMethodCategory, which embeds it under "image".
        __image = s_2.q(new u_2[]{new o_2.a_2("id", q_2.b(companion.getType())).c(), new o_2.a_2("urls", JsonType.Companion.getType()).c(), new o_2.a_2("__typename", q_2.b(companion2.getType())).c()});
        __versions = s_2.q(new u_2[]{new o_2.a_2("id", q_2.b(companion.getType())).c(), new o_2.a_2("__typename", q_2.b(companion2.getType())).c()});
        __instances = s_2.q(new u_2[]{new o_2.a_2("id", q_2.b(companion.getType())).c(), new o_2.a_2("__typename", q_2.b(companion2.getType())).c()});
        // "image" passes the fixed transformation list ["logo"], so this query always requests
        // that variant of the file.
        __paymentMethodCategory = s_2.q(new u_2[]{new o_2.a_2("id", q_2.b(companion.getType())).c(), new o_2.a_2("name", companion2.getType()).c(), new o_2.a_2("translationTag", companion2.getType()).c(), new o_2.a_2("image", FilesFile.Companion.getType()).b(s_2.e(new m_2.a_2("transformations", s_2.e("logo")).a())).e(__image).c(), new o_2.a_2("versions", q_2.a(PaymentMethodsVersionSchema.Companion.getType())).e(__versions).c(), new o_2.a_2("instances", q_2.a(PaymentInstanceType.Companion.getType())).e(__instances).c()});
        // "hasPermission" gets the literal "ACCEPT" for "mpm" and the "id" variable as
        // "paymentMethodId". The same variable also feeds "paymentMethodCategory", so the
        // permission check and the category always refer to one id.
        __root = s_2.q(new u_2[]{new o_2.a_2("hasPermission", BooleanType.Companion.getType()).a("canAccept").b(s_2.q(new m_2[]{new m_2.a_2("mpm", "ACCEPT").a(), new m_2.a_2("paymentMethodId", new w_2("id")).a()})).c(), new o_2.a_2("paymentMethodCategory", CategoryType.Companion.getType()).a("category").b(s_2.e(new m_2.a_2("id", new w_2("id")).a())).e(__paymentMethodCategory).c()});
    }

    private PaymentMethodCategoryQuery4() {
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
