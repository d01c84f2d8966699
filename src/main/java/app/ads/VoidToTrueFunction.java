/*
 * Shared stateless function that maps any input, null included, to Boolean.TRUE.
 */
package app.ads;

public final class VoidToTrueFunction implements Function<Void, Boolean> {
	public static final VoidToTrueFunction INSTANCE = new VoidToTrueFunction();

	@Override
	public final Boolean apply(Void unused) {
		return Boolean.TRUE;
	}
}
