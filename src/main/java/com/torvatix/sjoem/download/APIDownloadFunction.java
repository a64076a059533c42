package com.torvatix.sjoem.download;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * File downloads by full URL.
 */
public interface APIDownloadFunction {

    /** range is "bytes=<offset>-", to go on from the bytes already saved. */
    @Streaming
    @GET
    Flowable<ResponseBody> download(@Header("RANGE") String range, @Url String url);

    /** A download that the server allows for userToken (the encrypted "token;time;nonce"). */
    @Streaming
    @GET
    Flowable<ResponseBody> download2(@Header("userToken") String userToken, @Url String url);
}
