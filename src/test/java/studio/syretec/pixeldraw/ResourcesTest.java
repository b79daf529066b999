/*
 * Robolectric tests at SDK 33, with Conscrypt turned off, that check each generated drawable ID
 * against the packaged resources and confirm that the platform reads the network security config
 * named in the manifest, which permits cleartext traffic.
 */
package studio.syretec.pixeldraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.security.net.config.ApplicationConfig;
import android.security.net.config.ManifestConfigSource;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResourcesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachDrawableIdResolvesToItsDrawable() throws IllegalAccessException {
        Resources resources = app.getResources();
        // Reflection over every public field of R.drawable covers each generated drawable; each
        // static int is read with a null receiver.
        for (Field field : R.drawable.class.getFields()) {
            int id = field.getInt(null);
            // The name must round-trip, so a field named x maps back to
            // studio.syretec.pixeldraw:drawable/x.
            assertEquals("studio.syretec.pixeldraw:drawable/" + field.getName(), resources.getResourceName(id));
            assertNotNull(field.getName(), app.getDrawable(id));
        }
    }

    @Test
    public void platformTakesTheNetworkSecurityConfigFromTheManifest() {
        assertEquals("studio.syretec.pixeldraw:xml/network_security_config",
                app.getResources().getResourceName(R.xml.network_security_config));
        // The application info must point to that same resource, so the ManifestConfigSource built
        // below parses this file to find whether cleartext is permitted.
        assertEquals(R.xml.network_security_config, app.getApplicationInfo().networkSecurityConfigRes);
        assertTrue(new ApplicationConfig(new ManifestConfigSource(app)).isCleartextTrafficPermitted());
    }
}
