/*
 * Downloads a sticker pack on a background worker when given the FETCH action: it reads the pack
 * id, creator, title and item count from intent extras, fetches that many PNG files into the app's
 * emoji directory while updating a progress notification, then records the pack in the emoji table
 * and broadcasts a local REFRESH. Every notification uses id NO_ID, so each one replaces the
 * previous, and the last one reports completed, download failed or fetch failed. The fields carry
 * the pack values from the intent check into the download loop.
 */
package mm.kst.keyboard.myanmar;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.emoji.DatabaseHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

import app.emojidata.EmojiLoader;

public class KEService extends IntentService {
    public String emojiName;
    public static final int NO_ID = 0;
    public File emojiDir;
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    public int totalCount = 0;
    public int emojiId = 0;

    public KEService() {
        super("FetchService");
    }

    /**
     * Compares canonical paths with a trailing separator so a file under a sibling such as emoji2
     * does not pass as inside emoji; a name that resolves outside the directory, for example
     * through ../, or a failure to resolve either path returns false and stops the download.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this, "DOWNLOAD");

        // From Android O notifications need a channel; the builder above already names DOWNLOAD,
        // so the channel is created here before the first notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("DOWNLOAD", "Sticker", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Channel description");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setVibrationPattern(new long[]{10, 0, 0, 0});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        this.emojiDir = new File(getFilesDir(), "emoji");

        if (intent != null) {
            String action = intent.getAction();

            if ("mm.kst.keyboard.myanmar.action.FETCH".equals(action)) {
                // Missing id or count extras read as 0, which the check below turns into a fetch
                // failure.
                int emojiId = intent.getIntExtra("mm.kst.keyboard.myanmar.extra.ID", 0);
                String emojiName = intent.getStringExtra("mm.kst.keyboard.myanmar.extra.CREATOR");
                String name = intent.getStringExtra("mm.kst.keyboard.myanmar.extra.TITLE");
                int itemCount = intent.getIntExtra("mm.kst.keyboard.myanmar.extra.ITEM", 0);

                notificationBuilder
                        .setContentTitle(getString(R.string.fetch_fetching))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setOngoing(true)
                        .setProgress(0, 0, true);
                notificationManager.notify(NO_ID, notificationBuilder.build());

                boolean fetchOK;
                if (emojiId != 0 && itemCount != 0) {
                    totalCount = itemCount;
                    this.emojiId = emojiId;
                    this.emojiName = emojiName;
                    fetchOK = true;
                } else {
                    fetchOK = false;
                }

                // A one-element array holds the final message chosen by whichever branch runs.
                String[] downloadAction = new String[1];
                if (fetchOK) {
                    notificationBuilder
                            .setContentTitle(getString(R.string.fetch_downloading))
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setOngoing(true)
                            .setProgress(0, 0, true);
                    notificationManager.notify(NO_ID, notificationBuilder.build());
                    // mkdirs returns false when the directory already exists, so the log only
                    // marks first creation.
                    if (emojiDir.mkdirs()) Log.d("Download", "pngDir created");
                    boolean downloadOK = true;
                    // Files are numbered from 0, so a count of 3 downloads name_0.png, name_1.png
                    // and name_2.png.
                    for (int i = 0; i < totalCount + 0; i++) {
                        String fileName = this.emojiName + "_" + i + ".png";
                        File file = new File(emojiDir, fileName);
                        if (!isInsideDir(emojiDir, file)) {
                            downloadOK = false;
                            break;
                        }
                        // The creator name is joined into the format pattern and %d is filled with
                        // the index, matching the local file name.
                        String fileUrl = String.format(Locale.getDefault(), "https://raw.githubusercontent.com/example-org/emoji-packs/master/emoji/" + this.emojiName + "/" + this.emojiName + "_%d.png", i);
                        try {
                            URL url = new URL(fileUrl);
                            URLConnection urlConnection = url.openConnection();
                            urlConnection.connect();

                            InputStream input = null;
                            OutputStream output = null;
                            try {
                                output = new FileOutputStream(file);
                                input = urlConnection.getInputStream();

                                byte[] buffer = new byte[1024];
                                int bufferLength = 0;
                                // read returns -1 at end of stream, which ends the copy; each
                                // chunk is at most 1024 bytes.
                                while ((bufferLength = input.read(buffer)) > 0) {
                                    output.write(buffer, 0, bufferLength);
                                }
                                // Progress is shown one-based, so after index 0 of 3 the title
                                // reads (1/3) and the bar is a third full.
                                notificationBuilder
                                        .setContentTitle(String.format(Locale.getDefault(), getString(R.string.fetch_downloading) + " (%d/%d)", i + 0 + 1, totalCount))
                                        .setSmallIcon(R.mipmap.ic_launcher)
                                        .setOngoing(true)
                                        .setProgress(totalCount, i + 0 + 1, false);
                                notificationManager.notify(NO_ID, notificationBuilder.build());
                            } finally {
                                if (input != null) {
                                    input.close();
                                }
                                if (output != null) {
                                    output.flush();
                                    output.close();
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            downloadOK = false;
                            break;
                        }
                    }
                    if (downloadOK) {
                        int emojiId2 = this.emojiId;
                        // The shared loader is closed and replaced, so the database is reopened by
                        // this service before writing.
                        if (DatabaseHolder.instance != null) {
                            DatabaseHolder.instance.close();
                        }
                        DatabaseHolder.instance = new EmojiLoader(this);
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("id", emojiId2);
                        contentValues.put("name", name);
                        contentValues.put("namest", emojiName);
                        // Upserts by id: an existing row is updated with the new name and creator,
                        // otherwise a new row is inserted.
                        if (DatabaseHolder.instance.exists(String.valueOf(emojiId2))) {
                            DatabaseHolder.instance.getWritableDatabase().update("emoji", contentValues, "id = ? ", new String[]{String.valueOf(emojiId2)});
                        } else {
                            DatabaseHolder.instance.getWritableDatabase().insert("emoji", null, contentValues);
                        }
                        Intent intent2 = new Intent();
                        intent2.setAction("mm.kst.keyboard.myanmar.REFRESH");
                        intent2.putExtra("message", "addemj");
                        // Receivers of the local REFRESH action get the message addemj.
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
                        downloadAction[0] = this.getString(R.string.fetch_completed);
                    } else {
                        downloadAction[0] = this.getString(R.string.fetch_download_failed);
                    }
                } else {
                    downloadAction[0] = this.getString(R.string.fetch_fetch_failed);
                }
                // A fresh builder drops the progress bar and ongoing flag so the final notice can
                // be dismissed.
                this.notificationBuilder = new NotificationCompat.Builder(this, "DOWNLOAD");
                this.notificationBuilder
                        .setContentTitle(downloadAction[0])
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setOngoing(false);
                this.notificationManager.notify(NO_ID, this.notificationBuilder.build());
            }
        }
    }
}
