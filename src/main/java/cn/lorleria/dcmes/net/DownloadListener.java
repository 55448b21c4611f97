/*
 * A callback that ApiClient hands to DownloadResponseBody so it can receive download progress as
 * an int.
 */
package cn.lorleria.dcmes.net;

public interface DownloadListener {
    void onProgress(int progress);
}
