/*
 * Handles fetch requests one at a time. Each request reads a sticker id, name, frame count and
 * format from the intent and downloads every numbered frame into the app's private png folder. For
 * formats other than "png" it then converts each frame into a GIF in the gif folder. A single
 * notification with id 0 is updated at each stage and finally replaced by a result message. On
 * success it adds a StickerJob to StickerQueue and sends a local refresh broadcast, while the
 * per-request values sit in instance fields set at the start of each fetch.
 */
package mm.kst.keyboard.myanmar;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import stickerfiles.StickerFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

import stickerdata.StickerJob;
import stickerdata.StickerKey;

import stickerfiles.GifConversion;
import stickerstore.StickerQueue;

/**
 * An {@link IntentService} subclass that downloads sticker images on a
 * separate handler thread and converts animated PNG frames to GIF.
 */
public class KService extends IntentService {

    /**
     * Frame folders under the app's internal files directory. The download loop writes to pngDir,
     * and the conversion loop reads those files and writes to gifDir, with the same name_index
     * naming in both.
     */
    public File pngDir, gifDir;
    public GifConversion converter;

    public static final int ZERO = 0;
    /**
     * Per-request state copied from the intent. startIndex is set to 1, so frames are numbered 1
     * through frameCount; imageType is 1 for the "png" format and 2 for anything else.
     */
    public int startIndex = ZERO, imageType, frameCount = ZERO, stickerId = ZERO;

    public String stickerName = "";

    /**
     * Rebuilt on each onHandleIntent. Every post uses notification id 0, so each notify replaces
     * the previous message instead of stacking.
     */
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;

    /**
     * The name given to IntentService labels its worker thread.
     */
    public KService() {
        super("FetchService");
    }

