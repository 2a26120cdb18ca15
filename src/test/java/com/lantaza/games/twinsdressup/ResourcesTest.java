/*
 * Runs under Robolectric to check that every generated drawable and raw resource id loads and
 * points back to its own type and name, and that the app uses the icon and banner drawables. Both
 * tests read the static fields of the R inner classes by reflection and pass each one through idOf
 * before loading it.
 */
package com.lantaza.games.twinsdressup;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    private int idOf(Field f, String type) throws Exception {
        int id = f.getInt(null);
        // Matching both type and entry name catches an id that belongs to a different resource;
        // for example, the icon field must resolve back to exactly "drawable/icon".
        assertEquals(type + "/" + f.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
        return id;
    }

    @Test
    public void everyDrawableLoadsAndTheAppUsesIconAndBanner() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            assertNotNull(f.getName(), context.getDrawable(idOf(f, "drawable")));
        }
        assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, context.getApplicationInfo().banner);
    }

    @Test
    public void everyRawFileOpens() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            try (InputStream in = res.openRawResource(idOf(f, "raw"))) {
                // Reading one byte makes the stream open the file's data, and an empty file still
                // passes because read returns -1.
                in.read();
            }
        }
    }
}
