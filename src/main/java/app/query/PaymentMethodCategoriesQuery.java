package app.query;

import app.schema.CategoryType;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PaymentMethodCategoriesQuery {
    public static final PaymentMethodCategoriesQuery INSTANCE = new PaymentMethodCategoriesQuery();
    private static final List<ai.u_2> __paymentMethodCategories = CollectionsKt.listOf(new ai.o_2[]{new ai.o_2.a_2("id", ai.q_2.b(UuidType.Companion.getType())).c(), new ai.o_2.a_2("translationTag", StringType.Companion.getType()).c()});
    /**
     * The result is aliased to "children". All arguments are fixed except start, which is bound to
     * the variable named id; with limit 10000 one request is meant to return every enabled leaf
     * category ordered by id.
     */
    private static final List<ai.u_2> __root = CollectionsKt.listOf(new ai.o_2.a_2("paymentMethodCategories", ai.q_2.a(CategoryType.Companion.getType())).a("children").b(CollectionsKt.listOf(new ai.m_2[]{new ai.m_2.a_2("enabled", true).a(), new ai.m_2.a_2("leafOnly", true).a(), new ai.m_2.a_2("limit", 10000).a(), new ai.m_2.a_2("orderBy", "id").a(), new ai.m_2.a_2("start", new ai.w_2("id")).a()})).e(__paymentMethodCategories).c());

    private PaymentMethodCategoriesQuery() {
    }

    public final List<ai.u_2> get__root() {
        return __root;
    }
}
