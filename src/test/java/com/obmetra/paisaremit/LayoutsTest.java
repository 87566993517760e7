/*
 * Loads every class in the source databinding folder by its file name and calls its static
 * inflate(LayoutInflater) with the application's inflater.
 */
package com.obmetra.paisaremit;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LayoutsTest extends AppTestBase {

    /** Each checked-in binding class inflates its layout and finds every view it names. */
    @Test
    public void everyBindingFindsItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // The path is relative to the working directory. listFiles returns null if the folder is
        // absent, which the next check reports.
        File[] bindings = new File("src/main/java/com/obmetra/paisaremit/databinding").listFiles();
        assertNotNull(bindings);
        for (File binding : bindings) {
            String name = "com.obmetra.paisaremit.databinding." + binding.getName().replace(".java", "");
            Object bound = Class.forName(name).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, bound);
        }
    }
}
