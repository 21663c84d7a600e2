/*
 * Holds one ride record as public fields that callers fill and read directly. The fields are two
 * selectors (hashMode, hashSubType), an entry type, two codes and thirteen numbered groups, zero
 * to twelve: groups zero to two hold text and the rest hold numbers. equals compares every field,
 * except that twoText3 and twoText4 only count when the vehicle found for
 * MyApplication.instance.fileName has power category "ev". hashCode hashes only the group picked
 * by the two selectors. Both methods look up that vehicle on each call, so their results depend on
 * which file the application holds at call time.
 */
package app.ble.model;

import java.util.Objects;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import app.bridge.MeterIdParser;

/**
 * Final, so the exact-class test in equals cannot be widened by a subclass.
 */
public final class RideInfo {

    /**
     * Compared in equals but never hashed.
     */
    public int entryType;
    /**
     * 1 hashes primaryCode and secondaryCode, 0 hashes one group chosen by hashSubType, and any
     * other value makes the hash 0.
     */
    public int hashMode;
    /**
     * Read only when hashMode is 0: values 0 to 12 pick the group with the same number, and
     * anything else makes the hash 0.
     */
    public int hashSubType;
    /**
     * Together with secondaryCode, the only hash input when hashMode is 1.
     */
    public int primaryCode;
    public int secondaryCode;
    /**
     * Text fields may be null; equals and hashCode both accept null through Objects.
     */
    public String zeroText1;
    public String zeroText2;
    public String zeroText3;
    public String zeroText4;
    public String zeroText5;
    public String zeroText6;
    public String zeroText7;
    public String oneText1;
    public String oneText2;
    public String oneText3;
    public String oneText4;
    public String oneText5;
    public String oneText6;
    public String oneText7;
    public String twoText1;
    public String twoText2;
    /**
     * twoText3 and twoText4 only take part in equals and hashCode while the current vehicle's
     * power category is "ev".
     */
    public String twoText3;
    public String twoText4;
    public int threeValue1;
    public int threeValue2;
    /**
     * threeValue3 and elevenValue2 are long; the other numeric fields are int.
     */
    public long threeValue3;
    public int fourValue1;
    public int fourValue2;
    public int fourValue3;
    public int fourValue4;
    public int fourValue5;
    public int fourValue6;
    public int fourValue7;

    public int fiveValue1;
    public int fiveValue2;
    public int fiveValue3;
    public int fiveValue4;
    public int fiveValue5;
    public int fiveValue6;
    public int fiveValue7;

    public int sixValue1;
    public int sixValue2;
    public int sixValue3;
    public int sixValue4;
    public int sixValue5;
    public int sixValue6;
    public int sixValue7;

    public int sevenValue1;
    public int sevenValue2;
    public int sevenValue3;
    public int sevenValue4;
    public int sevenValue5;
    public int sevenValue6;
    public int sevenValue7;

    public int eightValue1;
    public int eightValue2;
    public int eightValue3;
    public int eightValue4;
    public int eightValue5;
    public int eightValue6;
    public int eightValue7;

    public int nineValue1;
    public int nineValue2;
    public int nineValue3;
    public int nineValue4;
    public int nineValue5;
    public int nineValue6;
    public int nineValue7;

    public int tenValue1;
    public int tenValue2;
    public int tenValue3;
    public int tenValue4;
    public int tenValue5;
    public int tenValue6;
    public int tenValue7;

    public int elevenValue1;
    public long elevenValue2;

    public int twelveValue1;
    public int twelveValue2;
    public int twelveValue3;
    public int twelveValue4;
    public int twelveValue5;
    public int twelveValue6;
    public int twelveValue7;

