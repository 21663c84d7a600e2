package records;

import java.util.Iterator;
import app.ble.model.RideInfo;
import app.bridge.MeterIdParser;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import app.renberia.RenbeRiaDetail;
import app.renberia.RenbeRiaSummary;
import app.renberia.UserVehicleMetrics;

import values.RecordValues;

/**
 * Opens a default Realm instance on construction. kind only selects which table
 * deleteRecordsBefore works on. The realm is closed by whichever method finishes the work.
 */
public final class RecordBinder {
    public final int kind;
    public final Realm realm;

    /**
     * Every kind gets the same default instance, so kinds differ only in what later methods do.
     */
    public RecordBinder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                realm = Realm.getDefaultInstance();
                return;
            case 2:
                realm = Realm.getDefaultInstance();
                return;
            default:
                realm = Realm.getDefaultInstance();
                return;
        }
    }

    /**
     * Turns one Unicode code point into a string. For example, 65 gives "A", and a code point
     * above 0xFFFF gives a two-char surrogate pair. Invalid values, such as negatives or anything
     * above 0x10FFFF, yield a single space instead of throwing.
     */
    public static String codePointToString(int codePoint) {
        try {
            return String.valueOf(Character.toChars(codePoint));
        } catch (Exception e) {
            return " ";
        }
    }

    public void closeRealm() {
        switch (kind) {
            case 1: {
                this.realm.close();
                return;
            }
            default: {
                this.realm.close();
                return;
            }
        }
    }

    /**
     * Deletes every row whose recordTime is before or equal to date. Kind 1 targets
     * RenbeRiaDetail and any other kind targets RenbeRiaSummary. The realm is closed at the end,
     * so this binder cannot be used again afterwards.
     */
    public void deleteRecordsBefore(Date date) {
        switch (kind) {
            case 1: {
                Realm realm = this.realm;
                RealmResults results = realm.where(RenbeRiaDetail.class).findAll();
                realm.beginTransaction();
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    RenbeRiaDetail detail = (RenbeRiaDetail) iterator.next();
                    if (detail.realmGet$recordTime().before(date)) {
                        detail.deleteFromRealm();
                        continue;
                    }
                    // Date.before is strict, so this equality test is what removes a row stamped
                    // exactly at date.
                    if (!detail.realmGet$recordTime().equals(date)) continue;
                    detail.deleteFromRealm();
                }
                realm.commitTransaction();
                realm.close();
                return;
            }
            default:
        }
        // Reached for every kind except 1.
        Realm realm = this.realm;
        RealmResults results = realm.where(RenbeRiaSummary.class).findAll();
        realm.beginTransaction();
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            RenbeRiaSummary summary = (RenbeRiaSummary) iterator.next();
            if (summary.realmGet$recordTime().before(date)) {
                summary.deleteFromRealm();
                continue;
            }
            if (!summary.realmGet$recordTime().equals(date)) continue;
            summary.deleteFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Writes one slice of userVehicleMetrics, chosen by rideInfo.hashSubType, and leaves fields
     * outside that slice as they were. Subtypes 0 to 2 build codes from rideInfo text, and 3 to 12
     * copy fields from recordValues. Any other subtype writes nothing but still runs the calls
     * around the switch. The realm is closed at the end.
     */
    public void bindValues(RecordValues recordValues, UserVehicleMetrics userVehicleMetrics, RideInfo rideInfo) {
        BaseRealm baseRealm = this.realm;
        baseRealm.beginTransaction();
        int subType = rideInfo.hashSubType;
        if (subType == 0) {
            // Each text must be a decimal code point. For example,
            // "72","101","108","108","111","33","33" gives "Hello!!". One unparsable or null text
            // makes the whole code null, while a parsable but invalid code point only turns into a
            // space.
            try {
                userVehicleMetrics.setZeroCode(codePointToString(Integer.parseInt(rideInfo.zeroText1)) + codePointToString(Integer.parseInt(rideInfo.zeroText2)) + codePointToString(Integer.parseInt(rideInfo.zeroText3)) + codePointToString(Integer.parseInt(rideInfo.zeroText4)) + codePointToString(Integer.parseInt(rideInfo.zeroText5)) + codePointToString(Integer.parseInt(rideInfo.zeroText6)) + codePointToString(Integer.parseInt(rideInfo.zeroText7)));
            }
            catch (NumberFormatException numberFormatException) {
                userVehicleMetrics.setZeroCode(null);
            }
        } else if (subType == 1) {
            try {
                userVehicleMetrics.setOneCode(codePointToString(Integer.parseInt(rideInfo.oneText1)) + codePointToString(Integer.parseInt(rideInfo.oneText2)) + codePointToString(Integer.parseInt(rideInfo.oneText3)) + codePointToString(Integer.parseInt(rideInfo.oneText4)) + codePointToString(Integer.parseInt(rideInfo.oneText5)) + codePointToString(Integer.parseInt(rideInfo.oneText6)) + codePointToString(Integer.parseInt(rideInfo.oneText7)));
            }
            catch (NumberFormatException numberFormatException) {
                userVehicleMetrics.setOneCode(null);
            }
        } else if (subType == 2) {
            // Vehicles of type "ev" build the two code from four characters and others from two,
            // so twoText3 and twoText4 are ignored for non-ev vehicles.
            if ("ev".equals(MeterIdParser.findVehicleByMeterId(MyApplication.instance.fileName).type)) {
                try {
                    userVehicleMetrics.setTwoCode(codePointToString(Integer.parseInt(rideInfo.twoText1)) + codePointToString(Integer.parseInt(rideInfo.twoText2)) + codePointToString(Integer.parseInt(rideInfo.twoText3)) + codePointToString(Integer.parseInt(rideInfo.twoText4)));
                }
                catch (NumberFormatException numberFormatException) {
                    userVehicleMetrics.setTwoCode(null);
                }
            } else {
                try {
                    userVehicleMetrics.setTwoCode(codePointToString(Integer.parseInt(rideInfo.twoText1)) + codePointToString(Integer.parseInt(rideInfo.twoText2)));
                }
                catch (NumberFormatException numberFormatException) {
                    userVehicleMetrics.setTwoCode(null);
                }
            }
        } else if (subType == 3) {
            // From here each subtype copies at most seven fields, carrying on where the previous
            // subtype stopped. Subtype 11 carries only the last two fields of the seven group.
            userVehicleMetrics.setEntryType(recordValues.entryType);
            userVehicleMetrics.setHashMode(recordValues.hashMode);
            userVehicleMetrics.setHashSubType(recordValues.hashSubType);
        } else if (subType == 4) {
            userVehicleMetrics.setPrimaryCode(recordValues.primaryCode);
            userVehicleMetrics.setSecondaryCode(recordValues.secondaryCode);
            userVehicleMetrics.setZeroText1(recordValues.zeroText1);
            userVehicleMetrics.setZeroText2(recordValues.zeroText2);
            userVehicleMetrics.setZeroText3(recordValues.zeroText3);
            userVehicleMetrics.setZeroText4(recordValues.zeroText4);
            userVehicleMetrics.setZeroText5(recordValues.zeroText5);
        } else if (subType == 5) {
            userVehicleMetrics.setZeroText6(recordValues.zeroText6);
            userVehicleMetrics.setZeroText7(recordValues.zeroText7);
            userVehicleMetrics.setOneText1(recordValues.oneText1);
            userVehicleMetrics.setOneText2(recordValues.oneText2);
            userVehicleMetrics.setOneText3(recordValues.oneText3);
            userVehicleMetrics.setOneText4(recordValues.oneText4);
            userVehicleMetrics.setOneText5(recordValues.oneText5);
        } else if (subType == 6) {
            userVehicleMetrics.setOneText6(recordValues.oneText6);
            userVehicleMetrics.setOneText7(recordValues.oneText7);
            userVehicleMetrics.setTwoText1(recordValues.twoText1);
            userVehicleMetrics.setTwoText2(recordValues.twoText2);
            userVehicleMetrics.setTwoText3(recordValues.twoText3);
            userVehicleMetrics.setTwoText4(recordValues.twoText4);
            userVehicleMetrics.setThreeValue1(recordValues.threeValue1);
        } else if (subType == 7) {
            userVehicleMetrics.setThreeValue2(recordValues.threeValue2);
            userVehicleMetrics.setThreeValue3(recordValues.threeValue3);
            userVehicleMetrics.setFourValue1(recordValues.fourValue1);
            userVehicleMetrics.setFourValue2(recordValues.fourValue2);
            userVehicleMetrics.setFourValue3(recordValues.fourValue3);
            userVehicleMetrics.setFourValue4(recordValues.fourValue4);
            userVehicleMetrics.setFourValue5(recordValues.fourValue5);
        } else if (subType == 8) {
            userVehicleMetrics.setFourValue6(recordValues.fourValue6);
            userVehicleMetrics.setFourValue7(recordValues.fourValue7);
            userVehicleMetrics.setFiveValue1(recordValues.fiveValue1);
            userVehicleMetrics.setFiveValue2(recordValues.fiveValue2);
            userVehicleMetrics.setFiveValue3(recordValues.fiveValue3);
            userVehicleMetrics.setFiveValue4(recordValues.fiveValue4);
            userVehicleMetrics.setFiveValue5(recordValues.fiveValue5);
        } else if (subType == 9) {
            userVehicleMetrics.setFiveValue6(recordValues.fiveValue6);
            userVehicleMetrics.setFiveValue7(recordValues.fiveValue7);
            userVehicleMetrics.setSixValue1(recordValues.sixValue1);
            userVehicleMetrics.setSixValue2(recordValues.sixValue2);
            userVehicleMetrics.setSixValue3(recordValues.sixValue3);
            userVehicleMetrics.setSixValue4(recordValues.sixValue4);
            userVehicleMetrics.setSixValue5(recordValues.sixValue5);
        } else if (subType == 10) {
            userVehicleMetrics.setSixValue6(recordValues.sixValue6);
            userVehicleMetrics.setSixValue7(recordValues.sixValue7);
            userVehicleMetrics.setSevenValue1(recordValues.sevenValue1);
            userVehicleMetrics.setSevenValue2(recordValues.sevenValue2);
            userVehicleMetrics.setSevenValue3(recordValues.sevenValue3);
            userVehicleMetrics.setSevenValue4(recordValues.sevenValue4);
            userVehicleMetrics.setSevenValue5(recordValues.sevenValue5);
        } else if (subType == 11) {
            userVehicleMetrics.setSevenValue6(recordValues.sevenValue6);
            userVehicleMetrics.setSevenValue7(recordValues.sevenValue7);
        } else if (subType == 12) {
            userVehicleMetrics.setEightValue1(recordValues.eightValue1);
            userVehicleMetrics.setEightValue2(recordValues.eightValue2);
            userVehicleMetrics.setEightValue3(recordValues.eightValue3);
            userVehicleMetrics.setEightValue4(recordValues.eightValue4);
            userVehicleMetrics.setEightValue5(recordValues.eightValue5);
            userVehicleMetrics.setEightValue6(recordValues.eightValue6);
            userVehicleMetrics.setEightValue7(recordValues.eightValue7);
        }
        baseRealm.commitTransaction();
        baseRealm.close();
    }
}
