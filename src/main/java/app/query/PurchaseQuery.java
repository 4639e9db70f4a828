package app.query;

import Xm.s_2;
import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BigNumberType;
import app.schema.DateTimeScalar;
import app.schema.IntType;
import app.schema.PaymentStatus;
import app.schema.PaymentsPartnerSchema;
import app.schema.PaymentsPurchaseItemSchema;
import app.schema.PaymentsPurchaseSchema;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserProfileType;
import app.schema.StringType;
import app.schema.UserType;
import app.schema.UuidType;
import java.util.List;

/**
 * Holds the selection tree for the "purchase" query. The nested lists are built leaf-first,
 * profile, then preferences, user, partner, items and purchase, because each parent embeds its
 * child list at construction time.
 */
public final class PurchaseQuery {
    public static final PurchaseQuery INSTANCE = new PurchaseQuery();

    private static final List<u_2> __purchase;

    private static final List<u_2> __root;

    private static final List<u_2> __preferences;

    private static final List<u_2> __partner;

    private static final List<u_2> __profile;

    private static final List<u_2> __purchaseItems;

    private static final List<u_2> __user;

    static {
        StringType.Companion companion = StringType.Companion;
        // Reordering these assignments would embed a child list that is still null, since the
        // static fields are read as they stand when each parent is built.
        __profile = s_2.e(new o_2.a_2("avatar", companion.getType()).c());
        __preferences = s_2.e(new o_2.a_2("profile", PreferencesUserProfileType.Companion.getType()).e(__profile).c());
        UuidType.Companion companion2 = UuidType.Companion;
        __user = s_2.q(new u_2[]{new o_2.a_2("id", q_2.b(companion2.getType())).c(), new o_2.a_2("firstName", companion.getType()).c(), new o_2.a_2("lastName", companion.getType()).c(), new o_2.a_2("preferences", PreferencesUser.Companion.getType()).e(__preferences).c()});
        __partner = s_2.q(new u_2[]{new o_2.a_2("id", q_2.b(companion2.getType())).c(), new o_2.a_2("user", q_2.b(UserType.Companion.getType())).e(__user).c(), new o_2.a_2("name", q_2.b(companion.getType())).c()});
        BigNumberType.BigNumberTypeCompanion bigNumberTypeCompanion = BigNumberType.Companion;
        // The item "amount" uses the same big-number type as the purchase total rather than a
        // float, so both amounts share one representation.
        __purchaseItems = s_2.q(new u_2[]{new o_2.a_2("id", q_2.b(companion2.getType())).c(), new o_2.a_2("amount", q_2.b(bigNumberTypeCompanion.getType())).c(), new o_2.a_2("quantity", q_2.b(IntType.Companion.getType())).c(), new o_2.a_2("description", q_2.b(companion.getType())).c()});
        DateTimeScalar.Companion companion3 = DateTimeScalar.Companion;
        __purchase = s_2.q(new u_2[]{new o_2.a_2("id", q_2.b(companion2.getType())).c(), new o_2.a_2("createdAt", companion3.getType()).c(), new o_2.a_2("updatedAt", companion3.getType()).c(), new o_2.a_2("partner", q_2.b(PaymentsPartnerSchema.Companion.getType())).e(__partner).c(), new o_2.a_2("status", q_2.b(PaymentStatus.Companion.getType())).c(), new o_2.a_2("code", q_2.b(companion.getType())).c(), new o_2.a_2("amount", q_2.b(bigNumberTypeCompanion.getType())).c(), new o_2.a_2("description", q_2.b(companion.getType())).c(), new o_2.a_2("confirmationUri", q_2.b(companion.getType())).c(), new o_2.a_2("cancelUri", q_2.b(companion.getType())).c(), new o_2.a_2("purchaseItems", q_2.a(PaymentsPurchaseItemSchema.Companion.getType())).e(__purchaseItems).c()});
        // The "id" argument is bound to the variable named "purchaseId", so the operation must
        // declare a variable under that name, not "id".
        __root = s_2.e(new o_2.a_2("purchase", PaymentsPurchaseSchema.Companion.getType()).b(s_2.e(new m_2.a_2("id", new w_2("purchaseId")).a())).e(__purchase).c());
    }

    private PurchaseQuery() {
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
