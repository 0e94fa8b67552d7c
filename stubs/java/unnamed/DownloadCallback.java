/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served: the download
 * callback DownloadStatusCallback extends; the code calls none of its own methods.
 */
package unnamed;

public interface DownloadCallback {
}
