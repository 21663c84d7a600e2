/*
 * Runs on its own thread to fetch a zipped trip log by HTTP GET, save it to a temporary file,
 * extract the first entry into destDir and parse that entry as comma-separated text into a list of
 * maps keyed by the header row. The connection opened in the first stage is reused to read the
 * body in the second. Each stage checks the thread's interrupt flag and, on interruption or a
 * caught failure, calls callback.onError2; a non-empty parsed list goes to callback.onListLoaded.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class TripLogDownloader extends Thread {
    /**
     * callback, destDir and url are read only inside run, so all three must be assigned before
     * start() is called.
     */
    public ListCallback callback;
    public File destDir;
    public String url;

    @Override
    public final void run() {
        // Checking before any network work lets a thread interrupted early report an error without
        // opening a connection.
        if (Thread.currentThread().isInterrupted()) {
            callback.onError2();
            return;
        }
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        ZipInputStream zipInputStream = null;
        BufferedReader br = null;
        File tempFile1 = null;
        File tempFile2 = null;
        HttpURLConnection httpURLConnection = null;
        try {
            // The connection passes through the New Relic instrumentation wrapper before it is
            // configured, and redirects are followed by the connection itself.
            httpURLConnection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(new URL(url).openConnection());
            httpURLConnection.setAllowUserInteraction(false);
            httpURLConnection.setInstanceFollowRedirects(true);
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.connect();
            // Only a 200 response continues; any other status, such as 404, disconnects and
            // reports an error.
            if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                httpURLConnection.disconnect();
                callback.onError2();
                return;
            } else if (Thread.currentThread().isInterrupted()) {
                // Interruption becomes an exception so the catch below disconnects and reports the
                // error in one place.
                throw new InterruptedException();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            callback.onError2();
            return;
        }
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        try {
            // Download the zipped trip log into a temporary file
            tempFile1 = File.createTempFile("tripLogDetail", ".zip");
            fileOutputStream = new FileOutputStream(tempFile1);
            inputStream = httpURLConnection.getInputStream();
            // The body is copied in 1 KB chunks, with an interrupt check between reads so a
            // cancelled download stops partway through.
            byte[] bArr = new byte[1024];
            while (true) {
                int readIn = inputStream.read(bArr);
                if (readIn == -1) {
                    break;
                } else if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                } else {
                    fileOutputStream.write(bArr, 0, readIn);
                }
            }
            fileOutputStream.close();
            inputStream.close();
        } catch (Exception e3) {
            e3.printStackTrace();
            // On failure the partial zip is removed, and each stream is closed in its own try so
            // one failing close does not skip the other.
            if (tempFile1 != null) {
                tempFile1.delete();
            }
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e4) {
                e4.printStackTrace();
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e4) {
                e4.printStackTrace();
            }
            httpURLConnection.disconnect();
            callback.onError2();
            return;
        }
        BufferedOutputStream bufferedOutputStream = null;
        try {
            // Only the first zip entry is read. If the archive has no entry, nothing is parsed,
            // the list stays empty and neither callback is invoked.
            zipInputStream = new ZipInputStream(new FileInputStream(tempFile1.getPath()));
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry != null) {
                // getName() on a File built from the entry name keeps only the last path
                // component, so an entry logs/trip.csv is written as destDir/trip.csv.
                tempFile2 = new File(nextEntry.getName());
                String str = destDir + "/" + tempFile2.getName();
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(str), 1024);
                byte[] bArr2 = new byte[1024];
                while (true) {
                    int readIn2 = zipInputStream.read(bArr2);
                    if (readIn2 == -1) {
                        break;
                    } else if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    } else {
                        bufferedOutputStream.write(bArr2, 0, readIn2);
                    }
                }
                // The extracted file is closed before it is reopened for reading, so the buffered
                // bytes are written out first.
                zipInputStream.closeEntry();
                bufferedOutputStream.close();
                StringBuilder sb = new StringBuilder();
                FileReader fileReader = new FileReader(str);
                br = new BufferedReader(fileReader);
                for (String readLine = br.readLine(); readLine != null; readLine = br.readLine()) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    sb.append(readLine + System.getProperty("line.separator"));
                }
                br.close();
                // Lines are rejoined with the platform separator and split on it again, one
                // element per line; limit 0 drops trailing empty lines.
                String[] split = sb.toString().split(System.getProperty("line.separator"), 0);
                // The first line holds the column names; its first column is keyed as "No"
                String[] split2 = split[0].split(",", 0);
                split2[0] = "No";
                // Each data row maps header names to values by position, e.g. header No,speed and
                // row 1,40 give {No=1, speed=40}. A duplicate header name keeps the later column's
                // value. A row with more fields than the header indexes past split2 and fails the
                // whole parse, while shorter rows simply leave keys absent.
                for (int i = 1; i < split.length; i++) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    HashMap<String, String> hashMap = new HashMap<>();
                    String[] split3 = split[i].split(",", 0);
                    for (int i2 = 0; i2 < split3.length; i2++) {
                        hashMap.put(split2[i2], split3[i2]);
                    }
                    arrayList.add(hashMap);
                }
            }
        } catch (Exception e) {
            // Clearing the list keeps onListLoaded from also running after onError2 for a partly
            // parsed file.
            arrayList.clear();
            e.printStackTrace();
            callback.onError2();
        } finally {
            try {
                if (zipInputStream != null) {
                    zipInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (zipInputStream != null) {
                    zipInputStream.closeEntry();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // tempFile2 is the bare entry path relative to the working directory, so deleting it
            // does not remove the copy written into destDir.
            tempFile1.delete();
            if (tempFile2 != null) {
                tempFile2.delete();
            }
        }
        // An empty list means the archive had no entry, the file had only a header, or a failure
        // was already reported, so no success callback is sent.
        if (!arrayList.isEmpty()) {
            callback.onListLoaded(arrayList);
        }
    }
}
