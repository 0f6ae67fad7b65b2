/*
 * Brings the VPN tunnel up from a panel config response as a one-shot suspendable action and
 * returns a ConnectResult describing what was applied. The config text first gets package split
 * tunneling. If a bypass config and resolved endpoint addresses are both available, a core bypass
 * is layered on top. The final text is parsed and handed to the backend. Everything runs while
 * holding the TunnelHolder's monitor, so connect attempts on the same holder run one at a time. If
 * bring-up fails because an excluded package is missing, it retries once with all exclusions
 * stripped.
 */
package store.vpnvendor.vpnclient.vpn;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.StringReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.amnezia.awg.backend.Backend;
import org.amnezia.awg.backend.Tunnel;
import org.amnezia.awg.config.Config;

import store.vpnvendor.vpnclient.panel.ConfigResponse;

public final class ConnectAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TunnelContext tunnelContext;
    public final ConfigResponse response;
    public final ResolvedConfig resolvedConfig;

    /**
     * resolvedConfig may be null, in which case invokeSuspend falls back to the bypass config
     * bundled as an asset.
     */
    public ConnectAction(TunnelContext tunnelContext, ConfigResponse response, ResolvedConfig resolvedConfig, Continuation continuation) {
        super(2, continuation);
        this.tunnelContext = tunnelContext;
        this.response = response;
        this.resolvedConfig = resolvedConfig;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance with the same three inputs and the new continuation; value is
        // not used.
        return new ConnectAction(this.tunnelContext, this.response, this.resolvedConfig, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs on a new instance created through create, so no state carries over
        // between runs.
        return ((ConnectAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u3.g_2.d0(result);
        TunnelHolder tunnelHolder = this.tunnelContext.holder;
        ConfigResponse response = this.response;
        String wireguardIni = response.getWireguardIni();
        String endpointHost = response.getEndpointHost();
        response.getEndpointPort();
        ResolvedConfig resolvedConfig = this.resolvedConfig;
        ConnectResult connectResult;
        // Config building, backend state changes and kill-switch setup all happen under this lock,
        // so two connects cannot interleave their setState calls on the same tunnel.
        synchronized (tunnelHolder) {
            try {
                String trim = StringsKt.trim(wireguardIni).toString();
                // A blank config is rejected before any backend call, so the tunnel state is never
                // touched in that case.
                if (trim.length() <= 0) {
                    throw new IllegalArgumentException("Пустой wireguard_ini".toString());
                }
                Context context = tunnelHolder.context;
                StaticSplitTunnelingConfig splitTunnelingConfig = AssetBypassLoader.loadSplitTunnelingConfig(context);
                Context context2 = tunnelHolder.context;
                l.PackageLookup packageLookup = new l.PackageLookup(context2);
                Regex pattern = VpnConfigUtils.PATTERN;
                // A missing split config, or one with no package list, falls back to an empty list so
                // applySplitTunneling always receives a non-null list.
                List packages = splitTunnelingConfig != null ? splitTunnelingConfig.getPackages() : null;
                if (packages == null) {
                    packages = CollectionsKt.emptyList();
                }
                PackageSplit packageSplit = VpnConfigUtils.applySplitTunneling(trim, packages, packageLookup);
                // The asset config is used only when the caller passed none; it is tagged with
                // source "asset" and a null timestamp.
                if (resolvedConfig == null) {
                    Context context3 = tunnelHolder.context;
                    StaticCoreBypassConfig assetConfig = AssetBypassLoader.loadAsset(context3);
                    resolvedConfig = assetConfig != null ? new ResolvedConfig(assetConfig, "asset", null) : null;
                }
                StaticCoreBypassConfig coreBypassConfig = resolvedConfig != null ? resolvedConfig.config : null;
                BypassResult coreBypassResult = null;
                // Failures in DNS lookup or in building the bypass are logged, not thrown, and
                // coreBypassResult stays null, so the tunnel comes up with the split-only config.
                try {
                    List endpointAddresses = endpointHost == null || StringsKt.isBlank(endpointHost) ? CollectionsKt.emptyList() : ArraysKt.toList(InetAddress.getAllByName(endpointHost));
                    // The bypass needs both a config and at least one endpoint address; a null or
                    // blank host yields no addresses, so the bypass is skipped.
                    if (coreBypassConfig != null && !endpointAddresses.isEmpty()) {
                        ArrayList reservedRanges = CoreBypass.reservedRanges;
                        coreBypassResult = CoreBypass.applyCoreBypass(packageSplit.baseConfig, coreBypassConfig, endpointAddresses, CoreBypass.hasUsableIpv6());
                    } else {
                        Log.d("VpnTunnel", "core bypass skipped: core=" + (coreBypassConfig != null) + " endpoint=" + endpointAddresses.size());
                    }
                } catch (Throwable bypassError) {
                    Log.w("VpnTunnel", "core bypass failed, using full tunnel: " + bypassError.getClass().getSimpleName() + ": " + bypassError.getMessage());
                }
                // Without a bypass result, the config sent to the backend is the split-tunneling
                // base config.
                String tunnelConfig = coreBypassResult != null ? coreBypassResult.tunnelConfig : null;
                if (tunnelConfig == null) {
                    tunnelConfig = packageSplit.baseConfig;
                }
                if (coreBypassResult != null) {
                    String checksum = coreBypassResult.checksum;
                    Log.d("VpnTunnel", "core bypass: checksum=" + (checksum != null ? StringsKt.take(checksum, 12) : null) + " ipv4=" + coreBypassResult.ipv4Bypassed + "/" + coreBypassResult.ipv4Total + " ipv6=" + coreBypassResult.ipv6Bypassed + "/" + coreBypassResult.ipv6Total + " domains=" + coreBypassResult.domainCount + " skipped=" + coreBypassResult.skipped);
                }
                String splitChecksum = "none";
                String splitConfigChecksum;
                // The log shows "none" when there is no split config or it carries no checksum.
                if (splitTunnelingConfig != null && (splitConfigChecksum = splitTunnelingConfig.getChecksum()) != null) {
                    splitChecksum = StringsKt.take(splitConfigChecksum, 12);
                }
                Log.d("VpnTunnel", "connect: split=" + splitChecksum + " requested=" + packageSplit.requested + " applied=" + packageSplit.applied.size() + " skipped=" + packageSplit.skipped.size());
                if (!packageSplit.skipped.isEmpty()) {
                    Log.d("VpnTunnel", "connect: skipped packages=" + CollectionsKt.joinToString(packageSplit.skipped, ",", "", "", -1, "...", null));
                }
                // These counts describe the first attempt and are overwritten if the retry path
                // runs.
                int appliedCount = packageSplit.applied.size();
                int skippedCount = packageSplit.skipped.size();
                boolean retriedWithoutExclusions = false;
                Tunnel.State state;
                // str holds the config text actually sent to the backend and is replaced on retry.
                String str = tunnelConfig;
                try {
                    StringReader stringReader = new StringReader(str);
                    Config config = Config.parse(new BufferedReader(stringReader));
                    Tunnel.State upState = Tunnel.State.UP;
                    state = tunnelHolder.backend.setState(tunnelHolder.tunnel, upState, config);
                } catch (Throwable error) {
                    // With no exclusions applied, a missing package cannot be the cause, so the
                    // original error propagates unchanged.
                    if (packageSplit.applied.isEmpty()) {
                        throw error;
                    }
                    // Look through the cause chain for an excluded package that is no longer installed.
                    Throwable cause = error;
                    // Walks the cause chain and stops at a NameNotFoundException or at a cause
                    // whose message matches that name through StringsKt.contains; if the chain ends without
                    // a match, the original error is rethrown.
                    while (true) {
                        if (cause == null) {
                            throw error;
                        }
                        if (!(cause instanceof PackageManager.NameNotFoundException)) {
                            String message = cause.getMessage();
                            if (message == null) {
                                message = "";
                            }
                            if (!StringsKt.contains(message, "NameNotFoundException", true)) {
                                cause = cause.getCause();
                                continue;
                            }
                        }
                        break;
                    }
                    Log.w("VpnTunnel", "connect: package disappeared, retry without exclusions: " + error);
                    try {
                        // The tunnel is taken down before the retry; a failure here goes to
                        // u3.g_2.v and does not stop the retry.
                        tunnelHolder.backend.setState(tunnelHolder.tunnel, Tunnel.State.DOWN, null);
                    } catch (Throwable downError) {
                        u3.g_2.v(downError);
                    }
                    // After the retry, every requested package counts as skipped. For example,
                    // requested 5, applied 3 and skipped 2 becomes applied 0 and skipped 5.
                    skippedCount = packageSplit.requested;
                    str = VpnConfigUtils.removeExclusions(str);
                    StringReader stringReader2 = new StringReader(str);
                    Config config2 = Config.parse(new BufferedReader(stringReader2));
                    Tunnel.State upState2 = Tunnel.State.UP;
                    // The retry is not guarded, so a second failure propagates out of the action.
                    state = tunnelHolder.backend.setState(tunnelHolder.tunnel, upState2, config2);
                    retriedWithoutExclusions = true;
                    appliedCount = 0;
                }
                Log.d("VpnTunnel", "connect: setState -> " + state);
                try {
                    // Kill-switch mode is set only after the state change; a failure here is
                    // passed to u3.g_2.v and does not fail the connect.
                    tunnelHolder.backend.setBackendMode(new Backend.BackendMode.KillSwitch(SetsKt.emptySet(), true, true));
                } catch (Throwable modeError) {
                    u3.g_2.v(modeError);
                }
                AssetBypassLoader.onTunnelConnected();
                // isUp is false whenever the backend returns any state other than UP, even if no
                // exception was thrown.
                boolean isUp = state == Tunnel.State.UP;
                int requested = packageSplit.requested;
                String checksum3 = splitTunnelingConfig != null ? splitTunnelingConfig.getChecksum() : null;
                // The expected checksum is reported only when a split config was loaded, so the
                // caller can compare it with checksum3.
                String expectedChecksum = splitTunnelingConfig != null ? "73a3ff38790690a033a325d460239302513f7f89" : null;
                String tunnelConfigChecksum = coreBypassResult != null ? coreBypassResult.checksum : null;
                // The version falls back to the bypass checksum when the config declares no
                // version.
                String version = coreBypassConfig != null ? coreBypassConfig.getVersion() : null;
                if (version == null && coreBypassResult != null) {
                    version = coreBypassResult.checksum;
                }
                String source = resolvedConfig != null ? resolvedConfig.source : null;
                if (source == null) {
                    source = "none";
                }
                // Without a bypass result, every bypass count is 0 and excludedDomains is null.
                connectResult = new ConnectResult(isUp, requested, appliedCount, skippedCount, retriedWithoutExclusions, checksum3, expectedChecksum, tunnelConfigChecksum, version, source, resolvedConfig != null ? resolvedConfig.timestamp : null, coreBypassResult != null ? coreBypassResult.ipv4Total : 0, coreBypassResult != null ? coreBypassResult.ipv4Bypassed : 0, coreBypassResult != null ? coreBypassResult.ipv6Total : 0, coreBypassResult != null ? coreBypassResult.ipv6Bypassed : 0, coreBypassResult != null ? coreBypassResult.totalRules : 0, coreBypassResult != null ? coreBypassResult.domainCount : 0, coreBypassResult != null ? coreBypassResult.hostCount : 0, coreBypassResult != null ? coreBypassResult.excludedDomains : null, coreBypassResult != null ? coreBypassResult.skipped : 0);
            } catch (Throwable failure) {
                // The throw statement is never reached normally, because sneakyThrow always
                // throws; its return type exists only so this line compiles as a throw.
                throw sneakyThrow(failure);
            }
        }
        return connectResult;
    }

    // Rethrows checked exceptions from the backend unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so it never fails, and the original throwable leaves
        // with its own type and stack.
        throw (T) throwable;
    }
}
