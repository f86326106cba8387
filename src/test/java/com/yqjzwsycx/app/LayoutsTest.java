/*
 * Inflates every XML file in the layout source folder with the app's theme and checks that a root
 * tagged as a data-binding layout gets a binding. Failures are collected rather than thrown, so
 * one run names every broken layout.
 */
package com.yqjzwsycx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app inflates with the app's theme, and a data-binding layout gets its binding. */
public class LayoutsTest extends AppTestCase {
    @Test
    public void everyLayoutInflatesThroughItsBinding() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout parent = new FrameLayout(activity);
        List<String> failed = new ArrayList<>();
        // Resolved against the working directory of the test run.
        File[] layouts = new File("src/main/res/layout").listFiles();
        for (File file : layouts) {
            String name = file.getName().replace(".xml", "");
            try {
                // An unknown name gives id 0, so the inflate below throws and the layout is
                // recorded as failed.
                int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
                View view = LayoutInflater.from(activity).inflate(id, parent, false);
                if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
                    assertNotNull(name, DataBindingUtil.bind(view));
                }
            } catch (Throwable e) {
                // Catching Throwable also records assertNotNull's failure and moves on to the next
                // layout.
                failed.add(name + ": " + e);
            }
        }
        // Comparing against an empty list puts every failed name and its error in the failure
        // message.
        assertEquals(new ArrayList<String>(), failed);
    }
}
