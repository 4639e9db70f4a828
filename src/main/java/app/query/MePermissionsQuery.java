package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BooleanType;
import app.schema.IntType;
import app.schema.NumbersPermissions;
import app.schema.UserDataWrapperAdapter;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection for the user's permissions and bridge or Drarera eligibility, all tied to one
 * paymentMethodId variable.
 */
public final class MePermissionsQuery {
    public static final MePermissionsQuery INSTANCE = new MePermissionsQuery();
    private static final List<u_2> __permissions;
    private static final List<u_2> __me;
    private static final List<u_2> __root;

    private MePermissionsQuery() {
    }

    static {
        // Every permission leaf is wrapped by q_2.b, unlike the nullable bridge and Drarera flags
        // selected under "me".
        List<u_2> list = CollectionsKt.listOf(new o_2[]{new o_2.a_2("userId", q_2.b(UuidType.Companion.getType())).c(), new o_2.a_2("accept", q_2.b(BooleanType.Companion.getType())).c(), new o_2.a_2("request", q_2.b(BooleanType.Companion.getType())).c(), new o_2.a_2("direct", q_2.b(BooleanType.Companion.getType())).c(), new o_2.a_2("directBuy", q_2.b(BooleanType.Companion.getType())).c(), new o_2.a_2("directSell", q_2.b(BooleanType.Companion.getType())).c(), new o_2.a_2("amountRange", q_2.b(IntType.Companion.getType())).c(), new o_2.a_2("vipAccept", q_2.b(BooleanType.Companion.getType())).c(), new o_2.a_2("vipRequest", q_2.b(BooleanType.Companion.getType())).c()});
        __permissions = list;
        // canUseBridge and canUseDrarera are each selected twice, with "BUY" and "SELL" literals,
        // so each copy needs its own alias; without the aliases the two results would share one
        // response key.
        __me = CollectionsKt.listOf(new o_2[]{new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(), new o_2.a_2("permissions", q_2.a(NumbersPermissions.Companion.getPermission())).b(CollectionsKt.listOf(new m_2.a_2("paymentMethodId", new w_2("paymentMethodId")).a())).e(list).c(), new o_2.a_2("canUseBridge", BooleanType.Companion.getType()).a("canUseBridgeAdd").b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("paymentMethodId", new w_2("paymentMethodId")).a(), new m_2.a_2("type", "BUY").a()})).c(), new o_2.a_2("canUseBridge", BooleanType.Companion.getType()).a("canUseBridgeWithdraw").b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("paymentMethodId", new w_2("paymentMethodId")).a(), new m_2.a_2("type", "SELL").a()})).c(), new o_2.a_2("canUseDrarera", BooleanType.Companion.getType()).a("canUseDrareraAdd").b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("paymentMethodId", new w_2("paymentMethodId")).a(), new m_2.a_2("type", "BUY").a()})).c(), new o_2.a_2("canUseDrarera", BooleanType.Companion.getType()).a("canUseDrareraWithdraw").b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("paymentMethodId", new w_2("paymentMethodId")).a(), new m_2.a_2("type", "SELL").a()})).c()});
        __root = CollectionsKt.listOf(new o_2.a_2("me", UserDataWrapperAdapter.Companion.getType()).e(__me).c());
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
