/*
 * Bridge feature that reports success for every message and forwards registration and sending to
 * AbsBridgeFeatureBase unchanged. Its only state is the isValid flag, which starts false, is set
 * through switchValid and is reported by isOnService.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.bluetooth;

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsBridgeFeatureBase;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsMessageFormat;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.IBridgeFeature;

public class HeadsetMessageManager extends AbsBridgeFeatureBase {
    private boolean isValid = false;

    public void build() {
    }

    @Override
    public boolean execute(FeatureTypeEnum featureTypeEnum, AbsMessageFormat absMessageFormat) {
        // Returns true for any source and message, including null, without reading either.
        return true;
    }

    @Override
    public boolean isOnService() {
        return this.isValid;
    }

    @Override
    public void registerCallbackObject(FeatureTypeEnum featureTypeEnum, IBridgeFeature iBridgeFeature) {
        super.registerCallbackObject(featureTypeEnum, iBridgeFeature);
    }

    @Override
    public boolean sendMessage(FeatureTypeEnum featureTypeEnum, FeatureTypeEnum featureTypeEnum2, AbsMessageFormat absMessageFormat) {
        return super.sendMessage(featureTypeEnum, featureTypeEnum2, absMessageFormat);
    }

    public void switchValid(boolean isValid) {
        this.isValid = isValid;
    }
}
