@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("SequencesKt")

package kotlin.sequences

import java.io.File
import java.io.IOException

import kotlin.io.FileTreeWalk

/**
 * Returns `true` if this sequence has the specified [element].
 */
public fun Sequence<String>.a(element: String): Boolean {
    // This stops at the first match and consumes the sequence up to it.
    return contains(element)
}

/**
 * Returns a sequence of the walked files that do not match the given [predicate].
 */
public fun FileTreeWalk.b(predicate: (File) -> Boolean): Sequence<File> {
    // This is lazy, and the walk yields directories as well as files.
    return filterNot(predicate)
}

/**
 * Creates a string from all the elements separated using [separator].
 */
@Throws(IOException::class)
public fun Sequence<String>.c(
    separator: String
): String {
    // This consumes the whole sequence, so it never returns on an infinite one.
    return joinToString(separator)
}
