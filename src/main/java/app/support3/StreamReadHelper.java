/*
 * Reads a UTF-8 stream line by line into one string. It then closes the stream; if closing fails,
 * it posts an ErrorReportTask with code 0 to the handler and prints the stack trace.
 */
package app.support3;

import android.content.Context;
import android.os.Handler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import common.ErrorReportTask;

public abstract class StreamReadHelper {
    public static String readString(InputStream inputStream, Handler handler, Context context) throws IOException{
        StringBuffer buf = new StringBuffer();
        String line;
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        // readLine strips line terminators, so "a\nb" comes back as "ab".
        while ((line = br.readLine()) != null) {
            buf.append(line);
        }
        try {
            inputStream.close();
        } catch (Exception e) {
            handler.post(new ErrorReportTask(e, context,0));
            e.printStackTrace();
        }

        return buf.toString();
    }
}
