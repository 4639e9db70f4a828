package app.query;

import app.schema.AnyUserSchema;
import app.schema.BigNumberType;
import app.schema.DateTimeScalar;
import app.schema.EnterprisePayin;
import app.schema.EnterprisePayinStatus;
import app.schema.IntType;
import app.schema.LedgerBalanceType;
import app.schema.PaymentsPurchaseItemSchema;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserProfileType;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EnterprisePayinQuery {
    public static final EnterprisePayinQuery INSTANCE = new EnterprisePayinQuery();
    private static final List<ai.u_2> __enterprisePayin;
    private static final List<ai.u_2> __enterpriseUser;
    private static final List<ai.u_2> __onAuth__OperationUser;
    private static final List<ai.u_2> __preferences;
    private static final List<ai.u_2> __profile;
    private static final List<ai.u_2> __root;
    /**
     * Every item field is wrapped by ai.q_2.b, unlike most fields elsewhere in this file.
     */
    private static final List<ai.u_2> __items = CollectionsKt.listOf(new ai.o_2[]{new ai.o_2.a_2("id", ai.q_2.b(UuidType.Companion.getType())).c(), new ai.o_2.a_2("amount", ai.q_2.b(BigNumberType.Companion.getType())).c(), new ai.o_2.a_2("quantity", ai.q_2.b(IntType.Companion.getType())).c(), new ai.o_2.a_2("description", ai.q_2.b(StringType.Companion.getType())).c()});
    private static final List<ai.u_2> __amount = CollectionsKt.listOf(new ai.o_2.a_2("amount", BigNumberType.Companion.getType()).c());

    static {
        // These lists nest in order profile, preferences, operation user, enterprise user, payin,
        // root, so each must be assigned before the next one references it.
        __profile = CollectionsKt.listOf(new ai.o_2.a_2("avatar", StringType.Companion.getType()).c());
        __preferences = CollectionsKt.listOf(new ai.o_2.a_2("profile", PreferencesUserProfileType.Companion.getType()).e(__profile).c());
        __onAuth__OperationUser = CollectionsKt.listOf(new ai.o_2[]{new ai.o_2.a_2("id", ai.q_2.b(UuidType.Companion.getType())).c(), new ai.o_2.a_2("firstName", StringType.Companion.getType()).c(), new ai.o_2.a_2("lastName", StringType.Companion.getType()).c(), new ai.o_2.a_2("preferences", PreferencesUser.Companion.getPermission()).e(__preferences).c()});
        // The user fields are selected only when the concrete type is Auth__OperationUser; for any
        // other type only __typename comes back.
        __enterpriseUser = CollectionsKt.listOf(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("Auth__OperationUser", CollectionsKt.listOf("Auth__OperationUser")).b(__onAuth__OperationUser).a()});
        // Two aliases change where results land: enterpriseUser is read as "partner" and items as
        // "purchaseItems". amount is an object holding its own amount field, not a plain number.
        __enterprisePayin = CollectionsKt.listOf(new ai.o_2[]{new ai.o_2.a_2("id", ai.q_2.b(UuidType.Companion.getType())).c(), new ai.o_2.a_2("createdAt", DateTimeScalar.Companion.getType()).c(), new ai.o_2.a_2("updatedAt", DateTimeScalar.Companion.getType()).c(), new ai.o_2.a_2("enterpriseUser", AnyUserSchema.Companion.getType()).a("partner").e(__enterpriseUser).c(), new ai.o_2.a_2("status", EnterprisePayinStatus.Companion.getType()).c(), new ai.o_2.a_2("code", StringType.Companion.getType()).c(), new ai.o_2.a_2("amount", LedgerBalanceType.Companion.getType()).e(__amount).c(), new ai.o_2.a_2("description", StringType.Companion.getType()).c(), new ai.o_2.a_2("confirmationUri", StringType.Companion.getType()).c(), new ai.o_2.a_2("cancelUri", StringType.Companion.getType()).c(), new ai.o_2.a_2("failureUri", StringType.Companion.getType()).c(), new ai.o_2.a_2("items", ai.q_2.a(PaymentsPurchaseItemSchema.Companion.getType())).a("purchaseItems").e(__items).c()});
        // The id argument is bound to the variable named purchaseId, so callers must supply
        // purchaseId, not id.
        __root = CollectionsKt.listOf(new ai.o_2.a_2("enterprisePayin", EnterprisePayin.Companion.getType()).b(CollectionsKt.listOf(new ai.m_2.a_2("id", new ai.w_2("purchaseId")).a())).e(__enterprisePayin).c());
    }

    private EnterprisePayinQuery() {
    }

    public final List<ai.u_2> get__root() {
        return __root;
    }
}
