package numbergroups;

import app.art.Greeting;

/** The number pad's "𝔸𝔹ℂ" tab: double-struck capitals A–Z (C, H, N, P, Q, R, Z from Letterlike Symbols). */
public final class NumberGroupE {
    public static final Greeting[] INSTANCE = NumberItems.of(
            "\ud835\udd38", "\ud835\udd39", "\u2102", "\ud835\udd3b", "\ud835\udd3c", "\ud835\udd3d",
            "\ud835\udd3e", "\u210d", "\ud835\udd40", "\ud835\udd41", "\ud835\udd42", "\ud835\udd43",
            "\ud835\udd44", "\u2115", "\ud835\udd46", "\u2119", "\u211a", "\u211d", "\ud835\udd4a",
            "\ud835\udd4b", "\ud835\udd4c", "\ud835\udd4d", "\ud835\udd4e", "\ud835\udd4f",
            "\ud835\udd50", "\u2124");
}
