/*
 * Defines a Realm-stored set of int ride totals, speeds, counts, streaks and mode settings. The
 * totals, speeds, counts and streaks use getters and setters on public fields. ktrc, kqs, kebc and
 * the eleven private int fields from frCOMP to rrTENS use realmGet$ and realmSet$ accessors, which
 * a RealmObjectProxy subclass may override. Nothing here recomputes a total or a streak from the
 * others; each value holds whatever its setter last received.
 */
package app.renberia;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TripStats extends RealmObject
{
    /**
     * ktrc, kqs and kebc are ints that this class reads and writes only through realmGet$ and
     * realmSet$. They default to 0.
     */
    public int ktrc;
    public int kqs;
    public int kebc;
    public int yearlyCount;

    public int totalRides;
    /**
     * totalTime and totalDistance are int. Adding to 2,147,483,647 wraps to -2,147,483,648, so
     * running totals summed in int can turn negative.
     */
    public int totalTime;
    public int totalLaps;
    public int totalDistance;
    /**
     * averageSpeed is int here but double in RenbeRiaSummary, so casting 31.99 into
     * setAverageSpeed stores 31.
     */
    public int averageSpeed;
    public int maxSpeed;

    public int sessionCount;
    /**
     * currentStreak, bestStreak and longestStreak are set independently. setCurrentStreak does not
     * touch bestStreak or longestStreak, so setting a current streak of 5 over a best of 3 leaves
     * the best at 3 until it is set too.
     */
    public int currentStreak;
    public int bestStreak;
    public int longestStreak;

    /**
     * Built with new, every count, streak and mode reads 0.
     */
    public TripStats() {
        // managed proxies need their Realm context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public int getTotalRides() {
        return totalRides;
    }

    public int getTotalLaps() {
        return totalLaps;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setAverageSpeed(int averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalRides(int totalRides) {
        this.totalRides = totalRides;
    }

    public void setTotalLaps(int totalLaps) {
        this.totalLaps = totalLaps;
    }


    public int getYearlyCount() {
        return yearlyCount;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public int getBestStreak() {
        return bestStreak;
    }

    public int getCurrentStreak() {
        return currentStreak;
    }

    public int getLongestStreak() {
        return longestStreak;
    }

    public void setLongestStreak(int longestStreak) {
        this.longestStreak = longestStreak;
    }

    public void setYearlyCount(int yearlyCount) {
        this.yearlyCount = yearlyCount;
    }

    public void setSessionCount(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    public void setBestStreak(int bestStreak) {
        this.bestStreak = bestStreak;
    }

    public void setCurrentStreak(int currentStreak) {
        this.currentStreak = currentStreak;
    }

    public int realmGet$kebc() {
        return kebc;
    }

    public int realmGet$kqs() {
        return kqs;
    }

    public int realmGet$ktrc() {
        return ktrc;
    }

    public void realmSet$kebc(int kebc) {
        this.kebc = kebc;
    }

    public void realmSet$kqs(int kqs) {
        this.kqs = kqs;
    }

    public void realmSet$ktrc(int ktrc) {
        this.ktrc = ktrc;
    }
    /**
     * Each private mode field starts at 0 and is reached through its realmGet$ and realmSet$ pair.
     * The setters store any int, including values outside a mode's expected set, since none of
     * them checks.
     */
    private int frCOMP;
    private int frTENS;
    private int kecsMode;
    private int loadAdjustment;
    private int powerMode;
    private int preloadMode;
    private int presetMode;
    private int rainMode;
    private int riderMode;
    private int rrCOMP;
    private int rrTENS;

    public int realmGet$frCOMP() {
        return frCOMP;
    }

    public void realmSet$frCOMP(int value) {
        this.frCOMP = value;
    }

    public int realmGet$frTENS() {
        return frTENS;
    }

    public void realmSet$frTENS(int value) {
        this.frTENS = value;
    }

    public int realmGet$kecsMode() {
        return kecsMode;
    }

    public void realmSet$kecsMode(int value) {
        this.kecsMode = value;
    }

    public int realmGet$loadAdjustment() {
        return loadAdjustment;
    }

    public void realmSet$loadAdjustment(int value) {
        this.loadAdjustment = value;
    }

    public int realmGet$powerMode() {
        return powerMode;
    }

    public void realmSet$powerMode(int value) {
        this.powerMode = value;
    }

    public int realmGet$preloadMode() {
        return preloadMode;
    }

    public void realmSet$preloadMode(int value) {
        this.preloadMode = value;
    }

    public int realmGet$presetMode() {
        return presetMode;
    }

    public void realmSet$presetMode(int value) {
        this.presetMode = value;
    }

    public int realmGet$rainMode() {
        return rainMode;
    }

    public void realmSet$rainMode(int value) {
        this.rainMode = value;
    }

    public int realmGet$riderMode() {
        return riderMode;
    }

    public void realmSet$riderMode(int value) {
        this.riderMode = value;
    }

    public int realmGet$rrCOMP() {
        return rrCOMP;
    }

    public void realmSet$rrCOMP(int value) {
        this.rrCOMP = value;
    }

    public int realmGet$rrTENS() {
        return rrTENS;
    }

    public void realmSet$rrTENS(int value) {
        this.rrTENS = value;
    }
}
