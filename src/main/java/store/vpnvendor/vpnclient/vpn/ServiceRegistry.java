package store.vpnvendor.vpnclient.vpn;

import C3.AppContainer;

/** The services' view of the app's container. */
public final class ServiceRegistry {
    public final AppContainer container;

    public ServiceRegistry(AppContainer container) {
        this.container = container;
    }
}
