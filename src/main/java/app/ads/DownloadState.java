/*
 * Three download outcomes: pending, downloaded and failed, with no data or behaviour beyond the
 * constants.
 */
package app.ads;

public enum DownloadState {
    PENDING,
    DOWNLOADED,
    FAILED,
}
