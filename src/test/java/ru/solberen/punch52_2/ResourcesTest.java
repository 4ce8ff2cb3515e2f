/*
 * Scans the program's Java sources for names passed as literals to GetStr or getIdentifier and
 * checks each against the app's resources. A text name caught by KEY is looked up once for each
 * suffix 0, 1 and 2; a picture name caught by PICTURE is looked up as a drawable. Every absent
 * name goes into one list, so a single failure reports all of them.
 */
package ru.solberen.punch52_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The code fetches texts and pictures by name at run time, so a missing name is no compile error:
 * getString throws only when that language is chosen, and decodeResource gives null.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    // GetStr("L_X_", W_L ...) and getIdentifier("L_X_"+W_L, "string", ...) add 0, 1 or 2.
    private static final Pattern KEY = Pattern.compile("(?:GetStr|getIdentifier)\\(\\s*\"(L_\\w+_)\"\\s*[,+]");
    /**
     * Catches only a literal name whose second argument is "drawable"; names built at run time are
     * not checked.
     */
    private static final Pattern PICTURE = Pattern.compile("getIdentifier\\(\\s*\"(\\w+)\"\\s*,\\s*\"drawable\"");

    @Test
    public void everyNameTheCodeAsksForExistsInAllThreeLanguages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> missing = new ArrayList<>();
        int found = 0;
        // The path is relative, so the sources are found only when the test runs from the module's
        // directory; the try closes the walk.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // The stream is turned into an Iterable so a plain loop can read each file and let its
            // IOException through.
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
                String src = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                // found counts matches, not names: each KEY match tries three identifiers but adds
                // one.
                for (Matcher m = KEY.matcher(src); m.find(); found++)
                    for (int wl = 0; wl <= 2; wl++)
                        if (app.getResources().getIdentifier(m.group(1) + wl, "string", app.getPackageName()) == 0)
                            missing.add(m.group(1) + wl);
                for (Matcher m = PICTURE.matcher(src); m.find(); found++)
                    if (app.getResources().getIdentifier(m.group(1), "drawable", app.getPackageName()) == 0)
                        missing.add(m.group(1));
            }
        }
        // Without this a pattern or path that matched nothing would pass with an empty list.
        assertTrue("no names found", found > 0);
        // Comparing the list's text puts the missing names in the failure message.
        assertEquals("[]", missing.toString());
    }
}
