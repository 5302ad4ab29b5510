/*
 * Checks under Robolectric that the generated R class matches the packaged resources. Every R id
 * must map back to its own type and name, the application info must point at the expected R ids,
 * and several resources must load with expected contents. One Resources handle, taken from the
 * Robolectric application, serves all tests.
 */
package com.cytedex.jumpupgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdResolvesToItsTypeAndName() throws Exception {
        // Each nested class of R is one resource type, and its static int fields are the ids, so
        // getInt(null) needs no instance; R.string.app_name must resolve to
        // "com.cytedex.jumpupgame:string/app_name".
        for (Class<?> type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                assertEquals("com.cytedex.jumpupgame:" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void manifestPointsAtR() {
        var info = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.mipmap.ic_launcher_round, info.roundIconRes);
        assertEquals(R.drawable.banner, info.banner);
        assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
    }

    @Test
    public void resourcesLoad() throws Exception {
        assertEquals("Jump Up Game", resources.getString(R.string.app_name));
        assertEquals(0xFFFFFFFF, resources.getColor(R.color.ic_launcher_background, null));
        assertNotNull(resources.getDrawable(R.drawable.banner, null));
        // Only the first byte of the raw stream is read and compared.
        assertEquals(0x89, resources.openRawResource(R.raw.corona_map_view2).read());
        // The XML arrives as a pull parser, so it is stepped forward before an element name can be
        // read.
        var parser = resources.getXml(R.xml.network_security_config);
        parser.next();
        parser.nextTag();
        assertEquals("network-security-config", parser.getName());
    }
}
