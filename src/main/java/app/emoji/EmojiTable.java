/*
 * Gathers several unrelated callbacks into one class: a static router for coroutine exceptions, an
 * animation.Evaluator that interpolates floats, a flag-backed value source, a fixed emoji table, a
 * lookup that yields null, and a factory that registers a task-runner provider. None of the
 * instance methods reads or writes instance state, so the three static instances behave alike. The
 * static fields are created in declaration order when the class first loads.
 * handleCoroutineException prefers a handler found in the context and falls back to
 * ExceptionDispatcher when there is no handler or the handler fails.
 */
package app.emoji;

import app.ads.AdsListener;
import app.ads.Exceptions;

import app.keyboard.icons.DrawableModule;
import app.keyitems.KeyNode;
import app.task.TaskRunner;
import app.threads.ExceptionDispatcher;

import kotlinx.coroutines.CoroutineExceptionHandler;

import ads.internal.Counter;
import ads.internal.StateHolder;

import flags.FlagHolder;
import flags.FlagValues;

/**
 * Only the implicit no-argument constructor exists, so instance, alternate and third differ only
 * by identity; code that compares them with == can still tell them apart, while their methods give
 * the same results.
 */
public final class EmojiTable implements Lookup, SourceProvider, animation.Evaluator, AdsListener, hooks.Hook, components.Factory, callbacks.Callback {
    public static final EmojiTable instance = new EmojiTable();
    public static final EmojiTable alternate = new EmojiTable();
    /**
     * A single shared Token built from the text RESUME_TOKEN; every use of this field refers to
     * this one object.
     */
    public static final tokens.Token resumeToken = new tokens.Token("RESUME_TOKEN");
    /**
     * Shared Counter constructed with 0; final fixes the reference only, so the object's contents
     * are not frozen by this declaration.
     */
    public static final Counter zeroValue = new Counter(0);
    /**
     * One StateHolder seen by all code that reads EmojiTable.state.
     */
    public static final StateHolder state = new StateHolder();
    public static final EmojiTable third = new EmojiTable();

    /**
     * Routes an exception raised in a coroutine: the handler stored in the context under
     * CoroutineExceptionHandler.Key.d gets it first, and ExceptionDispatcher.dispatch receives it
     * when there is no handler or the handler throws. A successful handler ends the call without
     * dispatch; a failing one is followed by dispatch.
     */
    public static final void handleCoroutineException(contexts.ExecutionContext context, Throwable exception) {
        try {
            // The lookup sits inside the try, so a throwable from context.get is treated like a
            // failing handler and also ends in dispatch.
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key.d);
            // A null result means the context holds no handler; control then leaves the try
            // normally and reaches the dispatch at the end.
            if (handler != null) {
                handler.handleException(context, exception);
                // Returning here keeps the fallback at the end from dispatching an exception the
                // handler has already taken.
                return;
            }
        } catch (Throwable handlerException) {
            // If the handler rethrew the very same exception object, it is forwarded unchanged
            // instead of being wrapped around itself; any other throwable becomes the cause of a
            // new RuntimeException.
            if (exception != handlerException) {
                RuntimeException aggregate = new RuntimeException(
                    "Exception while trying to handle coroutine exception", handlerException);
                // The original exception is passed to Exceptions.addSuppressed together with the
                // aggregate, whose cause is already the handler's failure, so both failures are
                // tied to what gets dispatched.
                Exceptions.addSuppressed(aggregate, exception);
                exception = aggregate;
            }
            // Dispatch uses the original context; exception now holds either the untouched
            // original or the aggregate.
            ExceptionDispatcher.dispatch(context, exception);
            return;
        }

