/*
 * Builds the fixed selection tree for a referrals query with no arguments, whose two root fields,
 * me and referralsSettings, are read in one request. The leaf lists __referrer and __progressData
 * are built first and nested into __referrals and __me. Those, with __referralsSettings, feed
 * __root, which get__root on INSTANCE returns.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BigNumberType;
import app.schema.BooleanType;
import app.schema.EmailType;
import app.schema.FloatType;
import app.schema.IdType;
import app.schema.IntType;
import app.schema.OperationsType;
import app.schema.ReferralsProgressData;
import app.schema.ReferralsSettings;
import app.schema.ReferralsUser;
import app.schema.StringType;
import app.schema.UserType;
import app.schema.UuidType;


import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ReferralsQuery {
   @NotNull
   public static final ReferralsQuery INSTANCE = new ReferralsQuery();
   @NotNull
   private static final List<CompiledSelection> __referrer;
   @NotNull
   private static final List<CompiledSelection> __progressData;
   @NotNull
   private static final List<CompiledSelection> __referrals;
   @NotNull
   private static final List<CompiledSelection> __me;
   @NotNull
   private static final List<CompiledSelection> __referralsSettings;
   @NotNull
   public static final List<CompiledSelection> __root;

   private ReferralsQuery() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      // Only id is non-null here, so the referrer's names and email may each come back null.
      __referrer = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(),
         new CompiledField.Builder("firstName", StringType.Companion.getType()).build(),
         new CompiledField.Builder("lastName", StringType.Companion.getType()).build(),
         new CompiledField.Builder("email", EmailType.Companion.getType()).build()
      });
      // All three progress values are nullable; volume is a BigNumber while tierLevel and
      // completedOperations are Int.
      __progressData = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField.Builder("tierLevel", IntType.Companion.getType()).build(),
         new CompiledField.Builder("completedOperations", IntType.Companion.getType()).build(),
         new CompiledField.Builder("volume", BigNumberType.Companion.getType()).build()
      });
      // Referral ids use IdType, not the UuidType used for the ids under me and referrer.
      __referrals = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(),
         new CompiledField.Builder("shouldGiveReward", BooleanType.Companion.getType()).build(),
         new CompiledField.Builder("progressData", ReferralsProgressData.Companion.getType()).selections(__progressData).build()
      });
      // Only id is non-null under me; referrer and referrals are nullable objects that carry the
      // lists built above.
      __me = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(),
         new CompiledField.Builder("referrer", UserType.Companion.getType()).selections(__referrer).build(),
         new CompiledField.Builder("referrals", ReferralsUser.Companion.getType()).selections(__referrals).build()
      });
      // Every settings field is nullable. inviteeReward is read under the alias inviterReward, so
      // the response holds its value under the key inviterReward and not inviteeReward.
      __referralsSettings = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField.Builder("tierLevel", IntType.Companion.getType()).build(),
         new CompiledField.Builder("operationsGoal", IntType.Companion.getType()).build(),
         new CompiledField.Builder("volumeGoal", FloatType.Companion.getType()).build(),
         new CompiledField.Builder("referrerReward", FloatType.Companion.getType()).build(),
         new CompiledField.Builder("inviteeReward", FloatType.Companion.getType()).alias("inviterReward").build(),
         new CompiledField.Builder("minAmount", FloatType.Companion.getType()).build(),
         new CompiledField.Builder("operationType", OperationsType.Companion.getType()).build()
      });
      // Both root fields are nullable, and since no CompiledArgument appears in this tree, the
      // query needs no variables.
      __root = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField.Builder("me", UserType.Companion.getType()).selections(__me).build(),
         new CompiledField.Builder("referralsSettings", ReferralsSettings.Companion.getType()).selections(__referralsSettings).build()
      });
   }
}
