// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): an action that picks a picture and
// hands the file to onPicked(file). toClick(1) takes a photo with the camera app (its small
// picture, saved under the cache directory); any other source picks a picture from the gallery
// (copied under the cache directory). onClick() itself starts nothing: the subclass names the
// source through toClick.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class PickImageAction extends BaseAction {
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    /**
     * multiSelect is ignored here, unlike the kit's PickImageAction, which keeps it to allow
     * picking several album pictures.
     */
    protected PickImageAction(int iconResId, int titleId, boolean multiSelect) {
        super(iconResId, titleId);
    }

    protected abstract void onPicked(File file);

    /**
     * The body is empty here, unlike the kit's PickImageAction, whose onClick opens a
     * camera-or-album chooser.
     */
    @Override
    public void onClick() {
    }

    public void toClick(int from) {
        if (from == REQUEST_CAMERA) {
            getActivity().startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), makeRequestCode(REQUEST_CAMERA));
        } else {
            getActivity().startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), makeRequestCode(REQUEST_ALBUM));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        File file = new File(getActivity().getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try {
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else if (requestCode == REQUEST_ALBUM && data.getData() != null) {
                try (InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                return;
            }
        } catch (IOException e) {
            return;
        }
        onPicked(file);
    }
}
