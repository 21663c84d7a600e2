/*
 * Parses hex digits and finds which segment of a SegmentedBytes holds a given byte offset.
 */
package buffer.util

import sk.SegmentedBytes

/**
 * Either case is accepted, so 'B' and 'b' both give 11.
 */
fun Char.hexDigitValue(): Int {
  return when (this) {
    in '0'..'9' -> this.toInt() - '0'.toInt()
    in 'a'..'f' -> this.toInt() - 'a'.toInt() + 10
    in 'A'..'F' -> this.toInt() - 'A'.toInt() + 10
    else -> throw IllegalArgumentException("Unexpected hex digit: $this")
  }
}

/**
 * directory holds each segment's cumulative end offset, so searching i + 1 finds byte i's segment:
 * with [3, 7], i 3 gives 1.
 */
fun SegmentedBytes.findSegmentIndex(i: Int): Int {
  val directory = directory
  val target = i + 1

  // Do a binary search.
  var hi = segments.size - 1
  var lo = 0
  while (lo <= hi) {
    val mid = (lo + hi) ushr 1
    when {
      directory[mid] < target -> {
        lo = mid + 1
      }
      directory[mid] > target -> {
        hi = mid - 1
      }
      else -> {
        return mid
      }
    }
  }

  // Not found: the insertion point is the index of the segment.
  return lo
}

@JvmField
val HEX_CHARS = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
)
