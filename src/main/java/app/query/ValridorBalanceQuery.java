package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.ValridorBalancePermissions;
import app.schema.StringType;

import Xm.s_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Selection tree for a Valridor balance lookup.
 */
public final class ValridorBalanceQuery {
   @NotNull
   public static final ValridorBalanceQuery INSTANCE = new ValridorBalanceQuery();
   @NotNull
   private static final List<u_2> __valridorAccountBalance;
   @NotNull
   private static final List<u_2> __root;

   private ValridorBalanceQuery() {
   }

   @NotNull
   public final List<u_2> get__root() {
      return __root;
   }

   static {
      // Only the available balance is selected, built from a wrapped string type.
      __valridorAccountBalance = s_2.e((new o_2.a_2(
            "availableBalance",
            q_2.b(StringType.Companion.getType())
         ))
         .c());
      // The currency argument takes its value from a variable named currency, which must be
      // supplied when the query is run.
      __root = s_2.e((new o_2.a_2(
            "valridorAccountBalance",
            q_2.b(ValridorBalancePermissions.Companion.getType())
         ))
         .b(s_2.e(new m_2.a_2("currency", new w_2("currency")).a()))
         .e(__valridorAccountBalance)
         .c());
   }
}
