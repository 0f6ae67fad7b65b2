package store.vpnvendor.vpnclient;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import C3.AppContainer;
import E3.ApiSettings;
import panel.PanelServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the app under Robolectric as a device would (the
 * Application, then the launcher Activity when the manifest has one) and prints what it shows.
 * The panel stand-in runs on loopback and the app's API bases are pointed at it.
 */
public final class Launch {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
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
            settings.apiBases = Collections.singletonList(panel.baseUrl());
            System.out.println("api bases for this run (panel stand-in): " + settings.apiBases);
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
            System.out.println("launcher activity: " + (launchers.isEmpty() ? "none" : launchers.get(0).activityInfo.name));
        }
    }
}
