/*
 * Holds one long column key for each persisted property of a Realm model, 50 in all, and copies
 * them between two info objects. The constructor passes its capacity and mutability straight to
 * Realm's ColumnInfo base class. copy moves every key field from the source to the destination.
 * The keys themselves are assigned outside this class; it only stores and transfers them.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class BatteryFlagsHevColumnInfo extends ColumnInfo {
    /**
     * Each field holds a column key, not a value from a row. A property that has a field here but
     * no matching line in copy keeps its old key after a copy.
     */
    public long vehicleIDIndex;
    public long recordTimeIndex;
    public long powerTypeIndex;
    public long preDischargeFETStatusIndex;
    public long cFETStatusIndex;
    public long dFETStatusIndex;
    public long preDischargeStatusPrechargeStatusIndex;
    public long requestNumberIndex;
    public long overdischargeAbnormalIndex;
    public long currentSensorFailureIndex;
    public long cellVoltageSensorFailureIndex;
    public long thermisterGroundFaultIndex;
    public long thermisterSkyFaultIndex;
    public long preDischargeAbnormalIndex;
    public long dischargeCurrentAbnormal1Index;
    public long dischargeCurrentAbnormal2Index;
    public long dischargeCurrentAbnormal3Index;
    public long highTemperatureAbnormalDischargeIndex;
    public long highTemperatureAbnormalFETIndex;
    public long lowTemperatureAbnormalDischargeIndex;
    public long overchargeAbnormalIndex;
    public long chargeCurrentAbnormalIndex;
    public long highTemperatureAbnormalChargeIndex;
    public long lowTemperatureAbnormalChargeIndex;
    public long cFETOFFFailureIndex;
    public long overdischargeAbnormal2Index;
    public long dFETOFFFailureIndex;
    public long preDischargeAbnormal2Index;
    public long shortCircuitProtectionChargeIndex;
    public long shortCircuitProtectionDischargeIndex;
    public long notAvailableIndex;
    public long fuseBlownIndex;
    public long overchargeProtectionIndex;
    public long cellBalanceAbnormalIndex;
    public long highSOCIndex;
    public long lowSOCIndex;
    public long adcErrorIndex;
    public long bmuHWErrorIndex;
    public long highCellVoltageIndex;
    public long lowCellVoltageIndex;
    public long highChargeCurrentIndex;
    public long highDischargeCurrent1Index;
    public long highDischargeCurrent2Index;
    public long highDischargeCurrent3Index;
    public long highTemperatureIndex;
    public long highTemperatureFETIndex;
    public long lowTemperaturechargeIndex;
    public long lowTemperaturedischargeIndex;
    public long undervoltageShutdownECUIndex;
    public long canFailureIndex;

    /**
     * Both arguments go to ColumnInfo unchanged, and this class adds nothing else to its setup.
     */
    public BatteryFlagsHevColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be instances of this class; any other ColumnInfo fails here with a
        // ClassCastException before any key is copied.
        final BatteryFlagsHevColumnInfo src = (BatteryFlagsHevColumnInfo) rawSrc;
        final BatteryFlagsHevColumnInfo dst = (BatteryFlagsHevColumnInfo) rawDst;
        // The assignments follow the field declarations in the same order, one line per field, so
        // the two lists can be checked side by side. Adding a persisted property needs both a new
        // field and a new line here.
        dst.vehicleIDIndex = src.vehicleIDIndex;
        dst.recordTimeIndex = src.recordTimeIndex;
        dst.powerTypeIndex = src.powerTypeIndex;
        // Each line is a plain long copy, so the order of the lines does not change the result and
        // no key depends on another.
        dst.preDischargeFETStatusIndex = src.preDischargeFETStatusIndex;
        dst.cFETStatusIndex = src.cFETStatusIndex;
        dst.dFETStatusIndex = src.dFETStatusIndex;
        dst.preDischargeStatusPrechargeStatusIndex = src.preDischargeStatusPrechargeStatusIndex;
        dst.requestNumberIndex = src.requestNumberIndex;
        dst.overdischargeAbnormalIndex = src.overdischargeAbnormalIndex;
        dst.currentSensorFailureIndex = src.currentSensorFailureIndex;
        dst.cellVoltageSensorFailureIndex = src.cellVoltageSensorFailureIndex;
        dst.thermisterGroundFaultIndex = src.thermisterGroundFaultIndex;
        dst.thermisterSkyFaultIndex = src.thermisterSkyFaultIndex;
        dst.preDischargeAbnormalIndex = src.preDischargeAbnormalIndex;
        dst.dischargeCurrentAbnormal1Index = src.dischargeCurrentAbnormal1Index;
        dst.dischargeCurrentAbnormal2Index = src.dischargeCurrentAbnormal2Index;
        dst.dischargeCurrentAbnormal3Index = src.dischargeCurrentAbnormal3Index;
        dst.highTemperatureAbnormalDischargeIndex = src.highTemperatureAbnormalDischargeIndex;
        dst.highTemperatureAbnormalFETIndex = src.highTemperatureAbnormalFETIndex;
        dst.lowTemperatureAbnormalDischargeIndex = src.lowTemperatureAbnormalDischargeIndex;
        dst.overchargeAbnormalIndex = src.overchargeAbnormalIndex;
        dst.chargeCurrentAbnormalIndex = src.chargeCurrentAbnormalIndex;
        dst.highTemperatureAbnormalChargeIndex = src.highTemperatureAbnormalChargeIndex;
        dst.lowTemperatureAbnormalChargeIndex = src.lowTemperatureAbnormalChargeIndex;
        // The names differ only in letter case from neighbouring fields (cFETOFFFailureIndex next
        // to cFETStatusIndex), so an edit must match the exact field name on both sides.
        dst.cFETOFFFailureIndex = src.cFETOFFFailureIndex;
        dst.overdischargeAbnormal2Index = src.overdischargeAbnormal2Index;
        dst.dFETOFFFailureIndex = src.dFETOFFFailureIndex;
        dst.preDischargeAbnormal2Index = src.preDischargeAbnormal2Index;
        dst.shortCircuitProtectionChargeIndex = src.shortCircuitProtectionChargeIndex;
        dst.shortCircuitProtectionDischargeIndex = src.shortCircuitProtectionDischargeIndex;
        dst.notAvailableIndex = src.notAvailableIndex;
        dst.fuseBlownIndex = src.fuseBlownIndex;
        dst.overchargeProtectionIndex = src.overchargeProtectionIndex;
        dst.cellBalanceAbnormalIndex = src.cellBalanceAbnormalIndex;
        dst.highSOCIndex = src.highSOCIndex;
        dst.lowSOCIndex = src.lowSOCIndex;
        dst.adcErrorIndex = src.adcErrorIndex;
        dst.bmuHWErrorIndex = src.bmuHWErrorIndex;
        dst.highCellVoltageIndex = src.highCellVoltageIndex;
        dst.lowCellVoltageIndex = src.lowCellVoltageIndex;
        dst.highChargeCurrentIndex = src.highChargeCurrentIndex;
        dst.highDischargeCurrent1Index = src.highDischargeCurrent1Index;
        dst.highDischargeCurrent2Index = src.highDischargeCurrent2Index;
        dst.highDischargeCurrent3Index = src.highDischargeCurrent3Index;
        dst.highTemperatureIndex = src.highTemperatureIndex;
        dst.highTemperatureFETIndex = src.highTemperatureFETIndex;
        dst.lowTemperaturechargeIndex = src.lowTemperaturechargeIndex;
        dst.lowTemperaturedischargeIndex = src.lowTemperaturedischargeIndex;
        dst.undervoltageShutdownECUIndex = src.undervoltageShutdownECUIndex;
        // This is the 50th assignment, matching the 50 fields declared above. After copy returns,
        // dst holds the same key as src for every property of this model.
        dst.canFailureIndex = src.canFailureIndex;
    }
}
