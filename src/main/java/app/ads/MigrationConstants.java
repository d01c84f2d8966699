/*
 * Holds the constant CODE, zero; loading the class also requests a logger.
 */
package app.ads;

import java.util.logging.Logger;

public final class MigrationConstants {
	public static final int CODE;

	static {
		CODE = 0;
		Logger.getLogger(MigrationConstants.class.getName());
	}
}
