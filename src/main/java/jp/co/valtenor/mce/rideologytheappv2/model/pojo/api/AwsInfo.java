package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;

public class AwsInfo {

    /**
     * Loads the default configuration, then selects the configuration named after the stored
     * region, which is "" if none was saved.
     */
    static public AWSConfiguration getAWSConfiguration(Context context) {
        String region = ApiPrefs.getAwsRegion(context);

        AWSConfiguration awsConfiguration = new AWSConfiguration(context);
        awsConfiguration.setConfiguration(region);
        return awsConfiguration;
    }
}
