/*
 * A WorkManager worker that only logs a line and reports success, so each queued run finishes at
 * once and is not retried.
 */
package mm.kst.keyboard.myanmar;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {

public MyWorker(@NonNull Context context,@NonNull WorkerParameters workerParams){
super(context,workerParams);
}

@Override @NonNull
public final Result doWork(){Log.d("MyWorker","Performing long running task in scheduled job");
return Result.success();}

}
