/*
 * Builds, once at class load, the fixed selection tree for a query that fetches one operation by
 * its idOrHash variable, in the form the Apollo runtime walks when it reads the response. The
 * static block builds the leaf lists first and nests them upward. One branch runs from avatar
 * through profile, preferences, user, partner and purchase to payment. A separate payin branch
 * feeds BridgePayin. Both meet in __operation and then __root. get__root on the single INSTANCE
 * returns that finished root list, and every list field is assigned only in the static block.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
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


import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class OperationQuery2 {
   @NotNull
   public static final OperationQuery2 INSTANCE = new OperationQuery2();
   @NotNull
   private static final List<CompiledSelection> __profile;
   @NotNull
   private static final List<CompiledSelection> __preferences;
   @NotNull
   private static final List<CompiledSelection> __user;
   @NotNull
   private static final List<CompiledSelection> __partner;
   @NotNull
   private static final List<CompiledSelection> __purchaseItems;
   @NotNull
   private static final List<CompiledSelection> __onPayments__Purchase;
   @NotNull
   private static final List<CompiledSelection> __payment;
   @NotNull
   private static final List<CompiledSelection> __onOperations__Payment;
   @NotNull
   private static final List<CompiledSelection> __profile1;
   @NotNull
   private static final List<CompiledSelection> __preferences1;
   @NotNull
   private static final List<CompiledSelection> __onAuth__OperationUser;
   @NotNull
   private static final List<CompiledSelection> __enterpriseUser;
   @NotNull
   private static final List<CompiledSelection> __amount2;
   @NotNull
   private static final List<CompiledSelection> __items;
   @NotNull
   private static final List<CompiledSelection> __payin;
   @NotNull
   private static final List<CompiledSelection> __onOperations__BridgePayin1;
   @NotNull
   private static final List<CompiledSelection> __onOperations__BridgePayin;
   @NotNull
   private static final List<CompiledSelection> __operation;
   @NotNull
   public static final List<CompiledSelection> __root;

   private OperationQuery2() {
   }

   /**
    * Returns the list built in the static block, so every call gets the same object.
    */
   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      // Each array is sized to exactly the slots filled below before listOf wraps it. A longer
      // array would leave a null entry in the list, and a shorter one would throw during class
      // initialization, surfacing as ExceptionInInitializerError.
      CompiledField[] payinFields = new CompiledField[14];
      CompiledField[] itemFields = new CompiledField[4];
      CompiledField[] operationUserFields = new CompiledField[3];
      CompiledField[] paymentFields = new CompiledField[4];
      CompiledField[] purchaseFields = new CompiledField[12];
      CompiledField[] purchaseItemFields = new CompiledField[4];
      CompiledField[] partnerFields = new CompiledField[3];
      // Leaves must come first because each selections call reads a list that has to be assigned
      // already; Java rejects reading a static final before its assignment in the initializer, so
      // __user needs __preferences, which needs __profile.
      __profile = CollectionsKt.listOf(new CompiledField.Builder("avatar", StringType.Companion.getType()).build());
      __preferences = CollectionsKt.listOf(new CompiledField.Builder("profile", PreferencesUserProfileType.Companion.getType()).selections(__profile).build());
      // The user's preferences field takes its type from PreferencesUser.getPermission rather than
      // a getType accessor; it is nullable, so a null preferences in the response ends this
      // branch.
      __user = CollectionsKt.listOf(new CompiledField.Builder("preferences", PreferencesUser.Companion.getPermission()).selections(__preferences).build());
      // Fields wrapped in CompiledNotNullType are built from a wrapped type; the same field names without it,
      // such as createdAt, use the bare type.
      partnerFields[0] = new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build();
      partnerFields[1] = new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build();
      partnerFields[2] = new CompiledField.Builder("user", new CompiledNotNullType(UserType.Companion.getType())).selections(__user).build();
      __partner = CollectionsKt.listOf(partnerFields);
      purchaseItemFields[0] = new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build();
      purchaseItemFields[1] = new CompiledField.Builder("amount", new CompiledNotNullType(BigNumberType.Companion.getType())).build();
      purchaseItemFields[2] = new CompiledField.Builder("quantity", new CompiledNotNullType(IntType.Companion.getType())).build();
      purchaseItemFields[3] = new CompiledField.Builder("description", new CompiledNotNullType(StringType.Companion.getType())).build();
      __purchaseItems = CollectionsKt.listOf(purchaseItemFields);
      purchaseFields[0] = new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build();
      purchaseFields[1] = new CompiledField.Builder("createdAt", DateTimeScalar.Companion.getType()).build();
      purchaseFields[2] = new CompiledField.Builder("updatedAt", DateTimeScalar.Companion.getType()).build();
      purchaseFields[3] = new CompiledField.Builder("partner", new CompiledNotNullType(PaymentsPartnerSchema.Companion.getType())).selections(__partner).build();
      purchaseFields[4] = new CompiledField.Builder("status", new CompiledNotNullType(PaymentStatus.Companion.getType())).build();
      purchaseFields[5] = new CompiledField.Builder("code", new CompiledNotNullType(StringType.Companion.getType())).build();
      purchaseFields[6] = new CompiledField.Builder("amount", new CompiledNotNullType(BigNumberType.Companion.getType())).build();
      purchaseFields[7] = new CompiledField.Builder("description", new CompiledNotNullType(StringType.Companion.getType())).build();
      purchaseFields[8] = new CompiledField.Builder("confirmationUri", new CompiledNotNullType(StringType.Companion.getType())).build();
      purchaseFields[9] = new CompiledField.Builder("cancelUri", new CompiledNotNullType(StringType.Companion.getType())).build();
      // A purchase may hold several items, so the item type is wrapped with CompiledListType rather than
      // CompiledNotNullType.
      purchaseFields[10] = new CompiledField.Builder("purchaseItems", new CompiledListType(PaymentsPurchaseItemSchema.Companion.getType()))
         .selections(__purchaseItems)
         .build();
      // failureReason is the only nullable String in the purchase selection; code, description and
      // both URIs are wrapped as non-null.
      purchaseFields[11] = new CompiledField.Builder("failureReason", StringType.Companion.getType()).build();
      // These twelve fields are used only as the body of the Payments__Purchase fragment just
      // below.
      __onPayments__Purchase = CollectionsKt.listOf(purchaseFields);
      // payment is abstract, so its selection pairs __typename with a fragment whose single
      // possible type is Payments__Purchase. The twelve purchase fields are read only when the
      // returned __typename matches, and for any other type only __typename is selected.
      __payment = CollectionsKt.listOf(new CompiledSelection[]{
         new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
         new CompiledFragment.Builder("Payments__Purchase", CollectionsKt.listOf("Payments__Purchase")).selections(__onPayments__Purchase).build()
      });
      // The non-null payment field carries that abstract selection. With description, paymentType
      // and the nullable confirmationMessage, it forms the body of the Operations__Payment
      // fragment.
      paymentFields[0] = new CompiledField.Builder("payment", new CompiledNotNullType(PaymentsAbstractSchema.Companion.getType())).selections(__payment).build();
      paymentFields[1] = new CompiledField.Builder("description", new CompiledNotNullType(StringType.Companion.getType())).build();
      paymentFields[2] = new CompiledField.Builder("paymentType", new CompiledNotNullType(PaymentType.Companion.getType())).build();
      paymentFields[3] = new CompiledField.Builder("confirmationMessage", LimitedStringSchema.Companion.getType()).build();
      __onOperations__Payment = CollectionsKt.listOf(paymentFields);
      // Same avatar and profile shape as __profile and __preferences, built as separate lists for
      // the operation-user branch so each path has its own objects.
      __profile1 = CollectionsKt.listOf(new CompiledField.Builder("avatar", StringType.Companion.getType()).build());
      __preferences1 = CollectionsKt.listOf(new CompiledField.Builder("profile", PreferencesUserProfileType.Companion.getType()).selections(__profile1).build());
      operationUserFields[0] = new CompiledField.Builder("firstName", StringType.Companion.getType()).build();
      operationUserFields[1] = new CompiledField.Builder("lastName", StringType.Companion.getType()).build();
      operationUserFields[2] = new CompiledField.Builder("preferences", PreferencesUser.Companion.getPermission()).selections(__preferences1).build();
      __onAuth__OperationUser = CollectionsKt.listOf(operationUserFields);
      // enterpriseUser is selected through a fragment on Auth__OperationUser, so firstName,
      // lastName and preferences are read only for that type; any other user type yields just
      // __typename.
      __enterpriseUser = CollectionsKt.listOf(new CompiledSelection[]{
         new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
         new CompiledFragment.Builder("Auth__OperationUser", CollectionsKt.listOf("Auth__OperationUser")).selections(__onAuth__OperationUser).build()
      });
      // The payin amount is an object of LedgerBalanceType with its own nullable amount inside,
      // unlike the scalar BigNumber amount on purchases and items.
      __amount2 = CollectionsKt.listOf(new CompiledField.Builder("amount", BigNumberType.Companion.getType()).build());
      // Same four fields as __purchaseItems in a different order, kept as a separate list for the
      // payin branch.
      itemFields[0] = new CompiledField.Builder("amount", new CompiledNotNullType(BigNumberType.Companion.getType())).build();
      itemFields[1] = new CompiledField.Builder("description", new CompiledNotNullType(StringType.Companion.getType())).build();
      itemFields[2] = new CompiledField.Builder("quantity", new CompiledNotNullType(IntType.Companion.getType())).build();
      itemFields[3] = new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build();
      __items = CollectionsKt.listOf(itemFields);
      // Of the 14 payin fields only id is non-null; every other one, including status and code,
      // may come back null.
      payinFields[0] = new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build();
      payinFields[1] = new CompiledField.Builder("hash", StringType.Companion.getType()).build();
      payinFields[2] = new CompiledField.Builder("enterpriseUser", AnyUserSchema.Companion.getType()).selections(__enterpriseUser).build();
      payinFields[3] = new CompiledField.Builder("status", EnterprisePayinStatus.Companion.getType()).build();
      payinFields[4] = new CompiledField.Builder("amount", LedgerBalanceType.Companion.getType()).selections(__amount2).build();
      payinFields[5] = new CompiledField.Builder("description", StringType.Companion.getType()).build();
      payinFields[6] = new CompiledField.Builder("confirmationUri", StringType.Companion.getType()).build();
      payinFields[7] = new CompiledField.Builder("cancelUri", StringType.Companion.getType()).build();
      payinFields[8] = new CompiledField.Builder("failureUri", StringType.Companion.getType()).build();
      payinFields[9] = new CompiledField.Builder("code", StringType.Companion.getType()).build();
      payinFields[10] = new CompiledField.Builder("items", new CompiledListType(PaymentsPurchaseItemSchema.Companion.getType()))
         .selections(__items)
         .build();
      payinFields[11] = new CompiledField.Builder("metadata", JsonType.Companion.getType()).build();
      payinFields[12] = new CompiledField.Builder("createdAt", DateTimeScalar.Companion.getType()).build();
      payinFields[13] = new CompiledField.Builder("updatedAt", DateTimeScalar.Companion.getType()).build();
      __payin = CollectionsKt.listOf(payinFields);
      __onOperations__BridgePayin1 = CollectionsKt.listOf(new CompiledField.Builder("payin", EnterprisePayin.Companion.getType()).selections(__payin).build());
      // This list is itself the body of an Operations__BridgePayin fragment in __operation, so
      // payin sits behind two fragments on the same type, each paired with its own __typename.
      __onOperations__BridgePayin = CollectionsKt.listOf(new CompiledSelection[]{
         new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
         new CompiledFragment.Builder("Operations__BridgePayin", CollectionsKt.listOf("Operations__BridgePayin"))
            .selections(__onOperations__BridgePayin1)
            .build()
      });
      // typenameField goes first in __operation; the runtime compares the returned __typename with
      // each fragment's possible types to decide which fragments apply.
      CompiledField typenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build();
      // Every concrete type implementing Operations__Abstract
      List<String> abstractPossibleTypes = CollectionsKt.listOf(new String[]{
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
      // The Operations__Abstract fragment lists all 20 types and takes its fields from
      // OperationFields root, so those shared fields are selected whatever the concrete type. The
      // same 20 names appear in ValridorDirectAddQuery, so adding an operation type means editing
      // both lists.
      CompiledFragment abstractFragment = new CompiledFragment.Builder("Operations__Abstract", abstractPossibleTypes)
         .selections(OperationFields.INSTANCE.get__root())
         .build();
      // Operations__Payment is also in the abstract list, so a Payment operation gets both the
      // shared fields and the four from __onOperations__Payment under one response object.
      CompiledFragment paymentFragment = new CompiledFragment.Builder("Operations__Payment", CollectionsKt.listOf("Operations__Payment"))
         .selections(__onOperations__Payment)
         .build();
      // For BridgePayin and Payment the extra fragments add their fields. Any other type among the
      // 20 gets only __typename and the shared fields.
      __operation = CollectionsKt.listOf(new CompiledSelection[]{
         typenameField,
         abstractFragment,
         paymentFragment,
         new CompiledFragment.Builder("Operations__BridgePayin", CollectionsKt.listOf("Operations__BridgePayin")).selections(__onOperations__BridgePayin).build()
      });
      // The single root field, operation, binds its idOrHash argument to the variable of the same
      // name, so the query's variables must carry idOrHash; its type comes from
      // OperationsAbstract.getOperation.
      __root = CollectionsKt.listOf(new CompiledField.Builder("operation", OperationsAbstract.Companion.getOperation())
         .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("idOrHash", new CompiledVariable("idOrHash")).build()))
         .selections(__operation)
         .build());
   }
}
