/*
 * Function used in UserUpdatePresenter.uploadFiles that maps each File to the File that Luban
 * returns for the stored Context.
 */
package app.upload.profile;

import android.content.Context;

import com.torvatix.sjoem.luban.Luban;

import java.io.File;
import java.io.IOException;

import io.reactivex.functions.Function;

public final class LubanCompressMapper<T, R> implements Function<File, File> {
        @Override
        public File apply(File file) throws IOException {
            // Runs synchronously on the calling thread, and an IOException becomes an error of the
            // Rx stream.
            return Luban.with(context).load(file).get();
        }


        public LubanCompressMapper(Context context) {
            this.context = context;
        }

        public final Context context;
    }
