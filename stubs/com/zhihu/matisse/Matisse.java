// Stand-in for Matisse (com.zhihu.matisse): starts the image picker (ui.MatisseActivity) for a
// result from a fragment, and reads the picked images back out of the result Intent.
package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /** Result extras written by ui.MatisseActivity. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    final Fragment fragment;

    private Matisse(Fragment fragment) {
        this.fragment = fragment;
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The picked images as Uris (content:// for MediaStore rows, file:// for files found on disk). */
    public static List<Uri> obtainResult(Intent data) {
        ArrayList<Uri> result = data == null ? null : data.<Uri>getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return result != null ? result : new ArrayList<Uri>();
    }

    /** The picked images as file paths. */
    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> result = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return result != null ? result : new ArrayList<String>();
    }
}