        // Reached only when the context holds no handler.
        ExceptionDispatcher.dispatch(context, exception);
    }

    /**
     * Interpolates linearly, start + (end - start) * fraction, computed in float and returned as a
     * boxed Float. For fraction 0.25, start 10 and end 30 the result is (30 - 10) * 0.25 + 10 =
     * 15.0; fraction 0 gives start exactly, 1 gives end up to float rounding, and values outside
     * 0..1 are not clamped, so 1.5 gives 40.0.
     */
    @Override
    public Object evaluate(float fraction, Object start, Object end) {
        // Either cast throws ClassCastException for a non-Number, and a null start or end fails
        // with NullPointerException at floatValue; Integer, Long and Double inputs all work but
        // are narrowed to float precision.
        Number startNumber = (Number) start;
        Number endNumber = (Number) end;
        float startValue = startNumber.floatValue();

        return (endNumber.floatValue() - startValue) * fraction + startValue;
    }

    /**
     * Asks FlagHolder.instance.supplier for its current object and reads value() from it on each
     * call, so nothing is cached here; a supplier result that is not a FlagValues fails the cast
     * with ClassCastException.
     */
    @Override
    public Object get() {
        FlagContext flagContext = FlagRegistry.context;
        return ((FlagValues) FlagHolder.instance.supplier.get()).value();
    }

    // Travel and places emoji; 65039 is the emoji presentation selector.
    public static DrawableModule[] emojiSequences() {
        // Builds a new array of new entries on every call, so callers may change or keep the
        // result without affecting later calls, at the cost of allocating the whole table each
        // time. A single int builds a one-code-point entry; an int array builds a sequence, here
        // always a code point followed by 65039. Every entry passes false and an empty KeyNode
        // array except one, which passes true and holds a single nested variant of its code point
        // with 65039 added; because that variant sits in a KeyNode[], DrawableModule must be a
        // KeyNode.
        return new DrawableModule[] {
                new DrawableModule(127757, false, new KeyNode[0]),
                new DrawableModule(127758, false, new KeyNode[0]),
                new DrawableModule(127759, false, new KeyNode[0]),
                new DrawableModule(127760, false, new KeyNode[0]),
                new DrawableModule(new int[] { 128506, 65039 }, false, new KeyNode[0]),
                new DrawableModule(128510, false, new KeyNode[0]),
                new DrawableModule(129517, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127956, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 9968, 65039 }, false, new KeyNode[0]),
                new DrawableModule(127755, false, new KeyNode[0]),
                new DrawableModule(128507, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127957, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127958, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127964, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127965, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127966, 65039 }, false, new KeyNode[0]),
                new DrawableModule(129717, false, new KeyNode[0]),
                new DrawableModule(129704, false, new KeyNode[0]),
                new DrawableModule(128726, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127967, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127963, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127959, 65039 }, false, new KeyNode[0]),
                new DrawableModule(129521, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127960, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127962, 65039 }, false, new KeyNode[0]),
                new DrawableModule(127968, false, new KeyNode[0]),
                new DrawableModule(127969, false, new KeyNode[0]),
                new DrawableModule(127970, false, new KeyNode[0]),
                new DrawableModule(127971, false, new KeyNode[0]),
                new DrawableModule(127972, false, new KeyNode[0]),
                new DrawableModule(127973, false, new KeyNode[0]),
                new DrawableModule(127974, false, new KeyNode[0]),
                new DrawableModule(127976, false, new KeyNode[0]),
                new DrawableModule(127977, false, new KeyNode[0]),
                new DrawableModule(127978, false, new KeyNode[0]),
                new DrawableModule(127979, false, new KeyNode[0]),
                new DrawableModule(127980, false, new KeyNode[0]),
                new DrawableModule(127981, false, new KeyNode[0]),
                new DrawableModule(127983, false, new KeyNode[0]),
                new DrawableModule(127984, false, new KeyNode[0]),
                new DrawableModule(128146, false, new KeyNode[0]),
                new DrawableModule(128508, false, new KeyNode[0]),
                new DrawableModule(128509, false, new KeyNode[0]),
                new DrawableModule(9962, false, new KeyNode[0]),
                new DrawableModule(128332, false, new KeyNode[0]),
                new DrawableModule(128725, false, new KeyNode[0]),
                new DrawableModule(128333, false, new KeyNode[0]),
                new DrawableModule(new int[] { 9961, 65039 }, false, new KeyNode[0]),
                new DrawableModule(128331, false, new KeyNode[0]),
                new DrawableModule(9970, false, new KeyNode[0]),
                new DrawableModule(9978, false, new KeyNode[0]),
                new DrawableModule(127745, false, new KeyNode[0]),
                new DrawableModule(127747, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127961, 65039 }, false, new KeyNode[0]),
                new DrawableModule(127748, false, new KeyNode[0]),
                new DrawableModule(127749, false, new KeyNode[0]),
                new DrawableModule(127750, false, new KeyNode[0]),
                new DrawableModule(127751, false, new KeyNode[0]),
                new DrawableModule(127753, false, new KeyNode[0]),
                new DrawableModule(new int[] { 9832, 65039 }, false, new KeyNode[0]),
                new DrawableModule(127904, false, new KeyNode[0]),
                new DrawableModule(127905, false, new KeyNode[0]),
                new DrawableModule(127906, false, new KeyNode[0]),
                new DrawableModule(128136, false, new KeyNode[0]),
                new DrawableModule(127914, false, new KeyNode[0]),
                new DrawableModule(128642, false, new KeyNode[0]),
                new DrawableModule(128643, false, new KeyNode[0]),
                new DrawableModule(128644, false, new KeyNode[0]),
                new DrawableModule(128645, false, new KeyNode[0]),
                new DrawableModule(128646, false, new KeyNode[0]),
                new DrawableModule(128647, false, new KeyNode[0]),
                new DrawableModule(128648, false, new KeyNode[0]),
                new DrawableModule(128649, false, new KeyNode[0]),
                new DrawableModule(128650, false, new KeyNode[0]),
                new DrawableModule(128669, false, new KeyNode[0]),
                new DrawableModule(128670, false, new KeyNode[0]),
                new DrawableModule(128651, false, new KeyNode[0]),
                new DrawableModule(128652, false, new KeyNode[0]),
                new DrawableModule(128653, false, new KeyNode[0]),
                new DrawableModule(128654, false, new KeyNode[0]),
                new DrawableModule(128656, false, new KeyNode[0]),
                new DrawableModule(128657, false, new KeyNode[0]),
                new DrawableModule(128658, false, new KeyNode[0]),
                new DrawableModule(128659, false, new KeyNode[0]),
                new DrawableModule(128660, false, new KeyNode[0]),
                new DrawableModule(128661, false, new KeyNode[0]),
                new DrawableModule(128662, false, new KeyNode[0]),
                new DrawableModule(128663, false, new KeyNode[0]),
                new DrawableModule(128763, false, new KeyNode[0]),
                new DrawableModule(128664, false, new KeyNode[0]),
                new DrawableModule(128665, false, new KeyNode[0]),
                new DrawableModule(128666, false, new KeyNode[0]),
                new DrawableModule(128667, false, new KeyNode[0]),
                new DrawableModule(128668, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127950, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127949, 65039 }, false, new KeyNode[0]),
                new DrawableModule(128757, false, new KeyNode[0]),
                new DrawableModule(129469, false, new KeyNode[0]),
                new DrawableModule(129468, false, new KeyNode[0]),
                new DrawableModule(128762, false, new KeyNode[0]),
                new DrawableModule(128690, false, new KeyNode[0]),
                new DrawableModule(128756, false, new KeyNode[0]),
                new DrawableModule(128761, false, new KeyNode[0]),
                new DrawableModule(128655, false, new KeyNode[0]),
                new DrawableModule(new int[] { 128739, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 128740, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 128738, 65039 }, false, new KeyNode[0]),
                new DrawableModule(9981, false, new KeyNode[0]),
                new DrawableModule(128680, false, new KeyNode[0]),
                new DrawableModule(128677, false, new KeyNode[0]),
                new DrawableModule(128678, false, new KeyNode[0]),
                new DrawableModule(128721, false, new KeyNode[0]),
                new DrawableModule(128679, false, new KeyNode[0]),
                new DrawableModule(9875, false, new KeyNode[0]),
                new DrawableModule(9973, false, new KeyNode[0]),
                new DrawableModule(128758, false, new KeyNode[0]),
                new DrawableModule(128676, false, new KeyNode[0]),
                new DrawableModule(new int[] { 128755, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 9972, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 128741, 65039 }, false, new KeyNode[0]),
                new DrawableModule(128674, false, new KeyNode[0]),
                new DrawableModule(new int[] { 9992, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 128745, 65039 }, false, new KeyNode[0]),
                new DrawableModule(128747, false, new KeyNode[0]),
                new DrawableModule(128748, false, new KeyNode[0]),
                new DrawableModule(129666, false, new KeyNode[0]),
                new DrawableModule(128186, false, new KeyNode[0]),
                new DrawableModule(128641, false, new KeyNode[0]),
                new DrawableModule(128671, false, new KeyNode[0]),
                new DrawableModule(128672, false, new KeyNode[0]),
                new DrawableModule(128673, false, new KeyNode[0]),
                new DrawableModule(new int[] { 128752, 65039 }, false, new KeyNode[0]),
                new DrawableModule(128640, false, new KeyNode[0]),
                new DrawableModule(128760, false, new KeyNode[0]),
                new DrawableModule(new int[] { 128718, 65039 }, false, new KeyNode[0]),
                new DrawableModule(129523, false, new KeyNode[0]),
                new DrawableModule(8987, false, new KeyNode[0]),
                new DrawableModule(9203, false, new KeyNode[0]),
                new DrawableModule(8986, false, new KeyNode[0]),
                new DrawableModule(9200, false, new KeyNode[0]),
                new DrawableModule(new int[] { 9201, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 9202, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 128368, 65039 }, false, new KeyNode[0]),
                new DrawableModule(128347, false, new KeyNode[0]),
                new DrawableModule(128359, false, new KeyNode[0]),
                new DrawableModule(128336, false, new KeyNode[0]),
                new DrawableModule(128348, false, new KeyNode[0]),
                new DrawableModule(128337, false, new KeyNode[0]),
                new DrawableModule(128349, false, new KeyNode[0]),
                new DrawableModule(128338, false, new KeyNode[0]),
                new DrawableModule(128350, false, new KeyNode[0]),
                new DrawableModule(128339, false, new KeyNode[0]),
                new DrawableModule(128351, false, new KeyNode[0]),
                new DrawableModule(128340, false, new KeyNode[0]),
                new DrawableModule(128352, false, new KeyNode[0]),
                new DrawableModule(128341, false, new KeyNode[0]),
                new DrawableModule(128353, false, new KeyNode[0]),
                new DrawableModule(128342, false, new KeyNode[0]),
                new DrawableModule(128354, false, new KeyNode[0]),
                new DrawableModule(128343, false, new KeyNode[0]),
                new DrawableModule(128355, false, new KeyNode[0]),
                new DrawableModule(128344, false, new KeyNode[0]),
                new DrawableModule(128356, false, new KeyNode[0]),
                new DrawableModule(128345, false, new KeyNode[0]),
                new DrawableModule(128357, false, new KeyNode[0]),
                new DrawableModule(128346, false, new KeyNode[0]),
                new DrawableModule(128358, false, new KeyNode[0]),
                new DrawableModule(127761, false, new KeyNode[0]),
                new DrawableModule(127762, false, new KeyNode[0]),
                new DrawableModule(127763, false, new KeyNode[0]),
                new DrawableModule(127764, false, new KeyNode[0]),
                new DrawableModule(127765, false, new KeyNode[0]),
                new DrawableModule(127766, false, new KeyNode[0]),
                new DrawableModule(127767, false, new KeyNode[0]),
                new DrawableModule(127768, false, new KeyNode[0]),
                new DrawableModule(127769, false, new KeyNode[0]),
                new DrawableModule(127770, false, new KeyNode[0]),
                new DrawableModule(127771, false, new KeyNode[0]),
                new DrawableModule(127772, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127777, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 9728, 65039 }, false, new KeyNode[0]),
                new DrawableModule(127773, false, new KeyNode[0]),
                new DrawableModule(127774, false, new KeyNode[0]),
                new DrawableModule(129680, false, new KeyNode[0]),
                new DrawableModule(11088, true, new KeyNode[] {
                        new DrawableModule(new int[] { 11088, 65039 }, true, new KeyNode[0]) }),
                new DrawableModule(127775, false, new KeyNode[0]),
                new DrawableModule(127776, false, new KeyNode[0]),
                new DrawableModule(127756, false, new KeyNode[0]),
                new DrawableModule(new int[] { 9729, 65039 }, false, new KeyNode[0]),
                new DrawableModule(9925, false, new KeyNode[0]),
                new DrawableModule(new int[] { 9928, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127780, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127781, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127782, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127783, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127784, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127785, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127786, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127787, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 127788, 65039 }, false, new KeyNode[0]),
                new DrawableModule(127744, false, new KeyNode[0]),
                new DrawableModule(127752, false, new KeyNode[0]),
                new DrawableModule(127746, false, new KeyNode[0]),
                new DrawableModule(new int[] { 9730, 65039 }, false, new KeyNode[0]),
                new DrawableModule(9748, false, new KeyNode[0]),
                new DrawableModule(new int[] { 9969, 65039 }, false, new KeyNode[0]),
                new DrawableModule(9889, false, new KeyNode[0]),
                new DrawableModule(new int[] { 10052, 65039 }, false, new KeyNode[0]),
                new DrawableModule(new int[] { 9731, 65039 }, false, new KeyNode[0]),
                new DrawableModule(9924, false, new KeyNode[0]),
                new DrawableModule(new int[] { 9732, 65039 }, false, new KeyNode[0]),
                new DrawableModule(128293, false, new KeyNode[0]),
                new DrawableModule(128167, false, new KeyNode[0]),
                new DrawableModule(127754, false, new KeyNode[0])
        };
    }

    /**
     * Ignores both arguments and returns null for every key, even when a defaultValue is supplied,
     * so callers of this lookup have to cope with a null result.
     */
    @Override
    public String lookup(String key, String defaultValue) {
        return null;
    }

    /**
     * Casts the container to RestrictedContainer, which throws ClassCastException for any other
     * Container, then wraps the container's provider for TaskRunner, not a TaskRunner itself, in a
     * ServiceRegistry.Entry keyed by the Service class. A new Entry is built on each call.
     */
    @Override
    public Object create(components.Container accessor) {
        return new services.ServiceRegistry.Entry(services.Service.class, ((components.RestrictedContainer) accessor).getProvider(TaskRunner.class));
    }
}
