/*
 * A raw RxJava Function that wraps one File in a one-item Flowable, used by flatMap in
 * UserUpdatePresenter.uploadFiles through the shared instance.
 */
package app.upload.profile;

import java.io.File;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class FileToListMapper<T, R> implements Function {
        public static final FileToListMapper instance = new FileToListMapper();

        @Override
        public Flowable apply(Object o) {
            // An argument that is not a File fails this cast with ClassCastException.
            return this.apply((File) o);
        }

        public final Flowable<File> apply(File file) {
            return Flowable.fromArray(file);
        }
    }
