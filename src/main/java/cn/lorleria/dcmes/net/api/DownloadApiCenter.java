/*
 * Fetches a file from an absolute URL and streams the body instead of buffering it.
 */
package cn.lorleria.dcmes.net.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApiCenter {


    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
