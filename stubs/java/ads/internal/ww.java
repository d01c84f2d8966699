package ads.internal;

/** Stand-in for Play Services ads' mediation adapter initializer (minified name ww); no adapters here. */
public class ww {
}
