@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("RangesKt")

package kotlin.ranges

/**
 * Returns the greater of 0.85 and this value.
 */
public fun Float.a(): Float {
    // A floor of 0.85: 0.5 gives 0.85, and 1.2 stays 1.2.
    return 0.85F.coerceAtLeast(this)
}

/**
 * Ensures that this value lies in the range from zero to the specified [maximumValue].
 */
public fun Int.b(maximumValue: Int): Int {
    // Negative values become 0; a negative maximumValue throws IllegalArgumentException.
    return coerceIn(0, maximumValue)
}

/**
 * Ensures that this value lies in the specified [range].
 */
public fun Long.c(range: LongRange): Long {
    // An empty range throws IllegalArgumentException.
    return coerceIn(range)
}

/**
 * Checks if the [value] belongs to this range.
 */
public fun IntRange.d(value: Long): Boolean = (this as ClosedRange<Int>).contains(value)

/**
 * Returns a progression that goes over this range with the specified [step].
 */
public fun IntRange.e(step: Int): IntProgression {
    // A step of zero or less throws IllegalArgumentException.
    return this step step
}
