/*
 * Gathers four separate jobs in one class that serves as Provider, InstanceFactory and
 * SourceProvider. loadModel starts a SignalClient and waits a bounded time on its queue for a
 * SignalResponse, falling back to an empty one. initialize decodes a keyset string, taken from the
 * ads settings or else from a method found through a MethodResolver. It then registers key
 * managers and a KeyedPrimitiveWrapper and keeps the resulting primitive in the static registry,
 * so later calls return at once. build returns a LoggerHolder around a cached EventLogger,
 * getEmojiSpecs returns a fixed emoji list, and createOptions reads a ConfigFlags value.
 */
package app.ads;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ads.internal.SignalClient;
import ads.internal.KeyRegistry;
import ads.internal.Catalog;
import ads.internal.EncryptionConfig;
import ads.internal.TypeEntry;
import ads.internal.KeyedPrimitive;
import ads.internal.KeyedPrimitiveWrapper;
import ads.internal.KeyHandle;
import ads.internal.KeyHandles;
import ads.internal.AdsPreload;
import ads.internal.MethodResolver;
import ads.internal.Flag;
import ads.internal.SignalResponse;
import app.ads.remote.AdsSettings;
import app.components.InstanceContainer;
import app.components.InstanceFactory;
import app.config.ConfigFlags;
import app.emoji.SourceProvider;
import app.emoji.SourceSupplier;
import app.emoji.SourceSuppliers;
import app.emoji.core.BaseEmoji;
import app.emoji.symbols.Emoji;
import app.logging.LoggerHolder;

public final class DigitalInkModelProvider implements Provider, InstanceFactory, SourceProvider {
    /**
     * Primitive produced by initialize. It is null until a call completes with a non-null
     * primitive; once set, every later initialize call returns true without reading settings or
     * using the resolver.
     */
    public static KeyedPrimitive registry;
    /**
     * Shared instances created when the class is initialized; build and createOptions read no
     * instance fields, so either instance gives the same results.
     */
    public static final DigitalInkModelProvider defaultInstance = new DigitalInkModelProvider();
    public static final DigitalInkModelProvider secondaryInstance = new DigitalInkModelProvider();
    public static DigitalInkModelProvider lastInstance = null;

    /**
     * Blocks the caller for up to 5000 ms, waiting for the first SignalResponse the client places
     * on its queue after being built from the context and the two strings.
     */
    public static SignalResponse loadModel(Context context, String primary, String secondary) {
        SignalClient client = new SignalClient(context, primary, secondary);
        SignalResponse response = null;
        try {
            // poll returns null on timeout, and a caught interrupt also leaves response null, so
            // both cases end in the empty response instead of an exception.
            response = (SignalResponse) client.queue.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignored) {
            // falls back to the empty response below
        }
        return response == null ? SignalClient.emptyResponse() : response;
    }

