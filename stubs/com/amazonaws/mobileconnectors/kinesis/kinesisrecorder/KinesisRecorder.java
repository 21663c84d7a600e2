/*
 * Stand-in for AWS Kinesis Recorder's KinesisRecorder (aws-android-sdk-kinesis is not served and
 * there is no Kinesis here): the members SendAPIToKinesis calls. saveRecord keeps each record in a
 * file store under the given directory, as the recorder does; submitAllRecords delivers them by
 * appending them, one JSON line each, to "<stream>.submitted" in the same directory and empties the
 * store. The credentials provider and region are kept but not used.
 */
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

public class KinesisRecorder {
    private final File store;
    private final File directory;
    private final KinesisRecorderConfig config;

    public KinesisRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider, KinesisRecorderConfig config) {
        this.directory = new File(directory, "kinesis_recorder");
        this.directory.mkdirs();
        this.store = new File(this.directory, "records");
        this.config = config;
    }

    /** Queues one record for the stream. Refused when the store would pass its byte limit. */
    public synchronized void saveRecord(byte[] data, String streamName) {
        String line = streamName + "\t" + (config.getPartitionKey() == null ? "" : config.getPartitionKey()) + "\t"
                + Base64.getEncoder().encodeToString(data) + "\n";
        byte[] bytes = line.getBytes(StandardCharsets.UTF_8);
        if (getDiskBytesUsed() + bytes.length > getDiskByteLimit()) {
            throw new AmazonClientException("Kinesis recorder store is full");
        }
        append(store, bytes);
    }

    /** Sends every queued record and empties the store. */
    public synchronized void submitAllRecords() {
        if (!store.exists()) return;
        try {
            List<String> lines = Files.readAllLines(store.toPath(), StandardCharsets.UTF_8);
            for (String line : lines) {
                String[] parts = line.split("\t", 3);
                if (parts.length < 3) continue;
                String record = "{\"PartitionKey\":\"" + parts[1] + "\",\"Data\":\"" + parts[2] + "\"}\n";
                append(new File(directory, parts[0] + ".submitted"), record.getBytes(StandardCharsets.UTF_8));
            }
            Files.delete(store.toPath());
        } catch (IOException e) {
            throw new AmazonClientException("Kinesis recorder could not submit records", e);
        }
    }

    public synchronized long getDiskBytesUsed() {
        return store.exists() ? store.length() : 0;
    }

    public long getDiskByteLimit() {
        return config.getMaxStorageSize();
    }

    private static void append(File file, byte[] bytes) {
        try (OutputStream out = new FileOutputStream(file, true)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new AmazonClientException("Kinesis recorder could not write", e);
        }
    }
}
