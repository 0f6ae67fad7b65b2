/*
 * Runs the app under Robolectric from a plain main method and prints its state. main hands the
 * mode to the JUnit run through a system property. Run.start starts a local PanelServer, prints
 * each public AppContainer field with its runtime class, and points ApiSettings.apiBases at the
 * server. Without the boot mode it launches the launcher Activity and reads commands from standard
 * input, printing the screen through Screen after each one. With the boot mode, boot replays
 * BOOT_COMPLETED and follows the auto-start service until it stops.
 */
package store.vpnvendor.vpnclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import A0.PrefsStore;
import C3.AppContainer;
import E3.ApiSettings;
import panel.PanelServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;

import store.vpnvendor.vpnclient.autostart.ServerStorage;
import store.vpnvendor.vpnclient.autostart.VpnAutoStartService;
import store.vpnvendor.vpnclient.vpn.TunnelHolder;

/**
 * The README's start command: starts the app under Robolectric as a device would (the
 * Application, then the launcher Activity when the manifest has one) and prints what it shows.
 * The panel stand-in runs on loopback and the app's API bases are pointed at it.
 */
public final class Launch {
    /** The argument "boot" starts the app as after a reboot: the boot broadcast and the auto-start service. */
    public static void main(String[] args) {
        // The property is the only way into the test, because JUnitCore builds Run itself and
        // passes it no arguments; an empty string selects the interactive launcher mode.
        System.setProperty("launch.mode", args.length > 0 ? args[0] : "");
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit code is 0 only when every test passed and 1 otherwise, so a script can check
        // the run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Run {
        @Test
        public void start() throws Exception {
            PanelServer panel = PanelServer.start();
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            AppContainer container = ((VpnClientApp) app).getContainer();
            for (Field part : AppContainer.class.getFields()) {
                Object value = part.get(container);
                System.out.println("  " + part.getName() + ": " + (value == null ? "null" : value.getClass().getName()));
            }
            ApiSettings settings = (ApiSettings) container.settings;
            System.out.println("api bases of the app: " + settings.apiBases);
            // The list is replaced rather than edited, so every panel request in this run goes to
            // the local server; this must happen before the Activity or the boot path contacts the
            // panel.
            settings.apiBases = Collections.singletonList(panel.baseUrl());
            System.out.println("api bases for this run (panel stand-in): " + settings.apiBases);
            if (System.getProperty("launch.mode", "").equals("boot")) {
                boot(app, panel);
                return;
            }
            // Resolves the launcher the way a home screen would, limited to this package.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
            System.out.println("launcher activity: " + (launchers.isEmpty() ? "none" : launchers.get(0).activityInfo.name));
            panel.addClient("client-1");
            panel.setUpdateOffer("0.7.0", "the new version".getBytes(StandardCharsets.UTF_8));
            ShadowVpnService.setPrepareResult(null); // VPN consent given
            System.out.println("panel stand-in: client id \"client-1\" can register; it offers update 0.7.0");
            Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
            // This must run before the Activity is built, so its window recomposer has no infinite
            // animations and settle can reach a steady screen.
            Screen.holdInfiniteAnimations();
            ActivityController<? extends Activity> activity = Robolectric.buildActivity(launcher).setup();
            Screen.settle();
            System.out.println(Screen.show());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            // Reads one command per line until end of input or a line that is just quit. Each line
            // is split once, so type receives the rest of the line untrimmed, while click gets it
            // trimmed.
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                String[] command = line.trim().split(" ", 2);
                String arg = command.length > 1 ? command[1].trim() : "";
                System.out.println("> " + line.trim());
                if (command[0].equals("click") && !Screen.click(arg)) {
                    System.out.println("nothing on screen shows \"" + arg + "\"");
                } else if (command[0].equals("type") && !Screen.type(command.length > 1 ? command[1] : "")) {
                    System.out.println("no text field on screen");
                } else if (command[0].equals("restart")) {
                    // restart tears the Activity down through pause, stop and destroy and builds a
                    // fresh one, which shows what the app keeps across a new start.
                    activity.pause().stop().destroy();
                    activity = Robolectric.buildActivity(launcher).setup();
                } else if (!command[0].matches("click|type|show|restart")) {
                    System.out.println("commands: click <text or description>, type <text>, show, restart, quit");
                    continue;
                }
                Screen.settle();
                System.out.println(Screen.show());
            }
        }

        /**
         * A registered user with auto-start on and VPN consent given reboots: the manifest's boot
         * receiver starts the auto-start service, which runs until it stops itself.
         */
        private static void boot(Application app, PanelServer panel) throws Exception {
            // Sets up a signed-in user with auto-start on: the server knows the client, and the
            // prefs hold its id and KEY_AUTO_START set to true, committed synchronously before the
            // broadcast.
            panel.addClient("client-1");
            ((PrefsStore) ((VpnClientApp) app).getContainer().prefsStore).prefs.edit()
                    .putString("client_id", "client-1").putBoolean(ServerStorage.KEY_AUTO_START, true).commit();
            ShadowVpnService.setPrepareResult(null);
            // Gives the active network the internet and validated capabilities, so the service
            // sees a usable connection.
            ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            // Idling the main looper delivers the broadcast to the manifest receiver, whose
            // service start Robolectric records for getNextStartedService.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedService();
            System.out.println("boot receiver started: " + started.getComponent().getClassName());
            // The recorded start does not run by itself, so the service is built from that intent
            // and driven through create and one start command.
            ServiceController<VpnAutoStartService> controller = Robolectric.buildService(VpnAutoStartService.class, started);
            VpnAutoStartService service = controller.create().startCommand(0, 1).get();
            // Polls up to 1000 times at 20 ms, about 20 seconds, for stopSelf; the line printed
            // below shows whether the service got there.
            for (int i = 0; i < 1000 && !shadowOf(service).isStoppedBySelf(); i++) {
                Thread.sleep(20);
            }
            // This is the last foreground notification, or null when the service never went
            // foreground.
            Notification shown = shadowOf(service).getLastForegroundNotification();
            System.out.println("notification: " + (shown == null ? "none" : shown.extras.getString(Notification.EXTRA_TITLE)
                    + " / " + shown.extras.getString(Notification.EXTRA_TEXT)));
            System.out.println("service stopped itself: " + shadowOf(service).isStoppedBySelf());
            System.out.println("tunnel: " + ((TunnelHolder) ((VpnClientApp) app).getContainer().tunnelHolder).backend.getState(null));
            // The request log shows which panel endpoints the service called during the boot.
            System.out.println("panel requests: " + panel.requests());
            controller.destroy();
        }
    }
}
