/*
 * Writes decoded ride frames into a vehicle metrics object and prunes old ride records, each time
 * through a Realm default instance opened in the constructor. bindValues picks the fields to fill
 * from rideInfo.hashSubType. Subtypes 0 to 2 rebuild battery serial strings from numeric
 * code-point texts, 3 stores three axis values, and 4 to 12 copy seven histogram bins each. Both
 * bindValues and deleteRecordsBefore commit and then close the realm, so one binder serves a
 * single operation.
 */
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

import app.histogram.values.HistogramValues;

public final class RecordBinder {
    /**
     * Selects the record class for deleteRecordsBefore; the constructor and closeRealm treat every
     * kind alike.
     */
    public final int kind;
    public final Realm realm;

    public RecordBinder(int kind) {
        this.kind = kind;
        // All branches open the same default instance.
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
     * Turns one Unicode code point into its string, e.g. 65 gives "A". An invalid code point such
     * as a negative value or 0x110000 makes Character.toChars throw, and a single space is
     * returned instead.
     */
    public static String codePointToString(int codePoint) {
        try {
            return String.valueOf(Character.toChars(codePoint));
        } catch (Exception e) {
            return " ";
        }
    }

    public void closeRealm() {
        // Both branches only close the realm opened in the constructor.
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
                // The query runs first, then all deletions happen inside one transaction and are
                // committed together.
                realm.beginTransaction();
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    RenbeRiaDetail detail = (RenbeRiaDetail) iterator.next();
                    // before plus equals keeps only rows strictly after date: with date 10:00, a
                    // 10:00 row is deleted and a 10:01 row kept.
                    if (detail.realmGet$recordTime().before(date)) {
                        detail.deleteFromRealm();
                        continue;
                    }
                    if (!detail.realmGet$recordTime().equals(date)) continue;
                    detail.deleteFromRealm();
                }
                realm.commitTransaction();
                realm.close();
                return;
            }
            // Any kind other than 1 falls through to the summary branch below.
            default:
        }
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

    public void bindValues(HistogramValues recordValues, UserVehicleMetrics userVehicleMetrics, RideInfo rideInfo) {
        // Every field write below happens between beginTransaction and commitTransaction, in one
        // transaction per call.
        BaseRealm baseRealm = this.realm;
        baseRealm.beginTransaction();
        int subType = rideInfo.hashSubType;
        // A subtype outside 0 to 12 writes nothing, yet the transaction is still committed and the
        // realm closed.
        if (subType == 0) {
            try {
                // Seven numeric texts are each parsed as an integer code point and appended in
                // order, so "65" then "66" would start "AB". parseInt throws NumberFormatException
                // for null, empty or non-numeric text.
                userVehicleMetrics.setSerialNumberOfBattery1(codePointToString(Integer.parseInt(rideInfo.zeroText1)) + codePointToString(Integer.parseInt(rideInfo.zeroText2)) + codePointToString(Integer.parseInt(rideInfo.zeroText3)) + codePointToString(Integer.parseInt(rideInfo.zeroText4)) + codePointToString(Integer.parseInt(rideInfo.zeroText5)) + codePointToString(Integer.parseInt(rideInfo.zeroText6)) + codePointToString(Integer.parseInt(rideInfo.zeroText7)));
            }
            catch (NumberFormatException numberFormatException) {
                // Any unparsable piece sets the whole serial to null rather than keeping a partial
                // string.
                userVehicleMetrics.setSerialNumberOfBattery1(null);
            }
        } else if (subType == 1) {
            try {
                // Same decoding as subtype 0, from the oneText fields into the second battery
                // serial.
                userVehicleMetrics.setSerialNumberOfBattery2(codePointToString(Integer.parseInt(rideInfo.oneText1)) + codePointToString(Integer.parseInt(rideInfo.oneText2)) + codePointToString(Integer.parseInt(rideInfo.oneText3)) + codePointToString(Integer.parseInt(rideInfo.oneText4)) + codePointToString(Integer.parseInt(rideInfo.oneText5)) + codePointToString(Integer.parseInt(rideInfo.oneText6)) + codePointToString(Integer.parseInt(rideInfo.oneText7)));
            }
            catch (NumberFormatException numberFormatException) {
                userVehicleMetrics.setSerialNumberOfBattery2(null);
            }
        } else if (subType == 2) {
            // The vehicle is looked up from MyApplication.instance.fileName; "ev".equals is false
            // for a null powerCategory, which then takes the two-character branch.
            if ("ev".equals(MeterIdParser.findVehicleByMeterId(MyApplication.instance.fileName).powerCategory)) {
                try {
                    // Vehicles in the ev category build the third serial from four code points,
                    // others from two.
                    userVehicleMetrics.setSerialNumberOfBattery3(codePointToString(Integer.parseInt(rideInfo.twoText1)) + codePointToString(Integer.parseInt(rideInfo.twoText2)) + codePointToString(Integer.parseInt(rideInfo.twoText3)) + codePointToString(Integer.parseInt(rideInfo.twoText4)));
                }
                catch (NumberFormatException numberFormatException) {
                    userVehicleMetrics.setSerialNumberOfBattery3(null);
                }
            } else {
                try {
                    userVehicleMetrics.setSerialNumberOfBattery3(codePointToString(Integer.parseInt(rideInfo.twoText1)) + codePointToString(Integer.parseInt(rideInfo.twoText2)));
                }
                catch (NumberFormatException numberFormatException) {
                    userVehicleMetrics.setSerialNumberOfBattery3(null);
                }
            }
        } else if (subType == 3) {
            userVehicleMetrics.setSohOfBattery(recordValues.axisX);
            userVehicleMetrics.setTotalAmountChargeAndDischarge(recordValues.axisY);
            userVehicleMetrics.setCntSoc(recordValues.axisZ);
        } else if (subType == 4) {
            // Subtypes 4 to 11 fill 50 SocTemp slots, ten for each band 20, 40, 60, 80 and 100,
            // seven per frame in running order. Subtype 4 gives 20_1 to 20_7, 5 continues with
            // 20_8 to 40_4, and so on until 11 supplies 100_10. A frame that never arrives leaves
            // its slots unchanged.
            userVehicleMetrics.setSocTemp20_1(recordValues.kind4Bin1);
            userVehicleMetrics.setSocTemp20_2(recordValues.kind4Bin2);
            userVehicleMetrics.setSocTemp20_3(recordValues.kind4Bin3);
            userVehicleMetrics.setSocTemp20_4(recordValues.kind4Bin4);
            userVehicleMetrics.setSocTemp20_5(recordValues.kind4Bin5);
            userVehicleMetrics.setSocTemp20_6(recordValues.kind4Bin6);
            userVehicleMetrics.setSocTemp20_7(recordValues.kind4Bin7);
        } else if (subType == 5) {
            // Continues where subtype 4 stopped: three slots finish band 20 and four start band
            // 40.
            userVehicleMetrics.setSocTemp20_8(recordValues.kind5Bin1);
            userVehicleMetrics.setSocTemp20_9(recordValues.kind5Bin2);
            userVehicleMetrics.setSocTemp20_10(recordValues.kind5Bin3);
            userVehicleMetrics.setSocTemp40_1(recordValues.kind5Bin4);
            userVehicleMetrics.setSocTemp40_2(recordValues.kind5Bin5);
            userVehicleMetrics.setSocTemp40_3(recordValues.kind5Bin6);
            userVehicleMetrics.setSocTemp40_4(recordValues.kind5Bin7);
        } else if (subType == 6) {
            userVehicleMetrics.setSocTemp40_5(recordValues.kind6Bin1);
            userVehicleMetrics.setSocTemp40_6(recordValues.kind6Bin2);
            userVehicleMetrics.setSocTemp40_7(recordValues.kind6Bin3);
            userVehicleMetrics.setSocTemp40_8(recordValues.kind6Bin4);
            userVehicleMetrics.setSocTemp40_9(recordValues.kind6Bin5);
            userVehicleMetrics.setSocTemp40_10(recordValues.kind6Bin6);
            // The seventh bin of this frame opens band 60.
            userVehicleMetrics.setSocTemp60_1(recordValues.kind6Bin7);
        } else if (subType == 7) {
            userVehicleMetrics.setSocTemp60_2(recordValues.kind7Bin1);
            userVehicleMetrics.setSocTemp60_3(recordValues.kind7Bin2);
            userVehicleMetrics.setSocTemp60_4(recordValues.kind7Bin3);
            userVehicleMetrics.setSocTemp60_5(recordValues.kind7Bin4);
            userVehicleMetrics.setSocTemp60_6(recordValues.kind7Bin5);
            userVehicleMetrics.setSocTemp60_7(recordValues.kind7Bin6);
            userVehicleMetrics.setSocTemp60_8(recordValues.kind7Bin7);
        } else if (subType == 8) {
            userVehicleMetrics.setSocTemp60_9(recordValues.kind8Bin1);
            userVehicleMetrics.setSocTemp60_10(recordValues.kind8Bin2);
            userVehicleMetrics.setSocTemp80_1(recordValues.kind8Bin3);
            userVehicleMetrics.setSocTemp80_2(recordValues.kind8Bin4);
            userVehicleMetrics.setSocTemp80_3(recordValues.kind8Bin5);
            userVehicleMetrics.setSocTemp80_4(recordValues.kind8Bin6);
            userVehicleMetrics.setSocTemp80_5(recordValues.kind8Bin7);
        } else if (subType == 9) {
            userVehicleMetrics.setSocTemp80_6(recordValues.kind9Bin1);
            userVehicleMetrics.setSocTemp80_7(recordValues.kind9Bin2);
            userVehicleMetrics.setSocTemp80_8(recordValues.kind9Bin3);
            userVehicleMetrics.setSocTemp80_9(recordValues.kind9Bin4);
            userVehicleMetrics.setSocTemp80_10(recordValues.kind9Bin5);
            userVehicleMetrics.setSocTemp100_1(recordValues.kind9Bin6);
            userVehicleMetrics.setSocTemp100_2(recordValues.kind9Bin7);
        } else if (subType == 10) {
            userVehicleMetrics.setSocTemp100_3(recordValues.kind10Bin1);
            userVehicleMetrics.setSocTemp100_4(recordValues.kind10Bin2);
            userVehicleMetrics.setSocTemp100_5(recordValues.kind10Bin3);
            userVehicleMetrics.setSocTemp100_6(recordValues.kind10Bin4);
            userVehicleMetrics.setSocTemp100_7(recordValues.kind10Bin5);
            userVehicleMetrics.setSocTemp100_8(recordValues.kind10Bin6);
            userVehicleMetrics.setSocTemp100_9(recordValues.kind10Bin7);
        } else if (subType == 11) {
            // Only the first bin completes the 50th slot; the second is the current count.
            userVehicleMetrics.setSocTemp100_10(recordValues.kind11Bin1);
            userVehicleMetrics.setCntCurrent(recordValues.kind11Bin2);
        } else if (subType == 12) {
            // Subtype 12 carries the seven current bins, Current1 to Current7.
            userVehicleMetrics.setCurrent1(recordValues.kind12Bin1);
            userVehicleMetrics.setCurrent2(recordValues.kind12Bin2);
            userVehicleMetrics.setCurrent3(recordValues.kind12Bin3);
            userVehicleMetrics.setCurrent4(recordValues.kind12Bin4);
            userVehicleMetrics.setCurrent5(recordValues.kind12Bin5);
            userVehicleMetrics.setCurrent6(recordValues.kind12Bin6);
            userVehicleMetrics.setCurrent7(recordValues.kind12Bin7);
        }
        // Commits every write in one step and closes the realm, so this binder cannot be used
        // again afterwards.
        baseRealm.commitTransaction();
        baseRealm.close();
    }
}
