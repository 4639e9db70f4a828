package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.p_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.graphql.fields.OperationFields;
import app.schema.AnyUserSchema;
import app.schema.BigNumberType;
import app.schema.DateTimeScalar;
import app.schema.EnterprisePayin;
import app.schema.EnterprisePayinStatus;
import app.schema.IntType;
import app.schema.JsonType;
import app.schema.LedgerBalanceType;
import app.schema.LimitedStringSchema;
import app.schema.OperationsAbstract;
import app.schema.PaymentStatus;
import app.schema.PaymentType;
import app.schema.PaymentsAbstractSchema;
import app.schema.PaymentsPartnerSchema;
import app.schema.PaymentsPurchaseItemSchema;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserProfileType;
import app.schema.StringType;
import app.schema.UserType;
import app.schema.UuidType;

import Xm.s_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Selection tree for the operation query. The static initializer fills every list exactly once,
 * innermost selections first, because each parent field takes its child list when it is built.
 */
public final class OperationQuery2 {
   @NotNull
   public static final OperationQuery2 INSTANCE = new OperationQuery2();
   @NotNull
   private static final List<u_2> __profile;
   @NotNull
   private static final List<u_2> __preferences;
   @NotNull
   private static final List<u_2> __user;
   @NotNull
   private static final List<u_2> __partner;
   @NotNull
   private static final List<u_2> __purchaseItems;
   @NotNull
   private static final List<u_2> __onPayments__Purchase;
   @NotNull
   private static final List<u_2> __payment;
   @NotNull
   private static final List<u_2> __onOperations__Payment;
   @NotNull
   private static final List<u_2> __profile1;
   @NotNull
   private static final List<u_2> __preferences1;
   @NotNull
   private static final List<u_2> __onAuth__OperationUser;
   @NotNull
   private static final List<u_2> __enterpriseUser;
   @NotNull
   private static final List<u_2> __amount2;
   @NotNull
   private static final List<u_2> __items;
   @NotNull
   private static final List<u_2> __payin;
   @NotNull
   private static final List<u_2> __onOperations__BridgePayin1;
   @NotNull
   private static final List<u_2> __onOperations__BridgePayin;
   @NotNull
   private static final List<u_2> __operation;
   @NotNull
   private static final List<u_2> __root;

   private OperationQuery2() {
   }

   @NotNull
   public final List<u_2> get__root() {
      return __root;
   }

