/*
 * Immutable value holding a crash report, its session id and the report file, with equality and
 * hashing over all three.
 */
package app.security.ssl;

import report.CrashReport;
import report.CrashReportValue;

import java.io.File;

public final class ReportWithSessionId {
    public final CrashReport report;
    public final String sessionId;
    public final File reportFile;

    public ReportWithSessionId(CrashReportValue public_report, String sessionId, File reportFile) {
        this.report = public_report;
        // Only sessionId is checked for null; equals and hashCode dereference report and
        // reportFile too, so a null there throws NullPointerException.
        if (sessionId != null) {
            this.sessionId = sessionId;
            this.reportFile = reportFile;
        } else {
            throw new NullPointerException("Null sessionId");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReportWithSessionId) {
            ReportWithSessionId reportWithSessionIdObj = (ReportWithSessionId) obj;
            return report.equals(reportWithSessionIdObj.report) && sessionId.equals(reportWithSessionIdObj.sessionId) && reportFile.equals(reportWithSessionIdObj.reportFile);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains XOR and multiply by 1000003 over report, sessionId and reportFile in that order.
        return ((((report.hashCode() ^ 1000003) * 1000003) ^ sessionId.hashCode()) * 1000003) ^ reportFile.hashCode();
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + report + ", sessionId=" + sessionId + ", reportFile=" + reportFile + "}";
    }
}
