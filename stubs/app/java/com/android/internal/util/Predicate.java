// Stand-in for the hidden Android framework interface com.android.internal.util.Predicate, which
// Fresco 0.8.1 calls and Android 15 no longer has. Not framework code.
package com.android.internal.util;

/**
 * A yes-or-no test on a value.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
