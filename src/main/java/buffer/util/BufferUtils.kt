/*
 * Reads one line ending in LF or CRLF from a buffered source, and matches the source's leading
 * bytes against the trie that Options encodes as an int array. The trie walk reads segment data
 * straight through the circular segment list: when the next segment is the head again, the buffer
 * has no more bytes. selectPrefix consumes nothing from the source.
 */
package buffer.util

import sk.BufferedSource
import sk.Options
import sk.Segment

@JvmField
val HEX_DIGIT_BYTES: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * newline is the index of the '\n' byte; the result excludes the terminator and both are skipped,
 * so "ab\r\n" with newline 3 finds CR at 2, reads "ab" and skips 2.
 */
fun BufferedSource.readUtf8Line(newline: Long): String {
  if (newline > 0L) {
    val crPos = newline - 1L
    // A "\r\n" line end drops both bytes.
    if (getByte(crPos) == 13.toByte()) {
      val line = readString(crPos, Charsets.UTF_8)
      skip(2L)
      return line
    }
  }

  val line = readString(newline, Charsets.UTF_8)
  skip(1L)
  return line
}

fun BufferedSource.selectPrefix(options: Options, selectTruncated: Boolean = false): Int {
  // An empty buffer gives -2 when a truncated selection is requested, otherwise -1.
  val headSegment: Segment = this.head ?: return if (selectTruncated) -2 else -1
  var s: Segment? = headSegment
  var data = headSegment.data
  var pos = headSegment.pos
  var limit = headSegment.limit

  val trie = options.trie
  var triePos = 0
  var result = -1

  navigateTrie@ while (true) {
    // Each node begins with its kind and the option index that ends here, or -1.
    val trieChar = trie[triePos++]

    val possibleResult = trie[triePos++]
    if (possibleResult != -1) {
      result = possibleResult
    }

    // Once every byte is used, the last recorded match stands.
    if (s == null) break@navigateTrie

    var nextStep: Int

    // A negative trieChar means a run of -trieChar bytes, followed by one next step.
    if (trieChar < 0) {
      // Scan: compare a run of bytes against the trie.
      val scanLimit = triePos - trieChar
      while (true) {
        val c = data[pos++].toInt() and 0xff
        if (c != trie[triePos++]) return result
        val scanComplete = triePos == scanLimit

        if (pos == limit) {
          s = s!!.next!!
          pos = s.pos
          limit = s.limit
          data = s.data
          if (s === headSegment) {
            // The buffer ran out; only a completed scan may go on.
            if (!scanComplete) break@navigateTrie
            s = null
          }
        }

        if (scanComplete) {
          nextStep = trie[triePos]
          break
        }
      }
    } else {
      // Select: look up one byte among the choices of this node.
      val scanOrSelectChoiceCount = trieChar
      val scanOrSelectChar = data[pos++].toInt() and 0xff
      // The choice bytes come first and their next steps sit scanOrSelectChoiceCount slots later.
      val selectLimit = triePos + scanOrSelectChoiceCount
      while (true) {
        if (triePos == selectLimit) return result

        if (scanOrSelectChar == trie[triePos]) {
          nextStep = trie[triePos + scanOrSelectChoiceCount]
          break
        }

        triePos++
      }

      if (pos == limit) {
        s = s!!.next!!
        pos = s.pos
        limit = s.limit
        data = s.data
        if (s === headSegment) {
          s = null
        }
      }
    }

    // A non-negative step is an option index; a negative one is the negated position of the next
    // node.
    if (nextStep >= 0) return nextStep

    triePos = -nextStep
  }

  // With selectTruncated, -2 reports that more bytes might have changed the match.
  if (selectTruncated) {
    return -2
  }

  return result
}
