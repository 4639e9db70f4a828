/*
 * Immutable value holder for four limit figures, with equality, hashing and text built over all
 * four fields. Only monthlyLimit has an accessor.
 */
package app.payment.limits;

public final class DLocalLimits {

    private final boolean withinLimits;
    private final int monthlyLimit;
    private final int monthlySellLimit;
    private final double userLimit;

    public DLocalLimits(boolean withinLimits, int monthlyLimit, int monthlySellLimit, double userLimit) {
        this.withinLimits = withinLimits;
        this.monthlyLimit = monthlyLimit;
        this.monthlySellLimit = monthlySellLimit;
        this.userLimit = userLimit;
    }

    public final int getMonthlyLimit() { return monthlyLimit; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DLocalLimits)) return false;
        DLocalLimits other = (DLocalLimits) o;
        if (withinLimits != other.withinLimits) return false;
        if (monthlyLimit != other.monthlyLimit) return false;
        if (monthlySellLimit != other.monthlySellLimit) return false;
        // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, so two
        // limits that differ only in the sign of a zero userLimit are unequal.
        return Double.compare(userLimit, other.userLimit) == 0;
    }

    /**
     * Hashing uses the same four fields in the same order as equals, combined with multiplier 31,
     * so equal instances always hash the same.
     */
    @Override public int hashCode() {
        int r = Boolean.hashCode(withinLimits);
        r = 31 * r + Integer.hashCode(monthlyLimit);
        r = 31 * r + Integer.hashCode(monthlySellLimit);
        r = 31 * r + Double.hashCode(userLimit);
        return r;
    }

    @Override public String toString() {
        return "DLocalLimits(withinLimits=" + withinLimits + ", monthlyLimit=" + monthlyLimit + ", monthlySellLimit=" + monthlySellLimit + ", userLimit=" + userLimit + ")";
    }
}
