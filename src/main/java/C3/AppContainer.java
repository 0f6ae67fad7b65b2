package C3;

/**
 * The app's object graph, built once in VpnClientApp.onCreate and reached through
 * VpnClientApp.getContainer(). The fields are declared wide; their readers cast them.
 */
public final class AppContainer {
    public Object appContext;
    public Object settings;
    public Object trustStore;
    public Object primaryConfig;
    public Object fallbackConfig;
    public Object prefsStore;
    public Object tunnelHolder;
    public Object remoteCoreBypass;
    public Object panelClients;
    public Object retryPolicy;
    public Object tunnelContext;
    public Object serviceRegistry;

    public AppContainer(int unused) {
    }
}
