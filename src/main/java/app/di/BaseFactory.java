package app.di;

/**
 * Only gathers the listed interfaces and declares no members of its own.
 */
public abstract class BaseFactory implements sm.e_2, wm.c_2.d_2, zm.a_2 {
}
