package app.recognition;

import app.ads.LanguageSubtags;
import app.ads.LanguageTagParser;
import app.ads.ListJoiner;
import app.ads.ValueSetMap;

import app.language.LanguageNames;
import app.language.LanguageTables;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbgv;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbgw;
import com.google.mlkit.common.MlKitException;

import app.util.Equality;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import lombok.SneakyThrows;

/** Represents a BCP 47 language tag. */
public final class LanguageTag {

  /** The language subtag. */
  public final String language;

  /**
   * Script looked up from the language subtag; null when the table has no entry for it.
   */
  @Nullable public final String script;

  /** The region subtag, or the region mapped from the language when none was given. */
  @Nullable public final String region;

  /**
   * Looked up from the resolved region, so it follows the fallback region too.
   */
  @Nullable public final String defaultRegion;

  /** The variant subtag. */
  @Nullable public final String variant;

  /** The private use subtags following "x", or null if there are none. */
  @Nullable public final String privateUse;

  /**
   * Creates a new LanguageTag from the given BCP 47 string.
   *
   * @throws MlKitException if there is a problem parsing the input.
   */
  @SneakyThrows
  public LanguageTag(String bcp47Tag) {
    LanguageTagParser vlt;
    try {
      // Parser failures are rethrown as MlKitException. @SneakyThrows lets that checked exception
      // escape without a throws clause.
      vlt = LanguageTagParser.parse(bcp47Tag);
    } catch (zzbgv | zzbgw e) {
      throw new MlKitException(
          "Invalid language code in BCP 47 language tag '" + bcp47Tag + "'.", e);
    }
    String parsedLanguageCode = vlt.languageCode;
    // A tag with no language subtag fails here with NullPointerException, not MlKitException.
    Objects.requireNonNull(parsedLanguageCode);
    String convertedCode = LanguageTagParser.convert(parsedLanguageCode, 2).code;
    // A listed alias replaces the converted code; otherwise the converted code is kept. All later
    // lookups use the result.
    String languageCode =
        LanguageTables.languageAliases.getOrDefault(
            convertedCode, convertedCode);
    language = languageCode;
    script = LanguageTables.scripts.get(languageCode);
    // A region code of 0 means that the tag has no region.
    int regionCode = vlt.regionCode;
    String regionToUse;
    if (regionCode != 0) {
      regionToUse = LanguageNames.nameOf(regionCode);
    } else {
      // With no region in the tag, region comes from the language table and stays null when the
      // language is not listed.
      regionToUse = LanguageTables.regions.get(languageCode);
    }
    region = regionToUse;
    defaultRegion = LanguageTables.defaultRegions.get(regionToUse);
    String variantToUse;
    LanguageSubtags subtags = vlt.variantSubtags;
    if (subtags != null) {
      variantToUse = subtags.variant;
    } else {
      variantToUse = null;
    }
    variant = variantToUse;

    // Private use is read from the raw string, not the parser. Everything after the first "x" is
    // rejoined with "-", e.g. "en-US-x-foo-bar" gives "foo-bar". The match is case-sensitive, so
    // "X" is not found.
    List<String> tags = Arrays.asList(bcp47Tag.split("-"));
    int x = tags.indexOf("x");
    if (x >= 0) {
      privateUse = ListJoiner.join(tags.subList(x + 1, tags.size()), "-");
    } else {
      privateUse = null;
    }
  }

  /** Scores how well two {@link LanguageTag}s match based on their subtags. */
  public static int matchScore(LanguageTag a, LanguageTag b) {
    // Not symmetric: a's script and defaultRegion are used, b's are not. 0 means no match.
    // Example: same language and region, no variants on either, no private use: 17 + 8 + 4 = 29.
    // The highest possible is 30.
    int score = 0;
    if (a.language.equals(b.language)) {
      score = score + 17;
    } else if (b.language.equals(a.script)) {
      score = score + 1;
    } else {
      return 0;
    }

    // If either region is null, region neither adds to the score nor rejects.
    if (a.region != null && b.region != null) {
      // Both tags have a region
      if (a.region.equals(b.region)) {
        // If the regions match, boost the weight.
        score = score + 8;
      } else if (!b.region.equals(a.defaultRegion)) {
        // A different region is only accepted when it is the default region.
        return 0;
      }
    }
    if ((a.variant == null && b.variant == null) || (a.variant != null && a.variant.equals(b.variant))) {
      // If the variants matches perfectly boost the weight.
      score = score + 4;
    } else {
      // Equivalents are keyed by b's variant. When exactly one side has a variant and it is not an
      // equivalent, the pair still matches but gets no variant points.
      Collection<?> equivalents =
          (Collection<?>) ((ValueSetMap) LanguageTables.variantEquivalents.delegate).get(b.variant);
      if (equivalents != null && equivalents.contains(a.variant)) {
        score = score + 2;
      } else if (a.variant != null && b.variant != null) {
        return 0;
      }
    }
    if (a.privateUse != null && a.privateUse.equals(b.privateUse)) {
      score = score + 1;
    }
    return score;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (other == null) {
      return false;
    }
    if (this == other) {
      return true;
    }
    // Requires the exact class, so equality stays symmetric.
    if (LanguageTag.class != other.getClass()) {
      return false;
    }

    LanguageTag langTag = (LanguageTag) other;
    return Equality.equal(language, langTag.language)
        && Equality.equal(region, langTag.region)
        && Equality.equal(this.variant, langTag.variant)
        && Equality.equal(script, langTag.script)
        && Equality.equal(defaultRegion, langTag.defaultRegion)
        && Equality.equal(privateUse, langTag.privateUse);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields equals compares, so equal tags hash alike.
    return Arrays.hashCode(
        new Object[] {language, region, variant, script, defaultRegion, privateUse});
  }
}