    /**
     * Returns true only when the static registry ends up holding a primitive. A missing keyset
     * string, an IllegalArgumentException from decoding or a GeneralSecurityException during setup
     * each give false rather than throwing. IllegalAccessException and InvocationTargetException
     * from the fallback invoke do propagate to the caller.
     */
    public static boolean initialize(MethodResolver resolver) throws IllegalAccessException, InvocationTargetException {
        if (registry != null) {
            return true;
        }
        // The keyset is looked up first in the settings flags under AdsPreload.encodedKeysetFlag;
        // a null or zero-length value counts as absent.
        Flag keysetFlag = AdsPreload.encodedKeysetFlag;
        String str = (String) AdsSettings.instance.flags.get(keysetFlag);
        if (str == null || str.length() == 0) {
            String invoked = null;
            // Fallback when the settings hold nothing: the resolver looks up a method from the two
            // strings as given, and it is invoked with no receiver. A null resolver or a null
            // lookup result leaves invoked null.
            if (resolver != null) {
                Method method = resolver.findMethod("kbdrv8tsziKs0Eek7BsM4U0iKocTYc9jJCZMuz5pfY858GShsX2u88zYbIs2mx+G", "XcryxQHEcO2NLi7jWtJQeOEAAGF+i46DQLx722/7X2w=");
                if (method != null) {
                    invoked = (String) method.invoke(null);
                }
            }
            str = invoked;
            // Only null ends the attempt here; an empty string returned by the invoked method
            // still goes on to decoding.
            if (str == null) {
                return false;
            }
        }
        byte[] keysetBytes;
        try {
            // Decoding is called with the flag true; an IllegalArgumentException from it returns
            // false before the key registry is touched.
            keysetBytes = ByteDecoder.decode(str, true);
        } catch (IllegalArgumentException ignored) {
            return false;
        }
        try {
            // The handle is parsed before any registration, so a GeneralSecurityException from
            // KeyHandles returns false with nothing registered yet.
            KeyHandle handle = KeyHandles.fromBytes(keysetBytes);
            // Every entry of the default config must have a non-empty type URL, primitive name and
            // catalogue name. The first empty field throws GeneralSecurityException, which the
            // catch turns into false. Entries handled before that one stay registered.
            for (TypeEntry entry : EncryptionConfig.DEFAULT.entries()) {
                if (entry.typeUrl().isEmpty()) {
                    throw new GeneralSecurityException("Missing type_url.");
                }
                if (entry.primitiveName().isEmpty()) {
                    throw new GeneralSecurityException("Missing primitive_name.");
                }
                if (entry.catalogueName().isEmpty()) {
                    throw new GeneralSecurityException("Missing catalogue_name.");
                }
                // Entries under the eight listed Tink catalogue names are skipped. Any other
                // catalogue is looked up by name, and its wrapper and its key manager are
                // registered, the manager with the entry's newKeyAllowed setting. Example: an
                // entry whose catalogue is TinkAead passes the checks above but registers nothing
                // here.
                if (!entry.catalogueName().equals("TinkAead") && !entry.catalogueName().equals("TinkMac") && !entry.catalogueName().equals("TinkHybridDecrypt") && !entry.catalogueName().equals("TinkHybridEncrypt") && !entry.catalogueName().equals("TinkPublicKeySign") && !entry.catalogueName().equals("TinkPublicKeyVerify") && !entry.catalogueName().equals("TinkStreamingAead") && !entry.catalogueName().equals("TinkDeterministicAead")) {
                    Catalog catalog = KeyRegistry.catalogue(entry.catalogueName());
                    KeyRegistry.registerWrapper(catalog.wrapper());
                    KeyRegistry.registerManager(catalog.keyManager(), entry.newKeyAllowed());
                }
            }
            // This runs after the loop and before the handle is asked for a KeyedPrimitive, so the
            // wrapper is already registered when primitive(...) runs.
            KeyRegistry.registerWrapper(new KeyedPrimitiveWrapper());
            registry = (KeyedPrimitive) handle.primitive(KeyedPrimitive.class);
            // A null primitive leaves registry null, so the next call repeats the whole setup,
            // including the registrations.
            return registry != null;
        } catch (GeneralSecurityException ignored) {
            return false;
        }
    }

    /**
     * Ignores the container and returns a new LoggerHolder around the EventLogger that the shared
     * cache yields for the digital-ink-recognition options. Both locks are on
     * LoggerRegistry.class, and Java monitors are reentrant, so the inner synchronized block does
     * not deadlock with the outer one.
     */
    @Override // app.components.InstanceFactory
    public final Object build(InstanceContainer container) {
        Object component = LoggerHolder.component;
        EventLogger logger = null;
        boolean enabled = true;
        synchronized (LoggerRegistry.class) {
            // Each bit marks one required property: bit 1 for enableFirelog and bit 2 for
            // firelogEventType. A clear bit adds that property's name to the message. Both bits
            // are set here, so allSet is true and the IllegalStateException is not thrown.
            byte setFlags = (byte) (1 | 2);
            boolean allSet = setFlags == 3;
            StringBuilder sb = new StringBuilder();
            if ((setFlags & 1) == 0) {
                sb.append(" enableFirelog");
            }
            if ((setFlags & 2) == 0) {
                sb.append(" firelogEventType");
            }
            if (!allSet) {
                throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
            }
            // The recognition name, enabled true and 1 go into the options, which are then passed
            // to the cache's get.
            final LoggerOptions options = new LoggerOptions("digital-ink-recognition", enabled, 1);
            synchronized (LoggerRegistry.class) {
                // The cache is created on first use while the class lock is held, so every call to
                // build shares one LoggerCache.
                if (LoggerRegistry.cache == null) {
                    LoggerRegistry.cache = new LoggerCache();
                }
                // Whatever get returns, null included, is wrapped unchanged in the holder.
                logger = (EventLogger) LoggerRegistry.cache.get(options);
            }
            return new LoggerHolder(logger);
        }
    }

