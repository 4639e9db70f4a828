package app.query;

import Xm.s_2;
import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.p_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.graphql.fields.CatalogItemSelections;
import app.schema.CategoryType;
import app.schema.StringType;
import app.schema.SuggestedCategoriesResponseSchema;
import java.util.List;

/**
 * Holds the selection tree for the "suggestedPaymentMethodCategories" query, returned under the
 * alias "suggested".
 */
public final class SuggestedPaymentMethodCategoriesQuery {
    public static final SuggestedPaymentMethodCategoriesQuery INSTANCE = new SuggestedPaymentMethodCategoriesQuery();

    private static final List<u_2> __recentPaymentMethods;

    private static final List<u_2> __suggestedPaymentMethodCategories;

    private static final List<u_2> __root;

    static {
        // The catalog item fields are spread only when "__typename" is "PaymentMethods__Category".
        // "__typename" is requested so the result can be matched against that condition.
        __recentPaymentMethods = s_2.q(new u_2[]{new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c(), new p_2.a_2("PaymentMethods__Category", s_2.e("PaymentMethods__Category")).b(CatalogItemSelections.INSTANCE.get__root()).a()});
        // The response key is "recommendedPaymentMethods", not the schema name
        // "recentPaymentMethods", so readers of the result must use the alias.
        __suggestedPaymentMethodCategories = s_2.e(new o_2.a_2("recentPaymentMethods", q_2.a(CategoryType.Companion.getType())).a("recommendedPaymentMethods").e(__recentPaymentMethods).c());
        // Three arguments are each bound to a variable of the same name, and every one must be
        // declared by the operation.
        __root = s_2.e(new o_2.a_2("suggestedPaymentMethodCategories", SuggestedCategoriesResponseSchema.Companion.getType()).a("suggested").b(s_2.q(new m_2[]{new m_2.a_2("country", new w_2("country")).a(), new m_2.a_2("operationType", new w_2("operationType")).a(), new m_2.a_2("supportsThirdPartyInstance", new w_2("supportsThirdPartyInstance")).a()})).e(__suggestedPaymentMethodCategories).c());
    }

    private SuggestedPaymentMethodCategoriesQuery() {
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
