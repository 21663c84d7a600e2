/*
 * Carries a flat block of public int settings and gives it value semantics: equals checks the
 * fields one by one, and hashCode passes the same fields to Objects.hash, so the two stay
 * consistent. Every field starts at 0 and any caller can change it. An instance used as a hash key
 * must therefore stay unchanged while it is stored, or later lookups compute a different hash and
 * miss the entry.
 */
package app.ble.packet;

import java.util.Objects;

public final class Config {
    /**
     * The setting fields have no range checks; any int is accepted and compared exactly.
     */
    public int settingA;
    public int settingB;
    public int settingC;
    public int settingD;
    public int settingE;
    public int settingF;
    public int settingG;
    public int settingH;
    public int settingI;
    public int settingJ;
    public int settingK;
    public int settingL;
    public int settingM;
    public int settingN;
    public int settingO;
    public int settingP;
    public int settingQ;
    public int settingR;
    public int settingS;
    public int settingT;
    public int settingU;
    public int settingV;
    public int settingW;
    public int settingX;
    public int settingY;
    public int settingZ;
    /**
     * The extra fields count in equals and hashCode exactly as the setting fields do, so a
     * difference in any one of them makes two configs unequal.
     */
    public int extraA;
    public int extraB;
    public int extraC;
    public int extraD;
    public int extraE;
    public int extraF;
    public int extraG;
    public int extraH;
    public int extraI;
    public int extraJ;
    public int extraK;
    public int extraL;
    public int extraM;
    public int extraN;
    public int extraO;
    public int extraP;
    public int extraQ;
    public int extraR;
    public int extraS;
    public int extraT;
    public int extraU;
    public int extraV;

    @Override
    public boolean equals(Object o) {
        // An instance always equals itself, so the field walk is skipped for the same reference.
        if (this == o)
            return true;
        // The getClass comparison rejects null and any object that is not exactly a Config, which
        // keeps equals symmetric.
        if (o == null || getClass() != o.getClass())
            return false;
        Config other = (Config) o;
        // Fields are compared in declaration order and the method returns false at the first
        // mismatch, so the cost depends on how early two configs differ.
        if (this.settingA != other.settingA)
            return false;
        if (this.settingB != other.settingB)
            return false;
        if (this.settingC != other.settingC)
            return false;
        if (this.settingD != other.settingD)
            return false;
        if (this.settingE != other.settingE)
            return false;
        if (this.settingF != other.settingF)
            return false;
        if (this.settingG != other.settingG)
            return false;
        if (this.settingH != other.settingH)
            return false;
        if (this.settingI != other.settingI)
            return false;
        if (this.settingJ != other.settingJ)
            return false;
        if (this.settingK != other.settingK)
            return false;
        if (this.settingL != other.settingL)
            return false;
        if (this.settingM != other.settingM)
            return false;
        if (this.settingN != other.settingN)
            return false;
        if (this.settingO != other.settingO)
            return false;
        if (this.settingP != other.settingP)
            return false;
        if (this.settingQ != other.settingQ)
            return false;
        if (this.settingR != other.settingR)
            return false;
        if (this.settingS != other.settingS)
            return false;
        if (this.settingT != other.settingT)
            return false;
        if (this.settingU != other.settingU)
            return false;
        if (this.settingV != other.settingV)
            return false;
        if (this.settingW != other.settingW)
            return false;
        if (this.settingX != other.settingX)
            return false;
        if (this.settingY != other.settingY)
            return false;
        if (this.settingZ != other.settingZ)
            return false;
        // The extra group is compared only after every setting field has matched.
        if (this.extraA != other.extraA)
            return false;
        if (this.extraB != other.extraB)
            return false;
        if (this.extraC != other.extraC)
            return false;
        if (this.extraD != other.extraD)
            return false;
        if (this.extraE != other.extraE)
            return false;
        if (this.extraF != other.extraF)
            return false;
        if (this.extraG != other.extraG)
            return false;
        if (this.extraH != other.extraH)
            return false;
        if (this.extraI != other.extraI)
            return false;
        if (this.extraJ != other.extraJ)
            return false;
        if (this.extraK != other.extraK)
            return false;
        if (this.extraL != other.extraL)
            return false;
        if (this.extraM != other.extraM)
            return false;
        if (this.extraN != other.extraN)
            return false;
        if (this.extraO != other.extraO)
            return false;
        if (this.extraP != other.extraP)
            return false;
        if (this.extraQ != other.extraQ)
            return false;
        if (this.extraR != other.extraR)
            return false;
        if (this.extraS != other.extraS)
            return false;
        if (this.extraT != other.extraT)
            return false;
        if (this.extraU != other.extraU)
            return false;
        if (this.extraV != other.extraV)
            return false;
        // Reached only when every setting and extra field matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each int into a new varargs array on every call, so each hash costs
        // an allocation that grows with the field count. Argument order changes the value, and any
        // field added to equals must also be added here, or equal objects could hash differently.
        return Objects.hash(settingA, settingB, settingC, settingD, settingE, settingF, settingG, settingH, settingI,
                settingJ, settingK, settingL, settingM, settingN, settingO, settingP, settingQ, settingR, settingS,
                settingT, settingU, settingV, settingW, settingX, settingY, settingZ, extraA, extraB, extraC, extraD,
                extraE, extraF, extraG, extraH, extraI, extraJ, extraK, extraL, extraM, extraN, extraO, extraP, extraQ,
                extraR, extraS, extraT, extraU, extraV);
    }
}
