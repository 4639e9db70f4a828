package app.query;

import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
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

import Xm.s_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Selection tree for the referral query: the current user's referrer and referrals, plus the
 * referral settings.
 */
public final class ReferralsQuery {
   @NotNull
   public static final ReferralsQuery INSTANCE = new ReferralsQuery();
   @NotNull
   private static final List<u_2> __referrer;
   @NotNull
   private static final List<u_2> __progressData;
   @NotNull
   private static final List<u_2> __referrals;
   @NotNull
   private static final List<u_2> __me;
   @NotNull
   private static final List<u_2> __referralsSettings;
   @NotNull
   private static final List<u_2> __root;

   private ReferralsQuery() {
   }

   @NotNull
   public final List<u_2> get__root() {
      return __root;
   }

   static {
      // The referrer id is built from a wrapped type, while the name and email fields use bare
      // types.
      __referrer = s_2.q(new o_2[]{
         new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(),
         new o_2.a_2("firstName", StringType.Companion.getType()).c(),
         new o_2.a_2("lastName", StringType.Companion.getType()).c(),
         new o_2.a_2("email", EmailType.Companion.getType()).c()
      });
      __progressData = s_2.q(new o_2[]{
         new o_2.a_2("tierLevel", IntType.Companion.getType()).c(),
         new o_2.a_2("completedOperations", IntType.Companion.getType()).c(),
         new o_2.a_2("volume", BigNumberType.Companion.getType()).c()
      });
      // Progress data belongs to each referral and is selected only through __referrals.
      __referrals = s_2.q(new o_2[]{
         new o_2.a_2("id", q_2.b(IdType.Companion.getType())).c(),
         new o_2.a_2("shouldGiveReward", BooleanType.Companion.getType()).c(),
         new o_2.a_2("progressData", ReferralsProgressData.Companion.getType()).e(__progressData).c()
      });
      // Both nested lists must be built before this line, because the fields take them when they
      // are created.
      __me = s_2.q(new o_2[]{
         new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(),
         new o_2.a_2("referrer", UserType.Companion.getType()).e(__referrer).c(),
         new o_2.a_2("referrals", ReferralsUser.Companion.getType()).e(__referrals).c()
      });
      __referralsSettings = s_2.q(new o_2[]{
         new o_2.a_2("tierLevel", IntType.Companion.getType()).c(),
         new o_2.a_2("operationsGoal", IntType.Companion.getType()).c(),
         new o_2.a_2("volumeGoal", FloatType.Companion.getType()).c(),
         new o_2.a_2("referrerReward", FloatType.Companion.getType()).c(),
         new o_2.a_2("inviteeReward", FloatType.Companion.getType()).a("inviterReward").c(),
         new o_2.a_2("minAmount", FloatType.Companion.getType()).c(),
         new o_2.a_2("operationType", OperationsType.Companion.getType()).c()
      });
      // The root selects two independent top-level fields, and neither takes any argument.
      __root = s_2.q(new o_2[]{
         new o_2.a_2("me", UserType.Companion.getType()).e(__me).c(),
         new o_2.a_2("referralsSettings", ReferralsSettings.Companion.getType()).e(__referralsSettings).c()
      });
   }
}