    /**
     * Checks identity and exact class first, then walks the fields in declaration order and
     * returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RideInfo.class != o.getClass())
            return false;

        RideInfo t = (RideInfo) o;
        // The selectors are compared too, so two equal records always take the same branch in
        // hashCode.
        if (entryType != t.entryType) return false;
        if (hashMode != t.hashMode) return false;
        if (this.hashSubType != t.hashSubType) return false;
        if (primaryCode != t.primaryCode) return false;
        if (secondaryCode != t.secondaryCode) return false;
        // Text fields are compared with Objects.equals, so either side may be null.
        if (!Objects.equals(zeroText1, t.zeroText1)) return false;
        if (!Objects.equals(zeroText2, t.zeroText2)) return false;
        if (!Objects.equals(zeroText3, t.zeroText3)) return false;
        if (!Objects.equals(zeroText4, t.zeroText4)) return false;
        if (!Objects.equals(zeroText5, t.zeroText5)) return false;
        if (!Objects.equals(zeroText6, t.zeroText6)) return false;
        if (!Objects.equals(zeroText7, t.zeroText7)) return false;
        if (!Objects.equals(oneText1, t.oneText1)) return false;
        if (!Objects.equals(oneText2, t.oneText2)) return false;
        if (!Objects.equals(this.oneText3, t.oneText3)) return false;
        if (!Objects.equals(oneText4, t.oneText4)) return false;
        if (!Objects.equals(oneText5, t.oneText5)) return false;
        if (!Objects.equals(oneText6, t.oneText6)) return false;
        if (!Objects.equals(oneText7, t.oneText7)) return false;
        if (!Objects.equals(twoText1, t.twoText1)) return false;
        if (!Objects.equals(twoText2, t.twoText2)) return false;
        // The vehicle is looked up on every call. For a non-"ev" vehicle, two records that differ
        // only in twoText3 or twoText4 are equal.
        if ("ev".equals(MeterIdParser.findVehicleByMeterId(MyApplication.instance.fileName).powerCategory)) {
            if (!Objects.equals(twoText3, t.twoText3)) return false;
            if (!Objects.equals(twoText4, t.twoText4)) return false;
        }
        if (threeValue1 != t.threeValue1) return false;
        if (threeValue2 != t.threeValue2) return false;
        if (threeValue3 != t.threeValue3) return false;
        if (fourValue1 != t.fourValue1) return false;
        if (fourValue2 != t.fourValue2) return false;
        if (fourValue3 != t.fourValue3) return false;
        if (fourValue4 != t.fourValue4) return false;
        if (fourValue5 != t.fourValue5) return false;
        if (fourValue6 != t.fourValue6) return false;
        if (fourValue7 != t.fourValue7) return false;
        if (fiveValue1 != t.fiveValue1) return false;
        if (fiveValue2 != t.fiveValue2) return false;
        if (fiveValue3 != t.fiveValue3) return false;
        if (fiveValue4 != t.fiveValue4) return false;
        if (fiveValue5 != t.fiveValue5) return false;
        if (fiveValue6 != t.fiveValue6) return false;
        if (fiveValue7 != t.fiveValue7) return false;
        if (sixValue1 != t.sixValue1) return false;
        if (sixValue2 != t.sixValue2) return false;
        if (sixValue3 != t.sixValue3) return false;
        if (sixValue4 != t.sixValue4) return false;
        if (sixValue5 != t.sixValue5) return false;
        if (sixValue6 != t.sixValue6) return false;
        if (sixValue7 != t.sixValue7) return false;
        if (sevenValue1 != t.sevenValue1) return false;
        if (sevenValue2 != t.sevenValue2) return false;
        if (sevenValue3 != t.sevenValue3) return false;
        if (sevenValue4 != t.sevenValue4) return false;
        if (sevenValue5 != t.sevenValue5) return false;
        if (sevenValue6 != t.sevenValue6) return false;
        if (sevenValue7 != t.sevenValue7) return false;
        if (eightValue1 != t.eightValue1) return false;
        if (eightValue2 != t.eightValue2) return false;
        if (eightValue3 != t.eightValue3) return false;
        if (eightValue4 != t.eightValue4) return false;
        if (eightValue5 != t.eightValue5) return false;
        if (eightValue6 != t.eightValue6) return false;
        if (eightValue7 != t.eightValue7) return false;
        if (nineValue1 != t.nineValue1) return false;
        if (nineValue2 != t.nineValue2) return false;
        if (nineValue3 != t.nineValue3) return false;
        if (nineValue4 != t.nineValue4) return false;
        if (nineValue5 != t.nineValue5) return false;
        if (nineValue6 != t.nineValue6) return false;
        if (nineValue7 != t.nineValue7) return false;
        if (tenValue1 != t.tenValue1) return false;
        if (tenValue2 != t.tenValue2) return false;
        if (tenValue3 != t.tenValue3) return false;
        if (tenValue4 != t.tenValue4) return false;
        if (tenValue5 != t.tenValue5) return false;
        if (tenValue6 != t.tenValue6) return false;
        if (tenValue7 != t.tenValue7) return false;
        if (elevenValue1 != t.elevenValue1) return false;
        if (elevenValue2 != t.elevenValue2) return false;
        if (twelveValue1 != t.twelveValue1) return false;
        if (twelveValue2 != t.twelveValue2) return false;
        if (twelveValue3 != t.twelveValue3) return false;
        if (twelveValue4 != t.twelveValue4) return false;
        if (twelveValue5 != t.twelveValue5) return false;
        if (twelveValue6 != t.twelveValue6) return false;
        return twelveValue7 == t.twelveValue7;
    }

    /**
     * Hashes a subset of the fields that equals compares, so equal records always hash alike.
     * Unequal records may still collide: with hashMode 0 and hashSubType 3, two records with the
     * same threeValue1 to threeValue3 hash the same whatever their other groups hold.
     */
    @Override
    public final int hashCode() {
        final int hash;
        if (hashMode == 1) {
            hash = Objects.hash(primaryCode, secondaryCode);
        } else if (hashMode == 0) {
            if (hashSubType == 0) {
                hash = Objects.hash(zeroText1, zeroText2, zeroText3, zeroText4, zeroText5, zeroText6, zeroText7);
            } else if (hashSubType == 1) {
                hash = Objects.hash(oneText1, oneText2, oneText3, oneText4, oneText5, oneText6, oneText7);
            } else if (hashSubType == 2) {
                // Uses the same "ev" rule as equals. If twoText3 and twoText4 were hashed for a
                // non-"ev" vehicle, records that equals treats as equal could get different
                // hashes.
                if ("ev".equals(MeterIdParser.findVehicleByMeterId(MyApplication.instance.fileName).powerCategory)) {
                    hash = Objects.hash(twoText1, twoText2, twoText3, twoText4);
                } else hash = Objects.hash(twoText1, twoText2);
            } else if (hashSubType == 3) {
                hash = Objects.hash(threeValue1, threeValue2, threeValue3);
            } else if (hashSubType == 4) {
                hash = Objects.hash(fourValue1, fourValue2, fourValue3, fourValue4, fourValue5, fourValue6, fourValue7);
            } else if (hashSubType == 5) {
                hash = Objects.hash(fiveValue1, fiveValue2, fiveValue3, fiveValue4, fiveValue5, fiveValue6, fiveValue7);
            } else if (hashSubType == 6) {
                hash = Objects.hash(sixValue1, sixValue2, sixValue3, sixValue4, sixValue5, sixValue6, sixValue7);
            } else if (hashSubType == 7) {
                hash = Objects.hash(sevenValue1, sevenValue2, sevenValue3, sevenValue4, sevenValue5, sevenValue6, sevenValue7);
            } else if (hashSubType == 8) {
                hash = Objects.hash(eightValue1, eightValue2, eightValue3, eightValue4, eightValue5, eightValue6, eightValue7);
            } else if (hashSubType == 9) {
                hash = Objects.hash(nineValue1, nineValue2, nineValue3, nineValue4, nineValue5, nineValue6, nineValue7);
            } else if (hashSubType == 10) {
                hash = Objects.hash(tenValue1, tenValue2, tenValue3, tenValue4, tenValue5, tenValue6, tenValue7);
            } else if (hashSubType == 11) {
                hash = Objects.hash(elevenValue1, elevenValue2);
            } else if (hashSubType == 12) {
                hash = Objects.hash(twelveValue1, twelveValue2, twelveValue3, twelveValue4, twelveValue5, twelveValue6, twelveValue7);
            } else hash = 0;
        } else hash = 0;
        // Unknown selectors all end up at 0; for example, every record with hashMode 2 shares one
        // hash.
        return hash;
    }
}
