package app.query;

import app.schema.BooleanType;
import app.schema.CategoryType;
import app.schema.IntType;
import app.schema.JsonType;
import app.schema.PaymentMethodsVersionSchema;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PaymentMethodCategoryQuery {
    public static final PaymentMethodCategoryQuery INSTANCE = new PaymentMethodCategoryQuery();
    private static final List<ai.u_2> __paymentMethodCategory;
    private static final List<ai.u_2> __root;
    private static final List<ai.u_2> __versions = CollectionsKt.listOf(new ai.o_2[]{new ai.o_2.a_2("id", ai.q_2.b(UuidType.Companion.getType())).c(), new ai.o_2.a_2("schema", JsonType.Companion.getType()).c(), new ai.o_2.a_2("maxInstances", IntType.Companion.getType()).c()});

    static {
        // versions is requested with onlyLatestVersions fixed to true, so only the newest versions
        // are returned; each carries its JSON schema and maxInstances.
        __paymentMethodCategory = CollectionsKt.listOf(new ai.o_2[]{new ai.o_2.a_2("id", ai.q_2.b(UuidType.Companion.getType())).c(), new ai.o_2.a_2("translationTag", StringType.Companion.getType()).c(), new ai.o_2.a_2("lazyBankSelection", BooleanType.Companion.getType()).c(), new ai.o_2.a_2("versions", ai.q_2.a(PaymentMethodsVersionSchema.Companion.getType())).b(CollectionsKt.listOf(new ai.m_2.a_2("onlyLatestVersions", true).a())).e(__versions).c()});
        // Read under the alias "category"; the id argument takes the variable also named id.
        __root = CollectionsKt.listOf(new ai.o_2.a_2("paymentMethodCategory", CategoryType.Companion.getType()).a("category").b(CollectionsKt.listOf(new ai.m_2.a_2("id", new ai.w_2("id")).a())).e(__paymentMethodCategory).c());
    }

    private PaymentMethodCategoryQuery() {
    }

    public final List<ai.u_2> get__root() {
        return __root;
    }
}
