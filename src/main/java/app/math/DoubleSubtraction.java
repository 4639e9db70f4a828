/*
 * Singleton expression function that subtracts Double arguments taken from the list produced by c.
 * A null operand gives a null result instead of an exception.
 */
package app.math;

import Xm.s_2;

import java.util.List;

public final class DoubleSubtraction implements Xn.b_2, jo.a_2 {
   public static final DoubleSubtraction INSTANCE = new DoubleSubtraction();

   private DoubleSubtraction() {
   }

   private final Double subtract(Double minuend, Double subtrahend) {
      Double difference;
      if (minuend != null && subtrahend != null) {
         difference = minuend - subtrahend;
      } else {
         difference = null;
      }

      return difference;
   }

   // No arguments give null, a single argument is negated, otherwise the second is subtracted from the first.
   @Override
   public Double f(Object arguments, Object data) {
      List list = this.c(arguments);
      int size = list.size();
      Double result;
      if (size == 0) {
         result = null;
      } else if (size != 1) {
         // list.get(1) supplies the subtrahend and s_2.p0(list) supplies the minuend, so elements
         // after index 1 are never read.
         result = INSTANCE.subtract((Double)s_2.p0(list), (Double)list.get(1));
      } else {
         result = (Double)s_2.p0(list);
         // A null lone argument is returned as null and is never unboxed for negation.
         if (result != null) {
            result = -result;
         }
      }

      return result;
   }

   public List c(Object arguments) {
      return jo.a_2.a_3.c(this, arguments);
   }
}
