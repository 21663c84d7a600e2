/*
 * Holds a long row of public int fields, split into a block group and a tail group, and gives it
 * value semantics. Equals compares each field exactly and hashCode hashes the same list through
 * Objects.hash, so equal frames always hash alike. Nothing here validates or encodes the fields:
 * they default to 0 and callers set them directly. An instance kept in a hash-based collection
 * must therefore stay unchanged while stored, or its hash no longer matches its bucket.
 */
package app.ble.packet;

import java.util.Objects;

public final class Frame {
    /**
     * Block fields accept any int value; no range is enforced on them.
     */
    public int blockA;
    public int blockB;
    public int blockC;
    public int blockD;
    public int blockE;
    public int blockF;
    public int blockG;
    public int blockH;
    public int blockI;
    public int blockJ;
    public int blockK;
    public int blockL;
    public int blockM;
    public int blockN;
    public int blockO;
    public int blockP;
    public int blockQ;
    public int blockR;
    public int blockS;
    public int blockT;
    public int blockU;
    public int blockV;
    public int blockW;
    public int blockX;
    public int blockY;
    public int blockZ;
    /**
     * Tail fields follow the block group and are treated the same way in both equals and hashCode.
     */
    public int tailA;
    public int tailB;
    public int tailC;
    public int tailD;
    public int tailE;
    public int tailF;
    public int tailG;
    public int tailH;
    public int tailI;
    public int tailJ;
    public int tailK;
    public int tailL;
    public int tailM;
    public int tailN;
    public int tailO;
    public int tailP;
    public int tailQ;
    public int tailR;
    public int tailS;
    public int tailT;
    public int tailU;

    @Override
    public boolean equals(Object o) {
        // The same reference is equal without any field being checked.
        if (this == o)
            return true;
        // Null and objects of another class are unequal; because the class is final, getClass and
        // instanceof would accept the same objects here.
        if (o == null || getClass() != o.getClass())
            return false;
        Frame other = (Frame) o;
        // Walks the block fields in declaration order and stops at the first difference.
        if (this.blockA != other.blockA)
            return false;
        if (this.blockB != other.blockB)
            return false;
        if (this.blockC != other.blockC)
            return false;
        if (this.blockD != other.blockD)
            return false;
        if (this.blockE != other.blockE)
            return false;
        if (this.blockF != other.blockF)
            return false;
        if (this.blockG != other.blockG)
            return false;
        if (this.blockH != other.blockH)
            return false;
        if (this.blockI != other.blockI)
            return false;
        if (this.blockJ != other.blockJ)
            return false;
        if (this.blockK != other.blockK)
            return false;
        if (this.blockL != other.blockL)
            return false;
        if (this.blockM != other.blockM)
            return false;
        if (this.blockN != other.blockN)
            return false;
        if (this.blockO != other.blockO)
            return false;
        if (this.blockP != other.blockP)
            return false;
        if (this.blockQ != other.blockQ)
            return false;
        if (this.blockR != other.blockR)
            return false;
        if (this.blockS != other.blockS)
            return false;
        if (this.blockT != other.blockT)
            return false;
        if (this.blockU != other.blockU)
            return false;
        if (this.blockV != other.blockV)
            return false;
        if (this.blockW != other.blockW)
            return false;
        if (this.blockX != other.blockX)
            return false;
        if (this.blockY != other.blockY)
            return false;
        if (this.blockZ != other.blockZ)
            return false;
        // The tail group is checked only after all block fields have matched.
        if (this.tailA != other.tailA)
            return false;
        if (this.tailB != other.tailB)
            return false;
        if (this.tailC != other.tailC)
            return false;
        if (this.tailD != other.tailD)
            return false;
        if (this.tailE != other.tailE)
            return false;
        if (this.tailF != other.tailF)
            return false;
        if (this.tailG != other.tailG)
            return false;
        if (this.tailH != other.tailH)
            return false;
        if (this.tailI != other.tailI)
            return false;
        if (this.tailJ != other.tailJ)
            return false;
        if (this.tailK != other.tailK)
            return false;
        if (this.tailL != other.tailL)
            return false;
        if (this.tailM != other.tailM)
            return false;
        if (this.tailN != other.tailN)
            return false;
        if (this.tailO != other.tailO)
            return false;
        if (this.tailP != other.tailP)
            return false;
        if (this.tailQ != other.tailQ)
            return false;
        if (this.tailR != other.tailR)
            return false;
        if (this.tailS != other.tailS)
            return false;
        if (this.tailT != other.tailT)
            return false;
        if (this.tailU != other.tailU)
            return false;
        // Every block and tail field matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hash allocates a varargs array and boxes every int on each call. The order of
        // the arguments changes the hash, so keep this list in step with the fields compared in
        // equals.
        return Objects.hash(blockA, blockB, blockC, blockD, blockE, blockF, blockG, blockH, blockI, blockJ, blockK,
                blockL, blockM, blockN, blockO, blockP, blockQ, blockR, blockS, blockT, blockU, blockV, blockW, blockX,
                blockY, blockZ, tailA, tailB, tailC, tailD, tailE, tailF, tailG, tailH, tailI, tailJ, tailK, tailL,
                tailM, tailN, tailO, tailP, tailQ, tailR, tailS, tailT, tailU);
    }
}
