/*
 * Builds one i_2 by combining two pairs of g_2 values with a_2.e. One pair receives the identity
 * lambda and the other receives its negation.
 */
package app.animation;

import T.i_2;

import androidx.compose.animation.a_2;
import androidx.compose.animation.g_2;

public abstract class TransitionFactory {
   public static final i_2 createEnterExitTransition() {
      return a_2.e(g_2.F(null, it -> createEnterExitTransition$lambda$0((Integer)it), 1, null).c(g_2.o(null, 0.0F, 3, null)), g_2.q(null, 0.0F, 3, null).c(g_2.K(null, it -> createEnterExitTransition$lambda$1((Integer)it), 1, null)));
   }

   private static final int createEnterExitTransition$lambda$0(int it) {
      return it;
   }

   private static final int createEnterExitTransition$lambda$1(int it) {
      // Negates the value, so 100 becomes -100 and the second pair receives the opposite sign of
      // the first.
      return -it;
   }
}
