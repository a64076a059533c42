/*
 * Downloads an APK from the URL passed to execute into the app's external files directory while a
 * dialog shows percentage progress, then hands the saved file to FileUtils. onPreExecute takes a
 * ten-minute partial wake lock and shows the dialog. doInBackground streams the response to disk
 * and publishes percentages, which onProgressUpdate writes to the bar and label on the UI thread.
 * onPostExecute releases the lock, dismisses the dialog, and then either toasts an error text or
 * opens the file. The result string is null on success and holds a message otherwise.
 */
package app.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.PowerManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.torvatix.R;
import com.torvatix.sjoem.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkDownloadTask extends AsyncTask<String, Integer, String> {
    /**
     * Relative name joined to getExternalFilesDir(null); doInBackground writes to that path and
     * onPostExecute rebuilds it to open the file, so the two must stay in agreement.
     */
    public final String apkPath = "/sample_app.apk";
    public PowerManager.WakeLock wakeLock;
    public ProgressBar progressBar;
    public TextView progressText;
    public AlertDialog dialog;
    public Activity activity;

    public ApkDownloadTask(Activity activity, AlertDialog dialog, ProgressBar progressBar, TextView progressText) {
        this.activity = activity;
        this.dialog = dialog;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }


    @Override
    public String doInBackground(String... sUrl) {
        InputStream input = null;
        FileOutputStream output = null;
        HttpURLConnection connection = null;
        try {
            // Only the first URL argument is used.
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // 期望得到200的返回码，skip ahead if it didn't
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // A non-200 status ends the task before anything is written, and onPostExecute
                // shows this message as a toast.
                return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
            }
            // file length
            int fileLength = connection.getContentLength();

            // If storage is not mounted, file stays null, so the FileOutputStream constructor
            // below throws and the caught exception text becomes the result.
            File file = null;
            //存在sd卡
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                file = new File(activity.getExternalFilesDir(null), apkPath);
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                }
            } else {
                // This method runs on a worker thread, so the toast is posted to the UI thread.
                activity.runOnUiThread(() -> Toast.makeText(activity, "sd卡未挂载", Toast.LENGTH_LONG).show());
            }

            // download the file
            input = connection.getInputStream();

            output = new FileOutputStream(file);

            byte data[] = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // stop when the task has been cancelled
                if (isCancelled()) {
                    // Returning on cancel still runs the finally block, which closes the streams
                    // and disconnects; AsyncTask then skips onPostExecute for a cancelled task.
                    input.close();
                    return null;
                }
                total += count;

                // publishing the progress....
                if (fileLength > 0) { // only if total length is known
                    // total is a long, so total * 100 cannot overflow; 2048 of 8192 bytes
                    // publishes 25. getContentLength gives -1 when the length is unknown, and then
                    // no progress is published.
                    publishProgress((int) (total * 100 / fileLength));
                }

                output.write(data, 0, count);
            }
        } catch (Exception e) {
            System.out.println(e.toString());
            // Any failure, such as a malformed URL or an I/O error, returns its text for
            // onPostExecute to toast.
            return e.toString();
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException ignored) {
            }

            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * 启动任务前
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // keep the CPU running during the download
        PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ApkDownloadTask.class.getName());
        // The lock expires after ten minutes even if onPostExecute never releases it.
        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
        dialog.show();
    }

    @Override
    public void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        // The bar leaves indeterminate mode on the first update; a max of 100 matches the
        // percentage computed in doInBackground.
        progressBar.setIndeterminate(false);
        progressBar.setMax(100);
        progressBar.setProgress(progress[0]);
        String msg = String.format(activity.getString(R.string.versionchecklib_progress), progress[0]);
        progressText.setText(msg);
    }

    @Override
    public void onPostExecute(String result) {
        wakeLock.release();
        dialog.dismiss();
        if (result != null) {
            Toast.makeText(activity, result, Toast.LENGTH_LONG).show();
            return;
        }
        // A null result means the loop reached end of stream, so the file at the same path is
        // opened.
        FileUtils.getInstance().openAPKFile(new File(activity.getExternalFilesDir(null), apkPath));
    }
}
