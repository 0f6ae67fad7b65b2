/*
 * Checks under Robolectric that starting the application fills every listed AppContainer field and
 * builds the ordered API base list. It also checks that ApiSettings.normalizeBase trims its input
 * and turns anything it cannot accept as an http or https base into an empty string.
 */
package store.vpnvendor.vpnclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import C3.AppContainer;
import E3.ApiSettings;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startBuildsTheContainerAndTheApiBases() throws Exception {
        AppContainer container = ((VpnClientApp) RuntimeEnvironment.getApplication()).getContainer();
        // Each name is looked up as a public field by reflection, so a renamed container field
        // fails here with that name as the assertion message.
        for (String part : ("appContext settings trustStore primaryConfig fallbackConfig prefsStore tunnelHolder "
                + "remoteCoreBypass panelClients retryPolicy tunnelContext serviceRegistry").split(" ")) {
            assertNotNull(part, AppContainer.class.getField(part).get(container));
        }
        // The override first; bootstrap.json's bases trimmed and normalized, the blank one and the
        // override's duplicate left out.
        assertEquals(Arrays.asList("https://panel-v3.staging.acme.example", "https://panel.acme.example",
                "https://panel-eu.acme.example"), ((ApiSettings) container.settings).apiBases);
    }

    @Test
    public void normalizeBaseGivesEmptyForWhatIsNoHttpBase() {
        assertEquals("http://127.0.0.1:8080/api", ApiSettings.normalizeBase(" http://127.0.0.1:8080/api// "));
        for (String bad : new String[]{" ", "ftp://panel.example", "https://", "panel example", "https://panel.example/?x=1"}) {
            assertEquals(bad, "", ApiSettings.normalizeBase(bad));
        }
    }
}
