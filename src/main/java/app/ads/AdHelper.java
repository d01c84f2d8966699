/*
 * Static ad and analytics helpers, plus an object that answers several callback and factory
 * interfaces. decodeDataUri turns a base64 data URI into an in-memory stream and throws a numbered
 * zzvq for each kind of malformed input. launchOverlay either hands a click straight to an intent
 * launcher or starts the ad activity with the overlay parcel attached. The event name tables feed
 * NameMapper.map through getEventKeys and toEventName. Instances carry no fields, so the four
 * static instances behave alike and differ only in identity.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzvq;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Set;

import ads.internal.AdEventListener;
import ads.internal.LambdaAction;
import ads.internal.ListenerAction;
import ads.internal.ResultCallback;
import app.emoji.SourceProvider;

public final class AdHelper implements TaskListener, SourceProvider, ListenerAction, ResultCallback, components.ComponentFactory {
    public static final int ZERO = 0;
    public static final AdHelper instance = new AdHelper();
    /**
     * Holds 33 names, the same count as EVENT_PARAM_VALUES; getEventKeys and toEventName pass
     * these two arrays to NameMapper.map in opposite orders.
     */
    public static final String[] EVENT_NAMES = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure", "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter", "firebase_campaign"};
    public static final String[] IMPORTANT_EVENT_NAMES = {"ad_impression"};
    public static final String[] EVENT_PARAM_VALUES = {"", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", ""};
    public static final String[] ECOMMERCE_EVENT_NAMES = {"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund", "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};
    public static final AdHelper secondInstance = new AdHelper();
    public static final LambdaAction ZERO_TW = new LambdaAction(ZERO);
    public static final AdHelper thirdInstance = new AdHelper();
    public static final AdHelper fourthInstance = new AdHelper();

    /**
     * Passes the values array before the names array, the reverse of the order toEventName uses.
     */
    public static String getEventKeys() {
        return NameMapper.map("", EVENT_PARAM_VALUES, EVENT_NAMES);
    }

    /**
     * Accepts only URIs shaped like data:<type>[;charset=...];base64,<payload>. Any other shape
     * logs the URI and throws zzvq with code 1 (no comma), 2 (unknown option), 3 (not base64) or 4
     * (payload that Base64.decode rejects). Example: data:text/plain;charset=utf-8,hi splits to
     * [text/plain, charset=utf-8], never sets isBase64 and ends with code 3.
     */
    public static InputStream decodeDataUri(String dataUri) {
        try {
            boolean isBase64 = false;
            Preconditions.checkArgument(dataUri.startsWith("data:"));
            int commaIndex = dataUri.indexOf(',');
            // ~ZERO is -1, the value indexOf returns when there is no comma.
            if (commaIndex != ~ZERO) {
                String payload = dataUri.substring(commaIndex + 1);
                // Only the text between the scheme and the first comma is split, so semicolons
                // inside the payload are never read as options.
                String[] metadata = dataUri.substring("data:".length(), commaIndex).split(";");
                // Index 0 is the media type and is skipped unchecked; options may come in any
                // order and repeats are accepted.
                for (int i = 1; i < metadata.length; i++) {
                    String metadataItem = metadata[i];
                    if (metadataItem.equals("base64")) {
                        isBase64 = true;
                    } else if (!metadataItem.startsWith("charset=")) {
                        Log.e("", android.support.v4.media.a_2.c(new StringBuilder(dataUri.length() + (metadataItem.length() + 30)), "Unknown data-URI option '", metadataItem, "", dataUri));
                        throw new zzvq(2);
                    }
                }
                if (isBase64) {
                    try {
                        // Flag ZERO selects Base64.DEFAULT; a malformed payload raises
                        // IllegalArgumentException, which is mapped to code 4 below.
                        byte[] decodedData = Base64.decode(payload, ZERO);
                        String str = "Successfully decoded data uri: ";
                        String valueOf = String.valueOf(dataUri);
                        Log.i("", valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
                        return new ByteArrayInputStream(decodedData);
                    } catch (IllegalArgumentException e) {
                        Log.e("", (dataUri.length() != 0 ? "Invalid base64 payload in data URI: ".concat(dataUri) : new String("Invalid base64 payload in data URI: ")));
                        throw new zzvq(4);
                    }
                } else {
                    Log.e("", (dataUri.length() != 0 ? "We only understand base64-encoded data URIs: ".concat(dataUri) : new String("We only understand base64-encoded data URIs: ")));
                    throw new zzvq(3);
                }
            } else {
                Log.e("", (dataUri.length() != 0 ? "Comma not found in data URI: ".concat(dataUri) : new String("Comma not found in data URI: ")));
                throw new zzvq(1);
            }
        } catch (Throwable undeclared) {
            // Every throwable, including the zzvq codes above and a failed precondition, is
            // rethrown unchanged without a throws clause; the throw keyword tells the compiler the
            // path ends, and sneakyThrow itself never returns.
            throw sneakyThrow(undeclared);
        }
    }

    public static boolean isDataUri(String url) {
        return url.startsWith("data:");
    }

    public static String toEventName(String name) {
        return NameMapper.map(name, EVENT_NAMES, EVENT_PARAM_VALUES);
    }

    public static final void launchOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean z) {
        // On this path the overlay activity is not started: the listeners that are present are
        // notified, the launch goes straight to IntentLauncher, and the method returns.
        if (adOverlayInfoParcel.z == 4 && adOverlayInfoParcel.o == null) {
            client.AdClickListener clickListener = adOverlayInfoParcel.f;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            AdEventListener eventListener = adOverlayInfoParcel.N;
            if (eventListener != null) {
                eventListener.onEvent();
            }
            Activity activity = adOverlayInfoParcel.s.getActivity();
            zzc launchInfo = adOverlayInfoParcel.d;
            // The hosting activity is used only when launchInfo exists, its y is true and
            // getActivity returned non-null; otherwise the caller's context is used.
            Context context2 = (launchInfo == null || !launchInfo.y || activity == null) ? context : activity;
            overlay.IntentLauncher intentLauncher = runtime.AdServices.instance.intentLauncher;
            overlay.IntentLauncher.launch(context2, launchInfo, adOverlayInfoParcel.x, launchInfo != null ? launchInfo.x : null);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.B.s);
        // The z argument is forwarded only on this path; the listener path above ignores it.
        intent.putExtra("shouldCallOnOverlayOpened", z);
        Bundle bundle = new Bundle(1);
        // The parcel travels inside a one-entry Bundle stored under the same key as the intent
        // extra, so a reader must unwrap the Bundle first.
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Outside an activity the overlay needs its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        util.AdUtils adUtils = runtime.AdServices.instance.utils;
        util.AdUtils.startActivity(context, intent);
    }

    /**
     * A result that is not an OverlayHandler fails with ClassCastException.
     */
    @Override
    public void onCallback(Object result) {
        ((overlay.OverlayHandler) result).handle();
    }

    /**
     * Errors are dropped without logging.
     */
    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onResult(Object result) {
        // The cast is the method's only effect: a result of another type throws
        // ClassCastException.
        LoadResult loadResult = (LoadResult) result;
    }

    @Override
    public Object createComponents(components.ComponentContainer componentRegistry) {
        // The container must be a RestrictedContainer; the set of every registered
        // VersionPublisher.Entry becomes the publisher's input.
        Set indexersOfType = ((components.RestrictedContainer) componentRegistry).setOf(platform.VersionPublisher.Entry.class);
        return new platform.VersionPublisher(indexersOfType);
    }

    @Override
    public Object getProvider() {
        app.emoji.ProviderFlag indexersUpdateJob = app.emoji.ProviderFlags.flag;
        // Reads the current flag value from the supplier on each call; nothing is cached here.
        return ((flags.FlagValues) flags.PrefsFactory.instance.valueSupplier.get()).getValue();
    }

    public static final streams.ValueStream asStream(streams.StreamSource source) {
        return new streams.SourceStream<>(source);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so it checks nothing and the original throwable escapes
        // as is; the RuntimeException return type only lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
