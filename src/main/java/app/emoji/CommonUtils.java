/*
 * Gathers small helpers that other code reaches through static calls or through the shared
 * CommonUtils objects. Static methods check that an XML word list opens with a words element,
 * build and intercept coroutine continuations, and convert between result values and stored
 * completion states. They also list a fixed set of emoji entries and test strings and objects for
 * emptiness or equality. Through its interfaces one instance also looks up a Mac, reads a
 * remote-config flag as a source, returns longs unchanged, releases resources and does nothing on
 * request. No instance fields exist, so results depend only on arguments and static constants.
 */
package app.emoji;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import android.support.v4.media.MediaStrings;

import app.emoji.Cleaner;
import ads.internal.EmptySequence;
import ads.internal.FailureResults;
import app.emoji.Hasher;
import app.emoji.Identity;
import ads.internal.Resource;
import app.emoji.Transformer;

import app.checks.StringFormats;
import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;
import app.coroutines.EmptyContext;
import app.coroutines.impl.ContinuationImpl;
import app.coroutines.impl.SuspendLambda;
import app.coroutines.intrinsics.ContextualSuspendLambda;
import app.coroutines.intrinsics.RestrictedSuspendLambda;
import app.emoji.model.EmojiItem;
import app.flags.RemoteConfigs;
import app.functions.BinaryFunction;
import app.functions.UnaryFunction;
import app.keyboard.icons.DrawableModule;
import app.results.ResultHelper;
import app.symbols.ConditionToken;
import app.threads.CompletedWithCancellation;
import app.threads.Failure;

public class CommonUtils implements SourceProvider, Transformer, Hasher, Identity, Cleaner {
    /**
     * Shared instance to pass wherever one of the implemented interfaces is needed; it is created
     * once when the class loads.
     */
    public static final CommonUtils INSTANCE = new CommonUtils();
    /**
     * Created with 0 once at class load and shared by every caller that reads this field.
     */
    public static final EmptySequence EMPTY_SEQUENCE = new EmptySequence(0);
    /**
     * A second, separate instance; since the class keeps no per-object state it answers every
     * method exactly as INSTANCE does, yet it is a different reference.
     */
    public static final CommonUtils NOOP_INSTANCE = new CommonUtils();
    /**
     * Created once, so every user of this field shares the same ConditionToken object carrying the
     * label CONDITION_FALSE.
     */
    public static final ConditionToken CONDITION_FALSE_TOKEN = new ConditionToken("CONDITION_FALSE");

    // Skips to the first start tag and requires it to be <words>.
    public static void expectWordsStartTag(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Event codes 2 and 1 are XmlPullParser.START_TAG and END_DOCUMENT; the loop passes over
        // every other event, such as text, and stops on whichever of the two comes first, so it
        // cannot read past the end of input.
        int next;
        do {
            next = parser.next();
        } while (next != 2 && next != 1);
        // Reaching END_DOCUMENT first means the input held no element at all, for example an empty
        // document.
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        // Only the first element is checked and the comparison is case-sensitive, so <Words> is
        // rejected; on success the parser stays positioned on that start tag for the caller to
        // continue from.
        if (!parser.getName().equals("words")) {
            // The message names both tags, e.g. a document starting with <list> yields "Unexpected
            // start tag: found list, expected words".
            throw new XmlPullParserException(MediaStrings.newBuilder("Unexpected start tag: found ")
                    .append(parser.getName()).append(", expected ").append("words").toString());
        }
    }

