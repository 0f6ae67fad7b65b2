/*
 * Application entry point that builds the shared dependency container when the process starts,
 * then fills the API settings with base URLs read from a bundled JSON asset and merged with a
 * built-in override list. Components are created in dependency order: the tunnel holder needs the
 * fallback config, the tunnel context needs the tunnel holder, prefs, retry policy and core
 * bypass, and the service registry needs the finished container. The container has to be assigned
 * before anything calls getContainer, including the asset loading later in onCreate. Any
 * exception, checked or not, leaves onCreate unwrapped through sneakyThrow.
 */
package store.vpnvendor.vpnclient;

import A.MergedLambda;

import A0.PrefsStore;

import C3.AppContainer;

import E3.ApiSettings;

import F3.ConfigSource;
import F3.TrustStore;

import J3.RetryPolicy;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import store.vpnvendor.vpnclient.panel.PanelClientHolder;
import store.vpnvendor.vpnclient.vpn.RemoteCoreBypass;
import store.vpnvendor.vpnclient.vpn.ServiceRegistry;
import store.vpnvendor.vpnclient.vpn.TunnelContext;
import store.vpnvendor.vpnclient.vpn.TunnelHolder;

public final class VpnClientApp extends Application {
    /**
     * Null until onCreate assigns it; read it through getContainer rather than directly.
     */
    public AppContainer container;

    /**
     * Returns the container, or throws an uninitialized-property exception if onCreate has not
     * assigned it yet.
     */
    public final AppContainer getContainer() {
        AppContainer appContainer = this.container;
        if (appContainer != null) {
            return appContainer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("container");
        // Unreachable, because the previous call always throws; it only ends the method for the
        // compiler.
        throw null;
    }

    @Override // android.app.Application
    public final void onCreate() {
        try {
            super.onCreate();
            AppContainer appContainer = new AppContainer(0);
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            appContainer.appContext = applicationContext;
            ApiSettings apiSettings = new ApiSettings(applicationContext);
            appContainer.settings = apiSettings;
            TrustStore trustStore = new TrustStore(applicationContext);
            appContainer.trustStore = trustStore;
            appContainer.primaryConfig = new ConfigSource(applicationContext, 0);
            // This second config source is also handed to the tunnel holder below, so it must
            // exist before that holder is built.
            ConfigSource configSource = new ConfigSource(applicationContext, 1);
            appContainer.fallbackConfig = configSource;
            PrefsStore prefsStore = new PrefsStore(applicationContext);
            appContainer.prefsStore = prefsStore;
            TunnelHolder tunnelHolder = new TunnelHolder(applicationContext, configSource);
            appContainer.tunnelHolder = tunnelHolder;
            RemoteCoreBypass remoteCoreBypass = new RemoteCoreBypass(applicationContext);
            appContainer.remoteCoreBypass = remoteCoreBypass;
            appContainer.panelClients = new PanelClientHolder(applicationContext, "0.6.1", apiSettings, trustStore);
            MergedLambda retryLambda = new MergedLambda(7);
            RetryPolicy retryPolicy = new RetryPolicy(retryLambda);
            appContainer.retryPolicy = retryPolicy;
            // Built last among the tunnel parts because it takes the tunnel holder, prefs store,
            // retry policy and core bypass created above.
            appContainer.tunnelContext = new TunnelContext(applicationContext, tunnelHolder, prefsStore, retryPolicy, remoteCoreBypass);
            // The registry gets the container itself, so every field it may read has to be set
            // before this line.
            appContainer.serviceRegistry = new ServiceRegistry(appContainer);
            // Must happen before the asset loading below, which reads the settings through
            // getContainer and would otherwise throw.
            this.container = appContainer;
            ApiSettings settings = (ApiSettings) getContainer().settings;
            AssetManager assets = settings.context.getAssets();
            // A missing asset throws an IOException here, which escapes onCreate through the outer
            // catch.
            InputStream open = assets.open("bootstrap.json");
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(open, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String txt;
            try {
                txt = f0.c_2.V(bufferedReader);
            } catch (Throwable e) {
                R2.a_2.s(bufferedReader, e);
                throw e;
            }
            R2.a_2.s(bufferedReader, null);
            // optJSONArray returns null when the key is absent or is not an array, in which case
            // bases stays empty and apiBases ends up empty.
            JSONArray optJSONArray = new JSONObject(txt).optJSONArray("api_bases");
            ArrayList bases = new ArrayList();
            if (optJSONArray != null) {
                U2.b_2 indices = R2.a_2.X0(0, optJSONArray.length());
                ArrayList parsed = new ArrayList();
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    // Each entry is read as a string and trimmed, and empty results are skipped;
                    // for example [" a ", "", "b"] yields ["a", "b"].
                    String value = optJSONArray.optString(((IntIterator) it).nextInt());
                    String trimmed = value != null ? StringsKt.trim(value).toString() : null;
                    if (trimmed != null && trimmed.length() > 0) {
                        parsed.add(trimmed);
                    }
                }
                bases = parsed;
            }
            ArrayList normalized = new ArrayList(CollectionsKt.collectionSizeOrDefault(bases, 10));
            Iterator it2 = bases.iterator();
            while (it2.hasNext()) {
                // Every entry goes through ApiSettings.normalizeBase, and entries that normalize
                // to an empty string are removed in the next loop.
                normalized.add(ApiSettings.normalizeBase((String) it2.next()));
            }
            ArrayList nonEmpty = new ArrayList();
            Iterator it3 = normalized.iterator();
            while (it3.hasNext()) {
                Object next = it3.next();
                if (((String) next).length() > 0) {
                    nonEmpty.add(next);
                }
            }
            // Replaces apiBases outright, so the settings hold only what the asset supplied; the
            // overrides are merged into this list next.
            settings.apiBases = nonEmpty;
            ApiSettings panelSettings = (ApiSettings) getContainer().settings;
            panelSettings.getClass();
            if (!StringsKt.isBlank("https://panel-v3.staging.acme.example")) {
                // The override string is split on '|' so it can carry several bases; a string with
                // no '|' gives a one-element list.
                List<String> overrides = StringsKt.split("https://panel-v3.staging.acme.example", new char[]{'|'}, false, 0);
                ArrayList overrideBases = new ArrayList(CollectionsKt.collectionSizeOrDefault(overrides, 10));
                for (String str : overrides) {
                    overrideBases.add(ApiSettings.normalizeBase(str));
                }
                ArrayList nonEmptyOverrides = new ArrayList();
                Iterator it4 = overrideBases.iterator();
                while (it4.hasNext()) {
                    Object next2 = it4.next();
                    if (((String) next2).length() > 0) {
                        nonEmptyOverrides.add(next2);
                    }
                }
                // Override bases go first, duplicates are dropped.
                panelSettings.apiBases = CollectionsKt.distinct(CollectionsKt.plus(nonEmptyOverrides, panelSettings.apiBases));
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, whether checked or unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so the original throwable is thrown unwrapped;
     * the declared return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
