package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.p_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.graphql.fields.ServiceFields;
import app.schema.PaymentInstanceType;
import app.schema.StringType;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Singleton holding the selection tree for the
 * createPaymentMethodInstanceManagedByExternalProvider mutation. The field is read back under the
 * alias "instance" and takes one argument bound to the variable "params".
 */
public final class CreatePaymentMethodInstanceMutation {

    public static final CreatePaymentMethodInstanceMutation INSTANCE = new CreatePaymentMethodInstanceMutation();

    public final List<u_2> get__root() {
        return __root;
    }

    private CreatePaymentMethodInstanceMutation() {
    }

    private static final List<u_2> __createPaymentMethodInstanceManagedByExternalProvider;
    private static final List<u_2> __root;
    static {
        // The inner selection pairs __typename with a fragment on PaymentMethods__Instance, so the
        // fields from ServiceFields apply only when the result is of that type.
        List<u_2> list = CollectionsKt.listOf(new u_2[]{new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c(), new p_2.a_2("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance")).b(ServiceFields.INSTANCE.get__root()).a()});
        __createPaymentMethodInstanceManagedByExternalProvider = list;
        // Builder order here is alias, arguments, sub-selection, then build.
        __root = CollectionsKt.listOf(new o_2.a_2("createPaymentMethodInstanceManagedByExternalProvider", PaymentInstanceType.Companion.getType()).a("instance").b(CollectionsKt.listOf(new m_2.a_2("params", new w_2("params")).a())).e(list).c());
    }
}
