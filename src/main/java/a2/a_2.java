/*
 * Re-exports the AndroidX core tag_unhandled_key_listeners view id as one constant.
 */
package a2;

public abstract class a_2 {
    public static final int a = androidx.core.R.id.tag_unhandled_key_listeners;
}