   static {
      // The array sizes must match the number of slots filled below; an unfilled slot stays null
      // and would go into the selection list.
      o_2[] payinFields = new o_2[14];
      o_2[] itemFields = new o_2[4];
      o_2[] operationUserFields = new o_2[3];
      o_2[] paymentFields = new o_2[4];
      o_2[] purchaseFields = new o_2[12];
      o_2[] purchaseItemFields = new o_2[4];
      o_2[] partnerFields = new o_2[3];
      // Only the avatar is selected under the profile, so any other profile field stays unread for
      // the partner's user.
      __profile = s_2.e(new o_2.a_2("avatar", StringType.Companion.getType()).c());
      __preferences = s_2.e(new o_2.a_2("profile", PreferencesUserProfileType.Companion.getType()).e(__profile).c());
      __user = s_2.e(new o_2.a_2("preferences", PreferencesUser.Companion.getType()).e(__preferences).c());
      // Fields wrapped in q_2.b are built from a wrapped type; the same field names without it,
      // such as createdAt, use the bare type.
      partnerFields[0] = new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c();
      partnerFields[1] = new o_2.a_2("name", q_2.b(StringType.Companion.getType())).c();
      partnerFields[2] = new o_2.a_2("user", q_2.b(UserType.Companion.getType())).e(__user).c();
      __partner = s_2.q(partnerFields);
      purchaseItemFields[0] = new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c();
      purchaseItemFields[1] = new o_2.a_2("amount", q_2.b(BigNumberType.Companion.getType())).c();
      purchaseItemFields[2] = new o_2.a_2("quantity", q_2.b(IntType.Companion.getType())).c();
      purchaseItemFields[3] = new o_2.a_2("description", q_2.b(StringType.Companion.getType())).c();
      __purchaseItems = s_2.q(purchaseItemFields);
      purchaseFields[0] = new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c();
      purchaseFields[1] = new o_2.a_2("createdAt", DateTimeScalar.Companion.getType()).c();
      purchaseFields[2] = new o_2.a_2("updatedAt", DateTimeScalar.Companion.getType()).c();
      purchaseFields[3] = new o_2.a_2("partner", q_2.b(PaymentsPartnerSchema.Companion.getType())).e(__partner).c();
      purchaseFields[4] = new o_2.a_2("status", q_2.b(PaymentStatus.Companion.getType())).c();
      purchaseFields[5] = new o_2.a_2("code", q_2.b(StringType.Companion.getType())).c();
      purchaseFields[6] = new o_2.a_2("amount", q_2.b(BigNumberType.Companion.getType())).c();
      purchaseFields[7] = new o_2.a_2("description", q_2.b(StringType.Companion.getType())).c();
      purchaseFields[8] = new o_2.a_2("confirmationUri", q_2.b(StringType.Companion.getType())).c();
      purchaseFields[9] = new o_2.a_2("cancelUri", q_2.b(StringType.Companion.getType())).c();
      // A purchase may hold several items, so the item type is wrapped with q_2.a rather than
      // q_2.b.
      purchaseFields[10] = new o_2.a_2("purchaseItems", q_2.a(PaymentsPurchaseItemSchema.Companion.getType()))
         .e(__purchaseItems)
         .c();
      purchaseFields[11] = new o_2.a_2("failureReason", StringType.Companion.getType()).c();
      __onPayments__Purchase = s_2.q(purchaseFields);
      // __typename is selected beside the fragment so the response can say which concrete type the
      // payment is; the fragment applies only when that type is Payments__Purchase.
      __payment = s_2.q(new u_2[]{
         new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c(),
         new p_2.a_2("Payments__Purchase", s_2.e("Payments__Purchase")).b(__onPayments__Purchase).a()
      });
      paymentFields[0] = new o_2.a_2("payment", q_2.b(PaymentsAbstractSchema.Companion.getType())).e(__payment).c();
      paymentFields[1] = new o_2.a_2("description", q_2.b(StringType.Companion.getType())).c();
      paymentFields[2] = new o_2.a_2("paymentType", q_2.b(PaymentType.Companion.getType())).c();
      paymentFields[3] = new o_2.a_2("confirmationMessage", LimitedStringSchema.Companion.getType()).c();
      __onOperations__Payment = s_2.q(paymentFields);
      // This repeats __profile and __preferences field for field, but it is a separate list used
      // only under the enterprise user, so the two can be changed independently.
      __profile1 = s_2.e(new o_2.a_2("avatar", StringType.Companion.getType()).c());
      __preferences1 = s_2.e(new o_2.a_2("profile", PreferencesUserProfileType.Companion.getType()).e(__profile1).c());
      operationUserFields[0] = new o_2.a_2("firstName", StringType.Companion.getType()).c();
      operationUserFields[1] = new o_2.a_2("lastName", StringType.Companion.getType()).c();
      operationUserFields[2] = new o_2.a_2("preferences", PreferencesUser.Companion.getType()).e(__preferences1).c();
      __onAuth__OperationUser = s_2.q(operationUserFields);
      // The enterprise user has an abstract schema type, so its fields sit inside a fragment that
      // applies only to Auth__OperationUser.
      __enterpriseUser = s_2.q(new u_2[]{
         new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c(),
         new p_2.a_2("Auth__OperationUser", s_2.e("Auth__OperationUser")).b(__onAuth__OperationUser).a()
      });
      // The payin amount is an object, and only its inner amount is read from it.
      __amount2 = s_2.e(new o_2.a_2("amount", BigNumberType.Companion.getType()).c());
      itemFields[0] = new o_2.a_2("amount", q_2.b(BigNumberType.Companion.getType())).c();
      itemFields[1] = new o_2.a_2("description", q_2.b(StringType.Companion.getType())).c();
      itemFields[2] = new o_2.a_2("quantity", q_2.b(IntType.Companion.getType())).c();
      itemFields[3] = new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c();
      __items = s_2.q(itemFields);
      // Payin fields are almost all built from bare types, unlike the purchase fields, so a
      // missing value here is not expected to be rejected the same way.
      payinFields[0] = new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c();
      payinFields[1] = new o_2.a_2("hash", StringType.Companion.getType()).c();
      payinFields[2] = new o_2.a_2("enterpriseUser", AnyUserSchema.Companion.getType()).e(__enterpriseUser).c();
      payinFields[3] = new o_2.a_2("status", EnterprisePayinStatus.Companion.getType()).c();
      payinFields[4] = new o_2.a_2("amount", LedgerBalanceType.Companion.getType()).e(__amount2).c();
      payinFields[5] = new o_2.a_2("description", StringType.Companion.getType()).c();
      payinFields[6] = new o_2.a_2("confirmationUri", StringType.Companion.getType()).c();
      payinFields[7] = new o_2.a_2("cancelUri", StringType.Companion.getType()).c();
      payinFields[8] = new o_2.a_2("failureUri", StringType.Companion.getType()).c();
      payinFields[9] = new o_2.a_2("code", StringType.Companion.getType()).c();
      payinFields[10] = new o_2.a_2("items", q_2.a(PaymentsPurchaseItemSchema.Companion.getType()))
         .e(__items)
         .c();
      payinFields[11] = new o_2.a_2("metadata", JsonType.Companion.getType()).c();
      payinFields[12] = new o_2.a_2("createdAt", DateTimeScalar.Companion.getType()).c();
      payinFields[13] = new o_2.a_2("updatedAt", DateTimeScalar.Companion.getType()).c();
      __payin = s_2.q(payinFields);
      // The payin object lies one level below the BridgePayin fragment, so the fragment selects
      // only the payin field.
      __onOperations__BridgePayin1 = s_2.e(new o_2.a_2("payin", EnterprisePayin.Companion.getType()).e(__payin).c());
      __onOperations__BridgePayin = s_2.q(new u_2[]{
         new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c(),
         new p_2.a_2("Operations__BridgePayin", s_2.e("Operations__BridgePayin"))
            .b(__onOperations__BridgePayin1)
            .a()
      });
      // Selecting __typename at the operation level lets the client pick which of the fragments
      // below applies.
      o_2 typenameField = new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c();
      // Every concrete type implementing Operations__Abstract
      List<String> abstractPossibleTypes = s_2.q(new String[]{
         "Operations__BridgePayin",
         "Operations__CyroTia",
         "Operations__Buy",
         "Operations__DalrenixPayment",
         "Operations__DirectDlocal",
         "Operations__ValridorDirectAdd",
         "Operations__EnterprisePayout",
         "Operations__FundCynevelCard",
         "Operations__JaltaTorCard",
         "Operations__MergedPeerToPeer",
         "Operations__DrareraDirectAdd",
         "Operations__DrareraDirectWithdraw",
         "Operations__Payment",
         "Operations__PromotionReward",
         "Operations__ReferralReward",
         "Operations__Sell",
         "Operations__Send",
         "Operations__StellarDirectAdd",
         "Operations__StellarDirectWithdraw",
         "Operations__VirtualAccountAdd"
      });
      // The shared operation fields apply to every type in the list above. A new operation type
      // left out of that list would not get these fields.
      p_2 abstractFragment = new p_2.a_2("Operations__Abstract", abstractPossibleTypes)
         .b(OperationFields.INSTANCE.get__root())
         .a();
      p_2 paymentFragment = new p_2.a_2("Operations__Payment", s_2.e("Operations__Payment"))
         .b(__onOperations__Payment)
         .a();
      // All fragments are combined at one level. A Payment operation gets both the shared fields
      // and its own, and a BridgePayin gets the shared fields plus its payin.
      __operation = s_2.q(new u_2[]{
         typenameField,
         abstractFragment,
         paymentFragment,
         new p_2.a_2("Operations__BridgePayin", s_2.e("Operations__BridgePayin")).b(__onOperations__BridgePayin).a()
      });
      // idOrHash is bound to a variable of the same name, which must be supplied when the query is
      // run.
      __root = s_2.e(new o_2.a_2("operation", OperationsAbstract.Companion.getType())
         .b(s_2.e(new m_2.a_2("idOrHash", new w_2("idOrHash")).a()))
         .e(__operation)
         .c());
   }
}
