/*
 * Receives Firebase Cloud Messaging callbacks: logs the sender, data and notification body, and
 * for each message with a data payload queues one MyWorker run.
 */
package mm.kst.keyboard.myanmar;

import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG="MyFirebaseMsgService";
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG,"From: "+remoteMessage.d.getString("from"));

        // An empty data map queues no work; each non-empty one enqueues a fresh one-time request,
        // so repeated messages give repeated runs.
        if(remoteMessage.getData().size()>0)
        {Log.d(TAG,"Message data payload: "+remoteMessage.getData());

            OneTimeWorkRequest workRequest=new OneTimeWorkRequest.Builder(MyWorker.class).build();
            WorkManager.getInstance(this).beginWith(workRequest).enqueue();
        }
        if(remoteMessage.getNotification()!=null)
        {Log.d(TAG,"Message Notification Body: "
            +remoteMessage.getNotification().a);

        }
    }
    @Override
    public final void onNewToken(String token){
        // The refreshed token is only logged, neither stored nor sent.
        Log.d(TAG,"Refreshed token: "+token);
    }
}
