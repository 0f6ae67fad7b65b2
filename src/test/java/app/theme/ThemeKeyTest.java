/*
 * Checks that ThemeKey works as a HashMap key. Two keys made from one Theme must be equal and find
 * the same entry. A theme with a style applied finds nothing.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeKeyTest {
    @Test
    public void keysOfOneThemeFindTheSameCacheEntry() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Resources.Theme theme = resources.newTheme();
        Map<ThemeKey, String> cache = new HashMap<>();
        cache.put(new ThemeKey(theme), "vector");

        assertEquals(new ThemeKey(theme), new ThemeKey(theme));
        assertEquals("vector", cache.get(new ThemeKey(theme)));
        Resources.Theme other = resources.newTheme();
        // The style is applied so the second theme does not merely repeat the first one's empty
        // state.
        other.applyStyle(android.R.style.Theme_Black, true);
        assertNull(cache.get(new ThemeKey(other)));
    }
}
