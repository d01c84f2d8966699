package app.art;

/** The art grid's fallback when a tab has no table. */
public final class BannerCatalog {
    public static final Greeting[] banners = new Greeting[0];
}
