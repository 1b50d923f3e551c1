/*
 * Inflates every layout that has a file in the app's own res/layout folder and gathers all
 * failures into one assertion message, so a single run lists every broken layout with its root
 * cause. Layouts holding <fragment> tags are inflated by a started MainActivity's inflater, since
 * fragments need a host activity; the rest use an AppTheme-wrapped application context. A final
 * count check ties the checked layouts to the files in the folder.
 */
package com.mimetra.edufinitydemo;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every layout of the app inflates in the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesInTheAppTheme() throws Exception {
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();   // hosts <fragment> tags
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            File file = new File("src/main/res/layout/" + field.getName() + ".xml");
            // R.layout also holds fields from libraries; only layouts with a source file here are
            // checked.
            if (!file.exists()) continue;   // a library's layout
            count++;
            int id = field.getInt(null);
            String xml = field.getName();
            // A plain text search of the XML picks which inflater to use.
            boolean hasFragment = new String(Files.readAllBytes(file.toPath())).contains("<fragment");
            LayoutInflater inflater = hasFragment ? host.getLayoutInflater() : LayoutInflater.from(themed);
            try {
                assertTrue(inflater.inflate(id, new FrameLayout(hasFragment ? host : themed), false) != null);
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(xml + ": " + t + " <- " + cause);
            }
        }
        // A file in the folder without a matching R.layout field makes these counts differ; the
        // paths are relative, so the test needs the module directory as its working directory.
        assertEquals(new File("src/main/res/layout").list().length, count);
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
