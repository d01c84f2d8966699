/*
 * Downloads one wallpaper image in the background and makes it the current wallpaper setting.
 * onPreExecute runs first on the UI thread and creates the database helper, a timestamp for the
 * file name and a non-cancelable progress dialog. doInBackground streams the URL into
 * files/wallpaper/<timestamp>.jpg while publishing percent progress, then updates preferences and
 * inserts a database row. onPostExecute dismisses the dialog and toasts the result string.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import wallpaper.WallpaperDbHelper;

/**
 * The context must be able to host a dialog, since onPreExecute builds a ProgressDialog from it.
 */
public final class WallpaperDownloadTask extends AsyncTask<String, Integer, String> {
    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public String fileName;
    public ProgressDialog progressDialog;
    public String timestamp;
    public WallpaperDbHelper dbHelper;

    public WallpaperDownloadTask(Context context) {
        this.context = context;
    }

    @Override
    public final String doInBackground(String[] urls) {
        String url = urls[0];

        try {
            Log.i("Info: path", url);
            URL urlObj = new URL(url);
            URLConnection connection = urlObj.openConnection();
            connection.connect();

            int fileLength = connection.getContentLength();
            // The name is the yyyyMMdd_HHmmss timestamp set in onPreExecute plus .jpg, so execute
            // must go through onPreExecute first or the name starts with null.
            fileName = timestamp + ".jpg";
            File dir = new File(context.getFilesDir(), "wallpaper");
            // The result is not checked; if the folder cannot be made, opening the output stream
            // throws IOException.
            dir.mkdirs();
            File file = new File(dir, fileName);
            OutputStream outputStream = new FileOutputStream(file);
            try {
                // The body is read through a second stream opened from the URL; the connection
                // above only supplies the content length.
                InputStream inputStream = new BufferedInputStream(urlObj.openStream(), 8192);
                try {
                    byte[] buffer = new byte[1024];
                    int totalBytesRead = 0;

                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        totalBytesRead += bytesRead;

                        outputStream.write(buffer, 0, bytesRead);

                        // The content length is -1 when the server sends none; progress is then
                        // never published and the dialog stays at 0.
                        if (fileLength > 0) {
                            // Multiplying as a long before dividing avoids int overflow on large
                            // files; 51200 of 102400 bytes gives 50.
                            int progress = (int) (totalBytesRead * 100L / fileLength);
                            publishProgress(progress);

                            Log.i("Info", "Progress: " + progress);
                        }
                    }
                } finally {
                    inputStream.close();
                }
            } finally {
                outputStream.close();
            }

            Log.i("Info", "file_length: " + fileLength);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return "Wallpaper Error.";
        } catch (IOException e) {
            e.printStackTrace();
            PreferenceHelper.setPreference("color", "gradient_6", this.context);
            return "Wallpaper Error.";
        }

        // Reached only after the whole file is written; the color becomes "Wallpaper" and wpname
        // holds the new file's name.
        PreferenceHelper.setPreference("color", "Wallpaper", this.context);
        PreferenceHelper.setPreference("wpname", this.fileName, this.context);

        ContentValues values = new ContentValues();
        values.put("name", this.fileName);

        // The row's name matches the file name stored in wpname; the insert runs on the background
        // thread.
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.insert("wallpaper", null, values);

        return "Wallpaper complete.";
    }

    @Override
    public final void onPostExecute(String result) {
        String message = result;
        progressDialog.dismiss();
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onPreExecute() {
        dbHelper = new WallpaperDbHelper(context);
        timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Wallpaper in progress...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.show();
        // The dialog cannot be cancelled by the user, so it stays up until onPostExecute dismisses
        // it.
        progressDialog.setCancelable(false);
    }

    @Override
    public final void onProgressUpdate(Integer[] values) {
        Integer[] progressArray = values;
        // Values come from publishProgress, one percentage from 0 to 100 at a time.
        progressDialog.setProgress(progressArray[0]);
    }
}
