/*
 * Sends reward queries to a remote binder and reads the reply. Code 1 returns the reward type as a
 * string and code 2 returns the amount as an int.
 */
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardItemProxy extends RemoteProxy implements RemoteRewardItem {
    public RewardItemProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem", 0);
    }

    @Override 
    public final String getRewardType() {
        Parcel parcelTransact = transact(1, obtainParcel());
        String string = parcelTransact.readString();
        // The value is read out before the reply parcel is recycled, because the parcel must not
        // be read once it is recycled.
        parcelTransact.recycle();
        return string;
    }

    @Override 
    public final int getRewardAmount() {
        Parcel parcelTransact = transact(2, obtainParcel());
        int i = parcelTransact.readInt();
        parcelTransact.recycle();
        return i;
    }
}
