/*
 * Formats arrays of strings as comma-separated lines and writes each line to a wrapped writer.
 * writeRow creates a fresh buffer and hands it to appendRow. appendRow joins the fields with
 * commas and quotes a field when it holds a quote, comma, LF or CR, or when the caller asks for
 * every field to be quoted. It then ends the row with a newline and writes the buffer. flush and
 * close pass straight through to the writer.
 */
package csv;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

/**
 * Writes CSV rows to a wrapped {@link Writer}.
 */
public final class CsvWriter implements Closeable, Flushable {

    /**
     * The field is public, so callers can write to the same stream directly; such writes land
     * between rows in the output.
     */
    public final Writer writer;

    public CsvWriter(BufferedWriter writer) {
        this.writer = (writer);
    }

    /**
     * Each call gets a new builder, so earlier rows are never sent again. An IOException from the
     * write reaches the caller.
     */
    public final void writeRow(String[] s, boolean for_marks) throws IOException {
        final StringBuilder builder = new StringBuilder(1024);
        appendRow(s, for_marks, builder);
    }

    @Override
    public final void close() throws IOException {
        // Flushing first pushes out buffered output before the writer is closed.
        this.flush();
        this.writer.close();
    }

    public final void appendRow(String[] fields, boolean for_marks, StringBuilder builder) throws IOException {
        // A null array writes nothing at all, not even the newline, so it adds no row.
        if (fields == null) {
            return;
        }
        // An empty array skips the loop and writes only the newline, giving an empty line.
        for (int i = 0; i < fields.length; i++) {
            if (i != 0) {
                builder.append(',');
            }

            // A null field appends nothing, but its separator is still written, so ["a", null,
            // "b"] gives a,,b.
            String s = fields[i];
            if (s != null) {
                boolean requires_quote = s.indexOf('"') != -1 || s.indexOf('"') != -1 || s.indexOf(',') != -1 || s.contains("\n") || s.contains("\r");
                // With for_marks set, every non-null field is quoted, so x becomes "x". Null
                // fields stay empty and unquoted.
                if (for_marks || requires_quote) {
                    builder.append('"');
                }
                if (requires_quote) {
                    // double every quote character inside a quoted field
                    for (int k = 0; k < s.length(); k++) {
                        char c = s.charAt(k);
                        if (c == '"' || c == '"') {
                            builder.append(c);
                        }
                        // Worked example: the field say "hi" is written as "say ""hi""".
                        builder.append(c);
                    }
                } else {
                    builder.append(s);
                }
                if (for_marks || requires_quote) {
                    builder.append('"');
                }
            }
        }
        // Rows end with LF only, not CRLF.
        builder.append("\n");
        // Writes the whole builder, not only what this call appended, so a builder passed in again
        // would resend earlier rows.
        writer.write(builder.toString());
    }

    @Override
    public final void flush() throws IOException {
        this.writer.flush();
    }
}
