package app.query;

import app.schema.BooleanType;
import app.schema.CategoryType;
import app.schema.UuidType;

import java.util.List;

/**
 * Selection for one payment method category, looked up by the "id" variable, together with its
 * parent.
 */
public final class PaymentMethodCategoryQuery2 {
    public static final PaymentMethodCategoryQuery2 INSTANCE = new PaymentMethodCategoryQuery2();

    private static final List<ai.u_2> __parent;
    private static final List<ai.u_2> __paymentMethodCategory;
    private static final List<ai.u_2> __root;

    private PaymentMethodCategoryQuery2() {
    }

    static {
        __parent = Xm.s_2.q(new ai.o_2[]{new ai.o_2.a_2("id", ai.q_2.b(UuidType.Companion.getType())).c(), new ai.o_2.a_2("lazyBankSelection", BooleanType.Companion.getType()).c()});
        // parent uses CategoryType without the ai.q_2.b wrapper that id gets, so it may come back
        // absent.
        __paymentMethodCategory = Xm.s_2.q(new ai.o_2[]{new ai.o_2.a_2("id", ai.q_2.b(UuidType.Companion.getType())).c(), new ai.o_2.a_2("parent", CategoryType.Companion.getType()).e(__parent).c()});
        // The field is aliased as "category", so the response carries it under that key rather
        // than "paymentMethodCategory". The id argument is a variable reference, not a literal.
        __root = Xm.s_2.e(new ai.o_2.a_2("paymentMethodCategory", CategoryType.Companion.getType()).a("category").b(Xm.s_2.e(new ai.m_2.a_2("id", new ai.w_2("id")).a())).e(__paymentMethodCategory).c());
    }

    public final List<ai.u_2> get__root() {
        return __root;
    }
}
