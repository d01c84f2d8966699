package app.ads.remote;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for Play Services ads' background-thread initialisation runnable (minified name f2_2). */
public class f2_2 implements Runnable {
    public final j2_2 a;
    public final Context b;
    public final OnInitializationCompleteListener c;

    public f2_2(j2_2 manager, Context context, OnInitializationCompleteListener listener) {
        this.a = manager;
        this.b = context;
        this.c = listener;
    }

    @Override
    public void run() {
        a.e(b, c);
    }
}
