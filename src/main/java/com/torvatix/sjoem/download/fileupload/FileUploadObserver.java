/*
 * Upload callbacks, in which onProgressChange turns byte counts into a whole percentage for
 * onProgress.
 */
package com.torvatix.sjoem.download.fileupload;

/**
 * 文件上传回调
 */
public abstract class FileUploadObserver<T> {
    public abstract void onUpLoadSuccess(T responseBody);

    public abstract void onUpLoadFail(Throwable e);

    public void onProgressChange(long currentBytes, long totalBytes) {
        // Multiplying before dividing keeps integer precision: 250 of 1000 bytes gives 25.
        onProgress((int) (currentBytes * 100 / totalBytes));
    }

    public abstract void onProgress(int progress);

    public abstract void onComplete();
}
