package unnamed;

import android.os.Bundle;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A bridge between Firebase Analytics and Crashlytics.
 */
public class AnalyticsBridge {

  public final DeferredProvider<AnalyticsConnector> connectorProvider;

  /**
   * Will be {@link NoopRegistrar} until Firebase Analytics is available.
   */
  public volatile ListenerRegistrar listenerRegistrar;


  /**
   * Maintain a list of pending listeners, to register as soon as Analytics is present.
   */
  @GuardedBy("this")
  public final List<BreadcrumbListener> pendingListeners;

  /**
   * Will be no-op until Firebase Analytics is available.
   */
  public volatile EventLogger eventLogger;

  public AnalyticsBridge(DeferredProvider<AnalyticsConnector> connectorProvider) {
    this(connectorProvider, new NoopRegistrar(), new NoopEventLogger());
  }

  public AnalyticsBridge(
      DeferredProvider<AnalyticsConnector> connectorProvider,
      @NonNull ListenerRegistrar listenerRegistrar,
      @NonNull EventLogger eventLogger) {
    this.connectorProvider = connectorProvider;
    this.listenerRegistrar = listenerRegistrar;
    this.pendingListeners = new ArrayList<>();

    this.eventLogger = eventLogger;

    // Subscribed last, so the callback finds pendingListeners and both defaults already assigned.
    subscribeToConnector();
  }

  private void forwardEvent(String name, Bundle data) {
    // eventLogger is volatile, so this unlocked read sees the logger stored by
    // onConnectorAvailable.
    eventLogger.logEvent(name, data);
  }

  private void addListener(BreadcrumbListener listener) {
    // If we have not yet connected to a real implementation of Analytics, start buffering
    // listeners. Otherwise, register listeners directly.
    // This would be racy if it wasn't synchronized. Either this method gets called before the
    // registrar is updated (in which case we will add listeners to the pending list, and flush
    // the list once we obtain an Analytics implementation), or it gets called after (in which case
    // we will add listeners directly).
    synchronized (this) {
      if (listenerRegistrar instanceof NoopRegistrar) {
        pendingListeners.add(listener);
      }
      listenerRegistrar.registerListener(listener);
    }
  }

  private void onConnectorAvailable(Provider<AnalyticsConnector> p) {
    Logger.getLogger().debug("AnalyticsConnector now available.");

    AnalyticsConnector connector = p.get();

    ConnectorWrapper connectorWrapper = new ConnectorWrapper(connector);

    RegistrationCallbacks callbacks = new RegistrationCallbacks();
    // A null handle means neither origin registered, and the bridge keeps its no-op registrar and
    // logger.
    if (registerCrashlyticsListener(connector, callbacks) != null) {
      Logger.getLogger().debug("Registered Firebase Analytics listener.");
      // We should fail gracefully and remain a no-op if we can't register this listener.

      ListenerGroup group = new ListenerGroup();

      DebouncedListener listener =
          new DebouncedListener(
              connectorWrapper, 500,
              TimeUnit.MILLISECONDS);

      // Pending listeners are copied and both fields swapped in one locked block. The list is
      // never cleared, but addListener stops appending once the registrar is no longer no-op.
      synchronized (this) {
        for (BreadcrumbListener pendingListener : pendingListeners) {
          group.registerListener(pendingListener);
        }
        // The callbacks get the group and listener before they are stored in the fields.
        callbacks.setListenerGroup(group);
        callbacks.setDebouncedListener(listener);
        this.listenerRegistrar = group;
        this.eventLogger = listener;
      }
    } else {
      Logger.getLogger().warning("Could not register Firebase Analytics listener; a listener is already registered.");
    }
  }

  public static AnalyticsConnector.AnalyticsConnectorHandle registerCrashlyticsListener(
      @NonNull AnalyticsConnector connector,
      @NonNull RegistrationCallbacks callbacks) {
    // Tries the "clx" origin first and "crash" second; returns null when both fail.
    AnalyticsConnector.AnalyticsConnectorHandle listenerRegistration =
        connector.registerAnalyticsConnectorListener("clx", callbacks);
    if (listenerRegistration == null) {
      Logger.getLogger().debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");
      // Try the fallback origin name instead
      listenerRegistration =
          connector.registerAnalyticsConnectorListener("crash", callbacks);
      if (listenerRegistration != null) {
        Logger.getLogger().warning("A new version of the Google Analytics for Firebase SDK is now available. For improved "
            + "performance and compatibility with Crashlytics, please update to the latest version.");
      }
    }
    return listenerRegistration;
  }

  /**
   * A callback that forwards events to the current event logger.
   */
  public EventLogger getEventHandler() {
    return (name, data) -> {
      // This will initially pass events to the NoopEventLogger since connectorProvider hasn't yet
      // returned an implementation. Eventually it may pass events to Firebase Analytics if we get
      // an implementation from connectorProvider.
      forwardEvent(name, data);
    };
  }

  public ListenerRegistrar getListenerRegistrar() {
    // Each call goes through addListener, so listeners added before Analytics is available are
    // buffered.
    return listener -> addListener(listener);
  }

  public final void subscribeToConnector() {
    connectorProvider.whenAvailable(
        p -> onConnectorAvailable(p));
  }
}