    // Wraps the block in a continuation that is not yet intercepted.
    public static final Continuation createCoroutine(BinaryFunction block, Object receiver, Continuation completion) {
        StringFormats.checkNotNull(block, "<this>");
        StringFormats.checkNotNull(completion, "completion");
        Continuation coroutine;
        // A SuspendLambda builds its own continuation from the receiver and completion, so no
        // wrapper object is created for it.
        if (block instanceof SuspendLambda) {
            coroutine = ((SuspendLambda) block).create(receiver, completion);
        } else {
            // Other blocks get a wrapper chosen by the completion's context, which is compared by
            // reference with EmptyContext.INSTANCE.
            CoroutineContext context = completion.getContext();
            // With the empty context a RestrictedSuspendLambda is built and its constructor
            // receives no context; any other context is passed into a ContextualSuspendLambda
            // together with the completion, block and receiver.
            coroutine = context == EmptyContext.INSTANCE ? new RestrictedSuspendLambda(completion, block, receiver)
                    : new ContextualSuspendLambda(completion, context, block, receiver);
        }
        // The returned continuation has not started; intercepted(...) in this class is the step
        // that swaps it for the form returned by ContinuationImpl.intercepted().
        return coroutine;
    }

    /**
     * Turns a stored completion state back into a result value: a Failure becomes a failure result
     * built from its cause, and every other state, including a CompletedWithCancellation, is
     * returned as it is.
     */
    public static final Object toResult(Object state) {
        return state instanceof Failure ? FailureResults.create(((Failure) state).cause) : state;
    }

    /**
     * Reverse direction of toResult, for storing a result as a state: a failed result becomes a
     * Failure carrying its exception, a success with a cancellation handler is wrapped together
     * with that handler, and a success with null onCancellation is stored unchanged. Example: a
     * failure result holding an IOException becomes Failure(that IOException), which toResult
     * turns back into a failure result of the same exception.
     */
    public static final Object toState(Object result, UnaryFunction onCancellation) {
        // A null here means the result is a success, and that null alone selects the success
        // branch below.
        Throwable exception = ResultHelper.exceptionOrNull(result);
        if (exception == null) {
            if (onCancellation != null) {
                result = new CompletedWithCancellation(result, onCancellation);
            }
        } else {
            // The exception object is kept as is, so toResult can later hand that same cause to
            // FailureResults.create.
            result = new Failure(exception);
        }
        return result;
    }

