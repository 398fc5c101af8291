/*
 * Downloads a file from a URL on a background thread into the app's external files directory while
 * showing a horizontal progress dialog, then hands the file to the system package installer.
 * onPreExecute builds the dialog and doInBackground streams the body and publishes percentages.
 * onProgressUpdate moves the bar, and onPostExecute dismisses the dialog and then either shows a
 * failure toast or starts the install intent. Start it with execute(url); only params[0] is read.
 */
package com.velvolix.ruida.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本安装包到应用的存储目录，完成后交给系统安装
 */
public class DownloadTool extends AsyncTask<String, Integer, File> {
    /**
     * Must be an Activity because it hosts the dialog and starts the installer.
     */
    private Activity context;
    private ProgressDialog pd;

    public DownloadTool(Activity context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        pd = new ProgressDialog(context);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载新版本...");
        // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
        pd.setCancelable(false);
        pd.show();
    }

    @Override
    protected File doInBackground(String... params) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(params[0]).openConnection();
            conn.setConnectTimeout(6000);
            conn.setReadTimeout(6000);
            // Any status other than 200, redirects included, ends as a failed download.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // The file is named after the URL's last path segment, or update.apk when there is
            // none; an existing file with that name is overwritten.
            String name = Uri.parse(params[0]).getLastPathSegment();
            File file = new File(context.getExternalFilesDir(null), name == null ? "update.apk" : name);
            // getContentLength returns -1 when the server sends no length, and then no progress is
            // published.
            int total = conn.getContentLength();
            int done = 0;
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    if (total > 0) {
                        // The multiplication is done in long so it cannot overflow int: 30,000,000
                        // bytes done of 60,000,000 gives 3,000,000,000 / 60,000,000 = 50.
                        publishProgress((int) (done * 100L / total));
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception returns null, which onPostExecute reports with the failure toast.
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        pd.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(File file) {
        pd.dismiss();
        if (file == null) {
            Toast.makeText(context, "下载失败，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_VIEW with the APK MIME type opens the system installer, and NEW_TASK lets it run
        // as its own task.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
