/*
 * Command-line step that passes one archive through the Jetifier processor with its default
 * configuration and writes the result to the second path.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/** Rewrites a library built against the old support library to AndroidX: Jetify IN.aar OUT.aar */
public class Jetify {
    public static void main(String[] args) {
        File in = new File(args[0]), out = new File(args[1]);
        // Works like a make rule: if the output exists and is not older than the input, it returns
        // without work. A missing input has lastModified 0, so any existing output counts as
        // current.
        if (out.isFile() && out.lastModified() >= in.lastModified()) {
            return;
        }
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null)
                .transform2(Collections.singleton(new FileMapping(in, out)), false, false);
    }
}