    /**
     * Looks up a javax.crypto.Mac for the algorithm name; with a null provider the default
     * provider search is used, otherwise only the given provider is asked, and an unsupported name
     * throws NoSuchAlgorithmException in either case.
     */
    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
    }

    /**
     * Reads the current flag from the RemoteConfigs holder on each call; the value is fetched anew
     * every time rather than stored in this object.
     */
    @Override
    public Object getSource() {
        FlagRegistry registry = FlagSources.REGISTRY;
        return RemoteConfigs.HOLDER.get().readFlag();
    }

    /**
     * Builds a fresh array on every call, so changing the returned array affects no other caller.
     * Each entry passes false and an empty EmojiItem array; an entry is given either one int or an
     * int array of two or three values, and the array keeps the order in which the entries are
     * written.
     */
    public static DrawableModule[] emojiCodePoints() {
        return new DrawableModule[]{new DrawableModule(129689, false, new EmojiItem[0]), new DrawableModule(127975, false, new EmojiItem[0]),
                new DrawableModule(128686, false, new EmojiItem[0]), new DrawableModule(128688, false, new EmojiItem[0]),
                new DrawableModule(9855, false, new EmojiItem[0]), new DrawableModule(128697, false, new EmojiItem[0]),
                new DrawableModule(128698, false, new EmojiItem[0]), new DrawableModule(128699, false, new EmojiItem[0]),
                new DrawableModule(128700, false, new EmojiItem[0]), new DrawableModule(128727, false, new EmojiItem[0]),
                new DrawableModule(128702, false, new EmojiItem[0]), new DrawableModule(128706, false, new EmojiItem[0]),
                new DrawableModule(128707, false, new EmojiItem[0]), new DrawableModule(128708, false, new EmojiItem[0]),
                new DrawableModule(128709, false, new EmojiItem[0]), new DrawableModule(new int[]{9888, 65039}, false, new EmojiItem[0]),
                new DrawableModule(128696, false, new EmojiItem[0]), new DrawableModule(9940, false, new EmojiItem[0]),
                new DrawableModule(128683, false, new EmojiItem[0]), new DrawableModule(128691, false, new EmojiItem[0]),
                new DrawableModule(128685, false, new EmojiItem[0]), new DrawableModule(128687, false, new EmojiItem[0]),
                new DrawableModule(128689, false, new EmojiItem[0]), new DrawableModule(128695, false, new EmojiItem[0]),
                new DrawableModule(128245, false, new EmojiItem[0]), new DrawableModule(128286, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9762, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9763, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{11014, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{8599, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{10145, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{8600, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{11015, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{8601, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{11013, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{8598, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{8597, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{8596, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{8617, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{8618, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{10548, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{10549, 65039}, false, new EmojiItem[0]), new DrawableModule(128259, false, new EmojiItem[0]),
                new DrawableModule(128260, false, new EmojiItem[0]), new DrawableModule(128281, false, new EmojiItem[0]),
                new DrawableModule(128282, false, new EmojiItem[0]), new DrawableModule(128283, false, new EmojiItem[0]),
                new DrawableModule(128284, false, new EmojiItem[0]), new DrawableModule(128285, false, new EmojiItem[0]),
                new DrawableModule(128720, false, new EmojiItem[0]), new DrawableModule(new int[]{9883, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{128329, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{10017, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9784, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9775, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{10013, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9766, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9770, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9774, 65039}, false, new EmojiItem[0]), new DrawableModule(128334, false, new EmojiItem[0]),
                new DrawableModule(128303, false, new EmojiItem[0]), new DrawableModule(9800, false, new EmojiItem[0]),
                new DrawableModule(9801, false, new EmojiItem[0]), new DrawableModule(9802, false, new EmojiItem[0]),
                new DrawableModule(9803, false, new EmojiItem[0]), new DrawableModule(9804, false, new EmojiItem[0]),
                new DrawableModule(9805, false, new EmojiItem[0]), new DrawableModule(9806, false, new EmojiItem[0]),
                new DrawableModule(9807, false, new EmojiItem[0]), new DrawableModule(9808, false, new EmojiItem[0]),
                new DrawableModule(9809, false, new EmojiItem[0]), new DrawableModule(9810, false, new EmojiItem[0]),
                new DrawableModule(9811, false, new EmojiItem[0]), new DrawableModule(9934, false, new EmojiItem[0]),
                new DrawableModule(128256, false, new EmojiItem[0]), new DrawableModule(128257, false, new EmojiItem[0]),
                new DrawableModule(128258, false, new EmojiItem[0]), new DrawableModule(new int[]{9654, 65039}, false, new EmojiItem[0]),
                new DrawableModule(9193, false, new EmojiItem[0]), new DrawableModule(new int[]{9197, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9199, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9664, 65039}, false, new EmojiItem[0]), new DrawableModule(9194, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9198, 65039}, false, new EmojiItem[0]), new DrawableModule(128316, false, new EmojiItem[0]),
                new DrawableModule(9195, false, new EmojiItem[0]), new DrawableModule(128317, false, new EmojiItem[0]),
                new DrawableModule(9196, false, new EmojiItem[0]), new DrawableModule(new int[]{9208, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9209, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9210, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9167, 65039}, false, new EmojiItem[0]), new DrawableModule(127910, false, new EmojiItem[0]),
                new DrawableModule(128261, false, new EmojiItem[0]), new DrawableModule(128262, false, new EmojiItem[0]),
                new DrawableModule(128246, false, new EmojiItem[0]), new DrawableModule(128243, false, new EmojiItem[0]),
                new DrawableModule(128244, false, new EmojiItem[0]), new DrawableModule(new int[]{9792, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9794, 65039}, false, new EmojiItem[0]), new DrawableModule(9895, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9877, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9854, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9851, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9884, 65039}, false, new EmojiItem[0]), new DrawableModule(128305, false, new EmojiItem[0]),
                new DrawableModule(128219, false, new EmojiItem[0]), new DrawableModule(128304, false, new EmojiItem[0]),
                new DrawableModule(11093, false, new EmojiItem[0]), new DrawableModule(9989, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9745, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{10004, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{10006, 65039}, false, new EmojiItem[0]), new DrawableModule(10060, false, new EmojiItem[0]),
                new DrawableModule(10062, false, new EmojiItem[0]), new DrawableModule(10133, false, new EmojiItem[0]),
                new DrawableModule(10134, false, new EmojiItem[0]), new DrawableModule(10135, false, new EmojiItem[0]),
                new DrawableModule(10160, false, new EmojiItem[0]), new DrawableModule(10175, false, new EmojiItem[0]),
                new DrawableModule(new int[]{12349, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{10035, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{10036, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{10055, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{8252, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{8265, 65039}, false, new EmojiItem[0]), new DrawableModule(10067, false, new EmojiItem[0]),
                new DrawableModule(10068, false, new EmojiItem[0]), new DrawableModule(10069, false, new EmojiItem[0]),
                new DrawableModule(10071, false, new EmojiItem[0]), new DrawableModule(new int[]{12336, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{169, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{174, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{8482, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{35, 65039, 8419}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{42, 65039, 8419}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{48, 65039, 8419}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{49, 65039, 8419}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{50, 65039, 8419}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{51, 65039, 8419}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{52, 65039, 8419}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{53, 65039, 8419}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{54, 65039, 8419}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{55, 65039, 8419}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{56, 65039, 8419}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{57, 65039, 8419}, false, new EmojiItem[0]), new DrawableModule(128287, false, new EmojiItem[0]),
                new DrawableModule(128288, false, new EmojiItem[0]), new DrawableModule(128289, false, new EmojiItem[0]),
                new DrawableModule(128290, false, new EmojiItem[0]), new DrawableModule(128291, false, new EmojiItem[0]),
                new DrawableModule(128292, false, new EmojiItem[0]), new DrawableModule(new int[]{127344, 65039}, false, new EmojiItem[0]),
                new DrawableModule(127374, false, new EmojiItem[0]), new DrawableModule(new int[]{127345, 65039}, false, new EmojiItem[0]),
                new DrawableModule(127377, false, new EmojiItem[0]), new DrawableModule(127378, false, new EmojiItem[0]),
                new DrawableModule(127379, false, new EmojiItem[0]), new DrawableModule(new int[]{8505, 65039}, false, new EmojiItem[0]),
                new DrawableModule(127380, false, new EmojiItem[0]), new DrawableModule(new int[]{9410, 65039}, false, new EmojiItem[0]),
                new DrawableModule(127381, false, new EmojiItem[0]), new DrawableModule(127382, false, new EmojiItem[0]),
                new DrawableModule(new int[]{127358, 65039}, false, new EmojiItem[0]), new DrawableModule(127383, false, new EmojiItem[0]),
                new DrawableModule(new int[]{127359, 65039}, false, new EmojiItem[0]), new DrawableModule(127384, false, new EmojiItem[0]),
                new DrawableModule(127385, false, new EmojiItem[0]), new DrawableModule(127386, false, new EmojiItem[0]),
                new DrawableModule(127489, false, new EmojiItem[0]), new DrawableModule(new int[]{127490, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{127543, 65039}, false, new EmojiItem[0]), new DrawableModule(127542, false, new EmojiItem[0]),
                new DrawableModule(127535, false, new EmojiItem[0]), new DrawableModule(127568, false, new EmojiItem[0]),
                new DrawableModule(127545, false, new EmojiItem[0]), new DrawableModule(127514, false, new EmojiItem[0]),
                new DrawableModule(127538, false, new EmojiItem[0]), new DrawableModule(127569, false, new EmojiItem[0]),
                new DrawableModule(127544, false, new EmojiItem[0]), new DrawableModule(127540, false, new EmojiItem[0]),
                new DrawableModule(127539, false, new EmojiItem[0]), new DrawableModule(new int[]{12951, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{12953, 65039}, false, new EmojiItem[0]), new DrawableModule(127546, false, new EmojiItem[0]),
                new DrawableModule(127541, false, new EmojiItem[0]), new DrawableModule(128308, false, new EmojiItem[0]),
                new DrawableModule(128992, false, new EmojiItem[0]), new DrawableModule(128993, false, new EmojiItem[0]),
                new DrawableModule(128994, false, new EmojiItem[0]), new DrawableModule(128309, false, new EmojiItem[0]),
                new DrawableModule(128995, false, new EmojiItem[0]), new DrawableModule(128996, false, new EmojiItem[0]),
                new DrawableModule(9899, false, new EmojiItem[0]), new DrawableModule(9898, false, new EmojiItem[0]),
                new DrawableModule(128997, false, new EmojiItem[0]), new DrawableModule(128999, false, new EmojiItem[0]),
                new DrawableModule(129000, false, new EmojiItem[0]), new DrawableModule(129001, false, new EmojiItem[0]),
                new DrawableModule(128998, false, new EmojiItem[0]), new DrawableModule(129002, false, new EmojiItem[0]),
                new DrawableModule(129003, false, new EmojiItem[0]), new DrawableModule(11035, false, new EmojiItem[0]),
                new DrawableModule(11036, false, new EmojiItem[0]), new DrawableModule(new int[]{9724, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9723, 65039}, false, new EmojiItem[0]), new DrawableModule(9726, false, new EmojiItem[0]),
                new DrawableModule(9725, false, new EmojiItem[0]), new DrawableModule(new int[]{9642, 65039}, false, new EmojiItem[0]),
                new DrawableModule(new int[]{9643, 65039}, false, new EmojiItem[0]), new DrawableModule(128310, false, new EmojiItem[0]),
                new DrawableModule(128311, false, new EmojiItem[0]), new DrawableModule(128312, false, new EmojiItem[0]),
                new DrawableModule(128313, false, new EmojiItem[0]), new DrawableModule(128314, false, new EmojiItem[0]),
                new DrawableModule(128315, false, new EmojiItem[0]), new DrawableModule(128160, false, new EmojiItem[0]),
                new DrawableModule(128280, false, new EmojiItem[0]), new DrawableModule(128307, false, new EmojiItem[0]),
                new DrawableModule(128306, false, new EmojiItem[0])};
    }

    /**
     * Returns the intercepted form of a continuation when one is available, otherwise the
     * continuation itself.
     */
    public static final Continuation intercepted(Continuation continuation) {
        StringFormats.checkNotNull(continuation, "<this>");
        ContinuationImpl impl;
        // A type check rather than a plain cast, so a continuation of any other type comes back
        // unchanged instead of throwing ClassCastException.
        if (continuation instanceof ContinuationImpl) {
            impl = (ContinuationImpl) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            Continuation<Object> interceptedContinuation = impl.intercepted();
            // A null from intercepted() keeps the original continuation, so a non-null argument
            // never produces a null result.
            if (interceptedContinuation != null) {
                continuation = interceptedContinuation;
            }
        }
        return continuation;
    }

    /**
     * True for null or a zero-length sequence; a sequence holding one space, " ", has length 1 and
     * so returns false.
     */
    public static boolean isNullOrEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    /**
     * Null-tolerant equality: the same reference, including two nulls, gives true; a null first
     * argument with a non-null second gives false; otherwise the result is a.equals(b). Example:
     * safeEquals(null, null) is true, safeEquals(null, "x") is false, safeEquals("x", "x") is
     * true.
     */
    public static boolean safeEquals(Object a, Object b) {
        boolean result = false;
        if (a != b) {
            // Both being null was ruled out by the reference check, so a null a here means b is
            // non-null; returning early avoids calling equals on null.
            if (a == null) {
                return result;
            }
            // With a non-null a, a null b is left to a's own equals method to answer.
            if (!a.equals(b)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the argument unchanged for every value, e.g. identity(42L) gives 42L and
     * Long.MIN_VALUE gives Long.MIN_VALUE.
     */
    @Override
    public long identity(long j) {
        return j;
    }

    /**
     * The object must be a Resource: any other type throws ClassCastException and null throws
     * NullPointerException before release is reached.
     */
    @Override
    public void release(Object obj) {
        ((Resource) obj).release();
    }

    /**
     * Has an empty body, so calling it changes nothing and returns at once.
     */
    @Override
    public void noop() {}
}
