/*
 * Declares three methods, a, b and c, each returning a v0_2 array.
 */
package io.realm;

public interface w_2 {
    androidx.recyclerview.widget.v0_2[] a();
    androidx.recyclerview.widget.v0_2[] b();
    androidx.recyclerview.widget.v0_2[] c();
}
