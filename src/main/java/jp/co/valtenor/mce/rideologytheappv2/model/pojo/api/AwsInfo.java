package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;

public class AwsInfo {

    /**
     * Loads the default configuration, then sets its b field to the stored region, which is "" if
     * none was saved.
     */
    static public AWSConfiguration getAWSConfiguration(Context context) {
        String region = ApiPrefs.getAwsRegion(context);

        AWSConfiguration awsConfiguration = new AWSConfiguration(context);
        awsConfiguration.b = region;
        return awsConfiguration;
    }
}
