/*
 * Stand-in for AWS Kinesis Recorder's KinesisRecorderConfig (aws-android-sdk-kinesis is not
 * served): the members SendAPIToKinesis calls. Holds the partition key given to each record and
 * the disk byte limit of the recorder's store.
 */
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

public class KinesisRecorderConfig {
    /** 5 MiB, as the recorder's default store size. */
    private long maxStorageSize = 5L * 1024 * 1024;
    private String partitionKey;

    public KinesisRecorderConfig withPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
        return this;
    }

    public String getPartitionKey() {
        return partitionKey;
    }

    public long getMaxStorageSize() {
        return maxStorageSize;
    }
}
