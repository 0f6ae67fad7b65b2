/*
 * Drives MainActivity under Robolectric through Screen as a user would, against a local
 * PanelServer that knows client-1. Each test checks the prefs, the tunnel state and the panel
 * requests its flow leaves behind. setUp points the API bases at the server, gives VPN consent and
 * installs the recomposer without infinite animations before any Activity is built. tearDown
 * closes the server and restores the lifecycle-aware recomposer factory, so later tests do not
 * inherit the test one. start writes the language pref before setup, so the first composition
 * already uses it.
 */
package store.vpnvendor.vpnclient

import A0.PrefsStore
import E3.ApiSettings
import android.app.Activity
import android.content.Intent
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import org.amnezia.awg.backend.Tunnel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import panel.PanelServer
import store.vpnvendor.vpnclient.Screen.await
import store.vpnvendor.vpnclient.vpn.TunnelHolder
import java.io.File

/** The panel screen used as a person uses it, from the launcher Activity against the panel stand-in. */
@OptIn(InternalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var panel: PanelServer
    /**
     * These are getters that read through each time, because Robolectric gives each test a fresh
     * application and container.
     */
    private val app get() = RuntimeEnvironment.getApplication() as VpnClientApp
    private val prefs get() = (app.container.prefsStore as PrefsStore).prefs
    private val tunnel get() = (app.container.tunnelHolder as TunnelHolder).backend

    @Before
    fun setUp() {
        panel = PanelServer.start()
        (app.container.settings as ApiSettings).apiBases = listOf(panel.baseUrl())
        panel.addClient("client-1")
        ShadowVpnService.setPrepareResult(null)
        Screen.holdInfiniteAnimations()
    }

    @After
    fun tearDown() {
        panel.close()
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
    }

    /**
     * A null language removes the pref, which the first test uses to see the default language.
     */
    private fun start(language: String? = "en") = Robolectric.buildActivity(MainActivity::class.java).also {
        prefs.edit().putString("language", language).commit()
        it.setup()
        Screen.settle()
    }

    /**
     * On failure it reports the whole screen text, so a missing label is easy to locate.
     */
    private fun click(label: String) = assertTrue("no $label in\n" + Screen.show(), Screen.click(label))

    @Test
    fun aNewUserSeesTheStatusPowerButtonAndCardsInRussian() {
        start(null)
        val shown = Screen.show()
        for (text in listOf("Вход не выполнен", "[Подключить Подключить]", "[Настройки]", "БЕТА", "Защищённое соединение", "[Как это работает?]")) {
            assertTrue("$text in\n$shown", text in shown)
        }
    }

    @Test
    fun powerAsksForConsentThenConnectsAndDisconnects() {
        prefs.edit().putString("client_id", "client-1").commit()
        // A non-null prepare result means consent is still needed, so the power button must start
        // this intent for a result before it connects.
        val consent = Intent("android.net.vpn.PREPARE")
        ShadowVpnService.setPrepareResult(consent)
        val activity = start().get()
        click("Connect")
        await("VPN permission needed")
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(consent, asked.intent)
        ShadowVpnService.setPrepareResult(null)
        // Consent is cleared before RESULT_OK is delivered, so any prepare call made after the
        // result finds it given and the tunnel can come up.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        await("[Disconnect")
        assertEquals(Tunnel.State.UP, tunnel.getState(null))
        click("Disconnect")
        await("Not connected")
        assertEquals(Tunnel.State.DOWN, tunnel.getState(null))
    }

    @Test
    fun powerAsksToRegisterAndATypedClientIdRegistersAndTheAccountShowsIt() {
        start()
        click("Connect")
        await("Choose how to sign in.")
        click("By client ID")
        click("Sign in") // nothing typed: nothing is sent
        // The empty field still shows as <> followed by its label.
        assertTrue("<> Client ID" in Screen.show())
        // The spaces around the id are typed on purpose; the account screen must show client-1
        // without them.
        assertTrue(Screen.type(" client-1 "))
        click("Sign in")
        await("Signed in")
        click("Settings")
        click("Account")
        assertTrue(Screen.show().contains("Client ID\n  client-1"))
        // Exactly one POST, the registration, is expected, which confirms the empty Sign in sent
        // nothing.
        assertEquals(listOf("POST /api/v1/register/client"), panel.requests().filter { it.startsWith("POST") })
    }

    @Test
    fun theMenuSwitchesLanguageAndThemeAndOpensHelpAboutAndSignOut() {
        prefs.edit().putString("client_id", "client-1").commit()
        val controller = start("ru")
        click("Настройки")
        click("Язык")
        // The language item in the Russian menu switches to English, so the English status text
        // appears.
        await("Not connected")
        // The Activity is rebuilt with whatever language the switch stored, so the choice must
        // have been persisted, not only shown.
        controller.pause().stop().destroy()
        start(prefs.getString("language", null))
        await("[Settings]")
        click("Settings")
        click("Theme")
        click("Settings")
        await("[Theme Light]")
        assertEquals("light", prefs.getString("theme", null))
        click("About")
        await("VPN Client 0.6.1")
        click("OK")
        click("How does it work?")
        await("How it works")
        click("OK")
        // OK must close the dialog, not just leave it behind the screen.
        assertFalse("How it works" in Screen.show())
        click("Settings")
        click("Account")
        click("Sign out")
        await("Not signed in")
        assertNull(prefs.getString("client_id", null))
    }

    @Test
    fun anOfferedUpdateDownloads() {
        val apk = "the new version".toByteArray()
        panel.setUpdateOffer("0.7.0", apk)
        start()
        await("Version 0.7.0 is ready to install.")
        click("Update now")
        await("Update downloaded")
        // The downloaded file must match the offered bytes exactly, at this path under the cache
        // directory.
        assertArrayEquals(apk, File(app.cacheDir, "updates/vpnclient-update.apk").readBytes())
    }
}
