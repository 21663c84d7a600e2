/*
 * Stand-in for AWS Kinesis Recorder's KinesisRecorder (aws-android-sdk-kinesis is not served and
 * there is no Kinesis here): the members SendAPIToKinesis calls. saveRecord keeps each record in a
 * file store under the given directory, as the recorder does; submitAllRecords delivers them, as
 * Kinesis PutRecords ({StreamName, Records:[{Data, PartitionKey}]}), to the stream's consumer: the
 * gateway stand-in's "kinesis" API under the issuer of the signed-in identity token that the
 * credentials provider holds (the stand-in sign-in and gateway are one server), with that token as
 * Authorization; then it empties the store. A refused or failed delivery keeps the records. The
 * region is kept but not used.
 */
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.regions.Regions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KinesisRecorder {
    private final File store;
    private final File directory;
    private final KinesisRecorderConfig config;
    private final AWSCredentialsProvider credentialsProvider;

    public KinesisRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider, KinesisRecorderConfig config) {
        this.credentialsProvider = credentialsProvider;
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
            Map<String, JsonArray> streams = new LinkedHashMap<>();
            for (String line : lines) {
                String[] parts = line.split("\t", 3);
                if (parts.length < 3) continue;
                JsonObject record = new JsonObject();
                record.addProperty("Data", parts[2]);
                record.addProperty("PartitionKey", parts[1]);
                streams.computeIfAbsent(parts[0], k -> new JsonArray()).add(record);
            }
            for (Map.Entry<String, JsonArray> stream : streams.entrySet()) {
                JsonObject body = new JsonObject();
                body.addProperty("StreamName", stream.getKey());
                body.add("Records", stream.getValue());
                putRecords(body);
            }
            Files.delete(store.toPath());
        } catch (IOException e) {
            throw new AmazonClientException("Kinesis recorder could not submit records", e);
        }
    }

    private void putRecords(JsonObject body) throws IOException {
        String token = ((AWSSessionCredentials) credentialsProvider.getCredentials()).getSessionToken();
        String claims = new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8);
        String issuer = JsonParser.parseString(claims).getAsJsonObject().get("iss").getAsString();
        HttpURLConnection connection = (HttpURLConnection) new URL(issuer + "/kinesis/").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", "Bearer " + token);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        connection.disconnect();
        if (code != HttpURLConnection.HTTP_OK) {
            throw new AmazonClientException("Kinesis refused the records: " + code);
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
