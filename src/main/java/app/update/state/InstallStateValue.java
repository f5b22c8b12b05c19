/*
 * Immutable value that carries one Play Core install-state snapshot: status, bytes downloaded,
 * total bytes, error code and package name. The single-letter accessors return the fields: a is
 * the bytes downloaded, b the error code, c the status, d the package name and e the total bytes.
 * equals, hashCode and toString are built from the same five values, so two snapshots with equal
 * values behave as one key.
 */
package app.update.state;

import common.ParamBuilder;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.google.android.play.core.install.model.InstallStatus;

public final class InstallStateValue extends InstallState {

    public final int installStatus;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int installErrorCode;
    public final String packageName;

    public InstallStateValue(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // A null package name is rejected at construction, so d() never returns null and equals
        // and hashCode can call methods on it directly.
        if (packageName != null) {
            this.packageName = packageName;
        } else {
            throw new NullPointerException("Null packageName");
        }
    }

    @Override
    public final long a() {
        return this.bytesDownloaded;
    }

    @Override
    @InstallErrorCode
    public final int b() {
        return this.installErrorCode;
    }

    @Override
    @InstallStatus
    public final int c() {
        return this.installStatus;
    }

    @Override
    public final String d() {
        return this.packageName;
    }

    @Override
    public final long e() {
        return this.totalBytesToDownload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The comparison goes through the InstallState accessors, so an instance can equal any
        // other InstallState implementation that reports the same five values.
        if (obj instanceof InstallState) {
            InstallState installState = (InstallState) obj;
            return this.installStatus == installState.c() && this.bytesDownloaded == installState.a() && this.totalBytesToDownload == installState.e() && this.installErrorCode == installState.b() && this.packageName.equals(installState.d());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int installStatus = this.installStatus;
        long bytesDownloaded = this.bytesDownloaded;
        long totalBytesToDownload = this.totalBytesToDownload;
        // Each field is XOR-folded into the running value and multiplied by 1000003, in a fixed
        // order. Each long is folded to an int by XOR-ing its high and low halves. For example,
        // 4294967297 (2^32+1) folds to 0. Fields that equals compares feed the hash, which keeps
        // the two consistent.
        return ((((((((installStatus ^ 1000003) * 1000003) ^ ((int) (bytesDownloaded ^ (bytesDownloaded >>> 32)))) * 1000003) ^ ((int) (totalBytesToDownload ^ (totalBytesToDownload >>> 32)))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        int installStatus = this.installStatus;
        long bytesDownloaded = this.bytesDownloaded;
        long totalBytesToDownload = this.totalBytesToDownload;
        int installErrorCode = this.installErrorCode;
        String packageName = this.packageName;
        StringBuilder sb = new StringBuilder();
        sb.append("InstallState{installStatus=");
        sb.append(installStatus);
        sb.append(", bytesDownloaded=");
        sb.append(bytesDownloaded);
        // This appends the total-bytes segment and the label that comes before the error code.
        ParamBuilder.appendParam(sb, ", totalBytesToDownload=", totalBytesToDownload, ", installErrorCode=");
        sb.append(installErrorCode);
        sb.append(", packageName=");
        sb.append(packageName);
        sb.append("}");
        return sb.toString();
    }
}
