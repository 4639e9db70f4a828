package app.util3;

import java.util.Comparator;

/**
 * Ordering utility functions.
 */
public abstract class OrderingUtils extends an.d_2 {

    /**
     * Compares two values using natural ordering.
     *
     * @param a first value to compare
     * @param b second value to compare
     * @return negative if a < b, 0 if a == b, positive if a > b
     */
    public static int compareItems(Comparable a, Comparable b) {
        return an.b_2.a(a, b);
    }

    /**
     * Compares two values by the given selectors, in order.
     *
     * @param a first value
     * @param b second value
     * @param selectors functions whose results are compared
     */
    public static int compareWithAll(Object a, Object b, ln.l_2... selectors) {
        // Selectors are applied in order and the first non-zero comparison decides the result.
        return an.b_2.b(a, b, selectors);
    }

    /**
     * Returns a comparator that compares {@code Comparable} objects in their natural order.
     */
    public static Comparator naturalOrder() {
        return an.b_2.d();
    }

    /**
     * Returns a comparator that imposes the reverse of natural ordering.
     */
    public static Comparator reverseOrder() {
        return an.b_2.e();
    }

    /**
     * Returns the greatest of the given values.
     *
     * @param a first value
     * @param others further values
     * @return the maximum
     */
    public static float maxFloat(float a, float... others) {
        // The varargs form needs at least the first value, so it never runs on an empty set.
        return an.c_2.f(a, others);
    }

    /**
     * Returns the smallest of the given values.
     *
     * @param a first value
     * @param others further values
     * @return the minimum
     */
    public static float minFloat(float a, float... others) {
        // The varargs form needs at least the first value, so it never runs on an empty set.
        return an.c_2.g(a, others);
    }

    /**
     * Returns the greater of two values according to natural ordering.
     *
     * @param a first value
     * @param b second value
     * @return the maximum
     */
    public static Comparable maxComparable(Comparable a, Comparable b) {
        return an.c_2.h(a, b);
    }

    /**
     * Returns the greater of two values according to the given comparator.
     *
     * @param a first value
     * @param b second value
     * @param comparator comparator to use
     */
    public static Object maxWith(Object a, Object b, Comparator comparator) {
        // The choice between equal values is left to the delegated helper.
        return an.d_2.i(a, b, comparator);
    }
}
