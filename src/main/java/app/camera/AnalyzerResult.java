/*
 * Immutable value pairing an analyzer's outcome with a flag for whether that analyzer was the
 * active one, compared and hashed over both fields. The outcome is a plain Object, so it may hold
 * a kotlin.Result.Failure.
 */
package app.camera;

public final class AnalyzerResult {
   private final Object result;
   private final boolean isActiveAnalyzer;

   public AnalyzerResult(Object result, boolean isActiveAnalyzer) {
      this.result = result;
      this.isActiveAnalyzer = isActiveAnalyzer;
   }

   public final Object getResult() {
      return this.result;
   }

   public final boolean isActiveAnalyzer() {
      return this.isActiveAnalyzer;
   }

   @Override
   public String toString() {
      // A failure prints as itself, and any other value, null included, is wrapped, so a null
      // result prints Success(null).
      return "AnalyzerResult(result=" + (this.result instanceof kotlin.Result.Failure ? String.valueOf(this.result) : "Success(" + this.result + ")") + ", isActiveAnalyzer=" + this.isActiveAnalyzer + ")";
   }

   @Override
   public int hashCode() {
      // A null result hashes to 0, so null with true gives 0*31+1231 = 1231.
      return java.util.Objects.hashCode(this.result) * 31 + Boolean.hashCode(this.isActiveAnalyzer);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnalyzerResult)) {
         return false;
      } else {
         AnalyzerResult that = (AnalyzerResult) other;
         // The result comparison is null-safe: null results are not compared by result.equals.
         if (!java.util.Objects.equals(this.result, that.result)) {
            return false;
         } else {
            return this.isActiveAnalyzer == that.isActiveAnalyzer;
         }
      }
   }
}
