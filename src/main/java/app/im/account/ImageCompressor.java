/*
 * Compresses one image file per call and serves as the map step of
 * FileUploadPresenter.uploadFiles.
 */
package app.im.account;

import android.content.Context;

import com.torvatix.sjoem.luban.Luban;

import java.io.File;
import java.io.IOException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function 图片压缩
 */
public final class ImageCompressor<T, R> implements Function<File, File> {
    public final Context context;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    public final File apply(File file) throws IOException {
        Intrinsics.checkParameterIsNotNull(file, "file");
        // Builds a fresh Luban request with the stored Context for each file and returns the file
        // that its get call yields, blocking the io thread it runs on; an IOException propagates
        // and ends the upload stream.
        return Luban.with(this.context).load(file).get();
    }
}