    /**
     * Goes through LocalBroadcastManager, so only receivers registered with it in this process see
     * the REFRESH action with message "add". It is called only after a job has been added to
     * StickerQueue.
     */
    public final void sendRefreshBroadcast() {
        Intent intent = new Intent();
        intent.setAction("mm.kst.keyboard.myanmar.REFRESH");
        intent.putExtra("message", "add");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * IntentService runs this on its worker thread and handles queued intents one after another,
     * so the instance fields hold one request's state at a time.
     */
    @Override
    public final void onHandleIntent(Intent intent) {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this, "DOWNLOAD");

        // Notification channels exist only from API 26, and there the DOWNLOAD channel must be
        // registered before posts to it appear. Creating it again on later requests does not
        // duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("DOWNLOAD", "Sticker", importance);
            notificationChannel.setDescription("Channel description");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setVibrationPattern(new long[]{10, 0, 0, 0});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        pngDir = new File(getFilesDir(), "png");
        gifDir = new File(getFilesDir(), "gif");

        converter = new GifConversion();

        String message, action;
        int param1;
        String param2;
        int param3;
        String param4;

        // A null intent, or any action other than ACTION_FETCH, does nothing beyond the setup
        // above and posts no notification.
        if (intent != null) {
            action = intent.getAction();
            if (ACTION_FETCH.equals(action)) {
                param1 = intent.getIntExtra(EXTRA_PARAM1, 0);
                param2 = intent.getStringExtra(EXTRA_PARAM2);
                param3 = intent.getIntExtra(EXTRA_PARAM3, 0);
                param4 = intent.getStringExtra(EXTRA_PARAM4);
                // First post: an indeterminate progress bar while the request is checked.
                notificationBuilder
                        .setContentTitle(getString(R.string.fetch_fetching))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setOngoing(false)
                        .setProgress(ZERO, ZERO, true);
                notificationManager.notify(0, notificationBuilder.build());
                boolean fetchSucceeded = false;

                // A zero sticker id or a zero frame count ends with the fetch-failed message. When
                // both are set, the format extra is compared directly, so it must be present.
                if (param1 != ZERO && param3 != ZERO) {
                    if (param4.equals("png")) {
                        imageType = 1;
                    } else {
                        imageType = 2;
                    }

                    frameCount = param3;
                    startIndex = 1;
                    stickerId = param1;
                    stickerName = param2;
                    fetchSucceeded = true;
                }

                if (fetchSucceeded) {

                    notificationBuilder
                            .setContentTitle(getString(R.string.fetch_downloading))
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setOngoing(false)
                            .setProgress(ZERO, ZERO, true);
                    notificationManager.notify(0, notificationBuilder.build());

                    // mkdirs returns false when the folder already exists, so the log marks only
                    // its first creation; downloads proceed either way.
                    boolean dirCreated = pngDir.mkdirs();

                    if (dirCreated) {
                        Log.d("Download", "pngDir created");
                    }
                    boolean downloadSucceeded = true;

                    String fileName;
                    File file;
                    OutputStream output;

                    // Frame i is saved as name_i.png. With frameCount 3 that gives name_1.png,
                    // name_2.png and name_3.png, and the title shows (1/3), (2/3), (3/3), because
                    // i - startIndex + 1 counts from 1.
                    outerLoop:
                    for (int i = startIndex; i < startIndex + frameCount; i++) {
                        fileName = stickerName + '_' + i + ".png";
                        file = new File(pngDir, fileName);
                        URL url;
                        URLConnection connection;
                        InputStream input = null;
                        output = null;
                        // Each frame is copied in 1 KB chunks until read returns a count of zero
                        // or less.
                        byte data[] = new byte[1024];
                        int count;
                        try {
                            try {
                                // Ordinal 0 requests the numbered .png URL and ordinal 1 the .gif
                                // URL; both save into the same name_i.png file. Any other ordinal
                                // downloads nothing for that frame, and the loop moves on.
                                switch (StickerFormat.ordinal(imageType)) {
                                    case 0:
                                        url = new URL(String.format(Locale.getDefault(), "https://stickers.example/sticker/" + stickerId + "/%d.png", i));
                                        connection = url.openConnection();
                                        connection.connect();
                                        output = new FileOutputStream(file);
                                        input = connection.getInputStream();
                                        while ((count = input.read(data)) > 0) {
                                            output.write(data, ZERO, count);
                                        }
                                        notificationBuilder
                                                .setContentTitle(String.format(Locale.getDefault(), getString(R.string.fetch_downloading) + " (%d/%d)", i - startIndex + 1, frameCount))
                                                .setSmallIcon(R.mipmap.ic_launcher)
                                                .setOngoing(false)
                                                .setProgress(frameCount, i - startIndex + 1, false);
                                        notificationManager.notify(0, notificationBuilder.build());
                                        // continue still runs the finally block below, so both
                                        // streams are closed before the next frame starts.
                                        continue outerLoop;
                                    case 1:
                                        url = new URL(String.format(Locale.getDefault(), "https://stickers.example/sticker/" + stickerId + "/%d.gif", i));
                                        connection = url.openConnection();
                                        connection.connect();
                                        output = new FileOutputStream(file);
                                        input = connection.getInputStream();
                                        while ((count = input.read(data)) > 0) {
                                            output.write(data, ZERO, count);
                                        }
                                        notificationBuilder
                                                .setContentTitle(String.format(Locale.getDefault(), getString(R.string.fetch_downloading) + " (%d/%d)", i - startIndex + 1, frameCount))
                                                .setSmallIcon(R.mipmap.ic_launcher)
                                                .setOngoing(false)
                                                .setProgress(frameCount, i - startIndex + 1, false);
                                        notificationManager.notify(0, notificationBuilder.build());
                                        continue outerLoop;
                                }
                            } finally {
                                // Runs on success and on error. Output is flushed before closing
                                // so buffered bytes reach the file.
                                if (input != null) {
                                    input.close();
                                }
                                if (output != null) {
                                    output.flush();
                                    output.close();
                                }
                            }
                        } catch (IOException e) {
                            // Any IOException, whether from connecting, copying or closing, marks
                            // the whole download failed and stops at that frame. Frames already
                            // saved stay on disk, and no job is queued.
                            e.printStackTrace();
                            downloadSucceeded = false;
                            break;
                        }
                    }

                    // Frames of imageType 1 are queued as downloaded. Every other type first has
                    // each frame converted to GIF.
                    if (downloadSucceeded) {
                        switch (imageType) {
                            case 1:
                                StickerQueue.add(this, new StickerJob(new StickerKey(imageType, startIndex, stickerName),
                                        frameCount,
                                        stickerId, stickerName));
                                message = getString(R.string.fetch_completed);
                                this.sendRefreshBroadcast();
                                break;

                            default:

                                notificationBuilder
                                        .setContentTitle(getString(R.string.fetch_converting))
                                        .setSmallIcon(R.mipmap.ic_launcher)
                                        .setOngoing(false)
                                        .setProgress(ZERO, ZERO, true);
                                notificationManager.notify(0, notificationBuilder.build());

                                boolean gifDirCreated = gifDir.mkdirs();

                                if (gifDirCreated) {
                                    Log.d("Download", "gifDir created");
                                }

                                // Reads the same name_i.png files the download loop wrote, over
                                // the same range of i, and writes name_i.gif into gifDir, updating
                                // per-frame progress.
                                for (int i = startIndex; i < startIndex + frameCount; i++) {

                                    File in = new File(pngDir, stickerName + "_" + i + ".png");
                                    File out = new File(gifDir, stickerName + "_" + i + ".gif");

                                    converter.convert(in, out);

                                    notificationBuilder
                                            .setContentTitle(String.format(Locale.getDefault(), getString(R.string.fetch_converting) + " (%d/%d)", i - startIndex + 1, frameCount))
                                            .setSmallIcon(R.mipmap.ic_launcher)
                                            .setOngoing(false)
                                            .setProgress(frameCount, i - startIndex + 1, false);
                                    notificationManager.notify(0, notificationBuilder.build());
                                }

                                StickerQueue.add(this, new StickerJob(new StickerKey(imageType, startIndex, stickerName),
                                        frameCount,
                                        stickerId, stickerName));
                                message = getString(R.string.fetch_completed);
                                this.sendRefreshBroadcast();
                                break;
                        }
                    } else {
                        message = getString(R.string.fetch_download_failed);
                    }
                } else {
                    message = getString(R.string.fetch_fetch_failed);
                }

                // build notification
                notificationBuilder = new NotificationCompat.Builder(this, "DOWNLOAD");
                // A fresh builder keeps the progress bar set on the old one out of the final
                // message. Posting with id 0 replaces the last progress notification.
                notificationBuilder.setContentTitle(message)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setOngoing(false);
                notificationManager.notify(0, notificationBuilder.build());
            }
        }
    }

    /**
     * Only intents carrying this action are processed by onHandleIntent.
     */
    public static final String ACTION_FETCH = "mm.kst.keyboard.myanmar.action.FETCH";

    /**
     * Extras read in onHandleIntent: PARAM1 is the sticker id, PARAM2 the name used in file names,
     * PARAM3 the frame count and PARAM4 the format string, where "png" selects imageType 1.
     */
    private static final String EXTRA_PARAM1 = "mm.kst.keyboard.myanmar.extra.PARAM1";
    private static final String EXTRA_PARAM2 = "mm.kst.keyboard.myanmar.extra.PARAM2";
    private static final String EXTRA_PARAM3 = "mm.kst.keyboard.myanmar.extra.PARAM3";
    private static final String EXTRA_PARAM4 = "mm.kst.keyboard.myanmar.extra.PARAM4";

}
