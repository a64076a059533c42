/*
 * Turns one File into a Flowable that emits just that file. FileUploadPresenter.uploadFiles uses
 * the shared INSTANCE as its flatMap step, so each listed file moves on unchanged.
 */
package app.im.account;

import java.io.File;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FileArrayWrapper<T, R> implements Function<File, Flowable<File>> {
    public static final FileArrayWrapper INSTANCE = new FileArrayWrapper();

    public final Flowable<File> apply(File file) {
        Intrinsics.checkParameterIsNotNull(file, "file");
        return Flowable.fromArray(new File[]{file});
    }
}
