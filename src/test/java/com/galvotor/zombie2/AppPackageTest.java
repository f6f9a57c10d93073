/*
 * Robolectric tests check the built app package under a simulated Android runtime: its package
 * name, its label and its launcher icon, and that each of the app's own string, drawable and xml
 * resources resolves by id and loads. The resources are found by reflection over R's nested
 * classes, with the OWN pattern filtering out library entries.
 */
package com.galvotor.zombie2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AppPackageTest {

    /** The app's own resources among R's entries; the rest are Google Play services' library's. */
    private static final String OWN = "app_.*|share_.*|get_.*|ic_launcher|notification_icon|ga_tracker";

    @Test
    public void packageStartsWithItsLabelAndIcon() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("com.galvotor.zombie2", app.getPackageName());
        // The label resolved through the package manager must equal the app_name string.
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.ic_launcher, info.icon);
    }

    @Test
    public void ownResourcesLoadUnderTheirIds() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Class<?> type : new Class<?>[] {R.string.class, R.drawable.class, R.xml.class}) {
            for (Field field : type.getFields()) {
                if (!field.getName().matches(OWN)) {
                    continue;
                }
                // R fields are static ints, so the receiver is null.
                int id = field.getInt(null);
                // Round-trips the id, so R.string.app_name must report "string/app_name".
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                if (type == R.string.class) {
                    assertFalse(res.getString(id).isEmpty());
                } else if (type == R.drawable.class) {
                    assertNotNull(res.getDrawable(id, null));
                } else {
                    XmlResourceParser xml = res.getXml(id);
                    // Skips the document start and any other events before the first element.
                    while (xml.next() != XmlPullParser.START_TAG) { }
                    assertEquals("resources", xml.getName());
                }
                count++;
            }
        }
        // Exact total across all three types, so adding or removing any matching resource breaks
        // this.
        assertEquals(86, count);
    }
}