    /**
     * Builds a new list on each call with 221 entries in the order added, each with an empty
     * BaseEmoji array. Changing one returned array therefore does not affect another. Entries use
     * either the single-int or the int-array Emoji constructor.
     */
    public static Emoji[] getEmojiSpecs() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new Emoji(127975, new BaseEmoji[0]));
        arrayList.add(new Emoji(128686, new BaseEmoji[0]));
        arrayList.add(new Emoji(128688, new BaseEmoji[0]));
        arrayList.add(new Emoji(9855, new BaseEmoji[0]));
        arrayList.add(new Emoji(128697, new BaseEmoji[0]));
        arrayList.add(new Emoji(128698, new BaseEmoji[0]));
        arrayList.add(new Emoji(128699, new BaseEmoji[0]));
        arrayList.add(new Emoji(128700, new BaseEmoji[0]));
        arrayList.add(new Emoji(128702, new BaseEmoji[0]));
        arrayList.add(new Emoji(128706, new BaseEmoji[0]));
        arrayList.add(new Emoji(128707, new BaseEmoji[0]));
        arrayList.add(new Emoji(128708, new BaseEmoji[0]));
        arrayList.add(new Emoji(128709, new BaseEmoji[0]));
        // In each two-value array entry, one leading value is followed by 65039.
        arrayList.add(new Emoji(new int[]{9888, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(128696, new BaseEmoji[0]));
        arrayList.add(new Emoji(9940, new BaseEmoji[0]));
        arrayList.add(new Emoji(128683, new BaseEmoji[0]));
        arrayList.add(new Emoji(128691, new BaseEmoji[0]));
        arrayList.add(new Emoji(128685, new BaseEmoji[0]));
        arrayList.add(new Emoji(128687, new BaseEmoji[0]));
        arrayList.add(new Emoji(128689, new BaseEmoji[0]));
        arrayList.add(new Emoji(128695, new BaseEmoji[0]));
        arrayList.add(new Emoji(128245, new BaseEmoji[0]));
        arrayList.add(new Emoji(128286, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9762, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9763, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{11014, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{8599, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{10145, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{8600, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{11015, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{8601, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{11013, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{8598, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{8597, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{8596, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{8617, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{8618, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{10548, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{10549, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(128259, new BaseEmoji[0]));
        arrayList.add(new Emoji(128260, new BaseEmoji[0]));
        arrayList.add(new Emoji(128281, new BaseEmoji[0]));
        arrayList.add(new Emoji(128282, new BaseEmoji[0]));
        arrayList.add(new Emoji(128283, new BaseEmoji[0]));
        arrayList.add(new Emoji(128284, new BaseEmoji[0]));
        arrayList.add(new Emoji(128285, new BaseEmoji[0]));
        arrayList.add(new Emoji(128720, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9883, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{128329, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{10017, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9784, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9775, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{10013, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9766, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9770, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9774, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(128334, new BaseEmoji[0]));
        arrayList.add(new Emoji(128303, new BaseEmoji[0]));
        arrayList.add(new Emoji(9800, new BaseEmoji[0]));
        arrayList.add(new Emoji(9801, new BaseEmoji[0]));
        arrayList.add(new Emoji(9802, new BaseEmoji[0]));
        arrayList.add(new Emoji(9803, new BaseEmoji[0]));
        arrayList.add(new Emoji(9804, new BaseEmoji[0]));
        arrayList.add(new Emoji(9805, new BaseEmoji[0]));
        arrayList.add(new Emoji(9806, new BaseEmoji[0]));
        arrayList.add(new Emoji(9807, new BaseEmoji[0]));
        arrayList.add(new Emoji(9808, new BaseEmoji[0]));
        arrayList.add(new Emoji(9809, new BaseEmoji[0]));
        arrayList.add(new Emoji(9810, new BaseEmoji[0]));
        arrayList.add(new Emoji(9811, new BaseEmoji[0]));
        arrayList.add(new Emoji(9934, new BaseEmoji[0]));
        arrayList.add(new Emoji(128256, new BaseEmoji[0]));
        arrayList.add(new Emoji(128257, new BaseEmoji[0]));
        arrayList.add(new Emoji(128258, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9654, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(9193, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9197, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9199, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9664, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(9194, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9198, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(128316, new BaseEmoji[0]));
        arrayList.add(new Emoji(9195, new BaseEmoji[0]));
        arrayList.add(new Emoji(128317, new BaseEmoji[0]));
        arrayList.add(new Emoji(9196, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9208, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9209, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9210, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9167, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(127910, new BaseEmoji[0]));
        arrayList.add(new Emoji(128261, new BaseEmoji[0]));
        arrayList.add(new Emoji(128262, new BaseEmoji[0]));
        arrayList.add(new Emoji(128246, new BaseEmoji[0]));
        arrayList.add(new Emoji(128243, new BaseEmoji[0]));
        arrayList.add(new Emoji(128244, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9792, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9794, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9895, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{10006, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(10133, new BaseEmoji[0]));
        arrayList.add(new Emoji(10134, new BaseEmoji[0]));
        arrayList.add(new Emoji(10135, new BaseEmoji[0]));
        arrayList.add(new Emoji(129008, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9854, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{8252, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{8265, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(10067, new BaseEmoji[0]));
        arrayList.add(new Emoji(10068, new BaseEmoji[0]));
        arrayList.add(new Emoji(10069, new BaseEmoji[0]));
        arrayList.add(new Emoji(10071, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{12336, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(128177, new BaseEmoji[0]));
        arrayList.add(new Emoji(128178, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9877, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9851, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9884, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(128305, new BaseEmoji[0]));
        arrayList.add(new Emoji(128219, new BaseEmoji[0]));
        arrayList.add(new Emoji(128304, new BaseEmoji[0]));
        arrayList.add(new Emoji(11093, new BaseEmoji[0]));
        arrayList.add(new Emoji(9989, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9745, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{10004, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(10060, new BaseEmoji[0]));
        arrayList.add(new Emoji(10062, new BaseEmoji[0]));
        arrayList.add(new Emoji(10160, new BaseEmoji[0]));
        arrayList.add(new Emoji(10175, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{12349, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{10035, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{10036, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{10055, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{169, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{174, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{8482, 65039}, new BaseEmoji[0]));
        // Twelve three-value entries in a row share the tail 65039, 8419 and differ only in the
        // leading value: 35, 42, then 48 through 57.
        arrayList.add(new Emoji(new int[]{35, 65039, 8419}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{42, 65039, 8419}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{48, 65039, 8419}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{49, 65039, 8419}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{50, 65039, 8419}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{51, 65039, 8419}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{52, 65039, 8419}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{53, 65039, 8419}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{54, 65039, 8419}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{55, 65039, 8419}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{56, 65039, 8419}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{57, 65039, 8419}, new BaseEmoji[0]));
        arrayList.add(new Emoji(128287, new BaseEmoji[0]));
        arrayList.add(new Emoji(128288, new BaseEmoji[0]));
        arrayList.add(new Emoji(128289, new BaseEmoji[0]));
        arrayList.add(new Emoji(128290, new BaseEmoji[0]));
        arrayList.add(new Emoji(128291, new BaseEmoji[0]));
        arrayList.add(new Emoji(128292, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{127344, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(127374, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{127345, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(127377, new BaseEmoji[0]));
        arrayList.add(new Emoji(127378, new BaseEmoji[0]));
        arrayList.add(new Emoji(127379, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{8505, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(127380, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9410, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(127381, new BaseEmoji[0]));
        arrayList.add(new Emoji(127382, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{127358, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(127383, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{127359, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(127384, new BaseEmoji[0]));
        arrayList.add(new Emoji(127385, new BaseEmoji[0]));
        arrayList.add(new Emoji(127386, new BaseEmoji[0]));
        arrayList.add(new Emoji(127489, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{127490, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{127543, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(127542, new BaseEmoji[0]));
        arrayList.add(new Emoji(127535, new BaseEmoji[0]));
        arrayList.add(new Emoji(127568, new BaseEmoji[0]));
        arrayList.add(new Emoji(127545, new BaseEmoji[0]));
        arrayList.add(new Emoji(127514, new BaseEmoji[0]));
        arrayList.add(new Emoji(127538, new BaseEmoji[0]));
        arrayList.add(new Emoji(127569, new BaseEmoji[0]));
        arrayList.add(new Emoji(127544, new BaseEmoji[0]));
        arrayList.add(new Emoji(127540, new BaseEmoji[0]));
        arrayList.add(new Emoji(127539, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{12951, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{12953, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(127546, new BaseEmoji[0]));
        arrayList.add(new Emoji(127541, new BaseEmoji[0]));
        arrayList.add(new Emoji(128308, new BaseEmoji[0]));
        arrayList.add(new Emoji(128992, new BaseEmoji[0]));
        arrayList.add(new Emoji(128993, new BaseEmoji[0]));
        arrayList.add(new Emoji(128994, new BaseEmoji[0]));
        arrayList.add(new Emoji(128309, new BaseEmoji[0]));
        arrayList.add(new Emoji(128995, new BaseEmoji[0]));
        arrayList.add(new Emoji(128996, new BaseEmoji[0]));
        arrayList.add(new Emoji(9899, new BaseEmoji[0]));
        arrayList.add(new Emoji(9898, new BaseEmoji[0]));
        arrayList.add(new Emoji(128997, new BaseEmoji[0]));
        arrayList.add(new Emoji(128999, new BaseEmoji[0]));
        arrayList.add(new Emoji(129000, new BaseEmoji[0]));
        arrayList.add(new Emoji(129001, new BaseEmoji[0]));
        arrayList.add(new Emoji(128998, new BaseEmoji[0]));
        arrayList.add(new Emoji(129002, new BaseEmoji[0]));
        arrayList.add(new Emoji(129003, new BaseEmoji[0]));
        arrayList.add(new Emoji(11035, new BaseEmoji[0]));
        arrayList.add(new Emoji(11036, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9724, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9723, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(9726, new BaseEmoji[0]));
        arrayList.add(new Emoji(9725, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9642, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(new int[]{9643, 65039}, new BaseEmoji[0]));
        arrayList.add(new Emoji(128310, new BaseEmoji[0]));
        arrayList.add(new Emoji(128311, new BaseEmoji[0]));
        arrayList.add(new Emoji(128312, new BaseEmoji[0]));
        arrayList.add(new Emoji(128313, new BaseEmoji[0]));
        arrayList.add(new Emoji(128314, new BaseEmoji[0]));
        arrayList.add(new Emoji(128315, new BaseEmoji[0]));
        arrayList.add(new Emoji(128160, new BaseEmoji[0]));
        arrayList.add(new Emoji(128280, new BaseEmoji[0]));
        arrayList.add(new Emoji(128307, new BaseEmoji[0]));
        arrayList.add(new Emoji(128306, new BaseEmoji[0]));
        // The raw ArrayList makes the cast necessary; passing a zero-length array lets toArray
        // allocate an Emoji[] of the right size.
        return (Emoji[]) arrayList.toArray(new Emoji[0]);
    }

    /**
     * The result comes only from ConfigFlags.INSTANCE.get().value(); nothing from this instance is
     * used.
     */
    @Override // app.emoji.SourceProvider
    public final Object createOptions() {
        // reading the shared supplier makes sure its class is initialized
        SourceSupplier supplier = SourceSuppliers.INSTANCE;
        return ConfigFlags.INSTANCE.get().value();
    }
}
