/*
 * Keeps a connection in step with network availability across an Android lifecycle. On create it
 * watches network type changes. It calls connect when any network is present and disconnect when
 * none is. The network subscription lives in lifecycleDisposables, while connect and disconnect
 * subscriptions go into disposables. connect clears disposables before starting, and onDestroy
 * clears both containers.
 */
package cu.todus.android.connection;

import android.annotation.SuppressLint;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.AppSchedulers;
import unnamed.ConnectionOwner;
import unnamed.DisposableBag;
import unnamed.DisposableExtensions;
import unnamed.Logging;
import unnamed.SubscriptionHandle;

public final class ConnectionLifeCycleObserver implements LifecycleObserver {

    public Logging.Logger errorHandler;

    public RxNetworkBroadcast networkBroadcast;

    public DisposableBag disposables;

    public ConnectionOwner connection;

    private final DisposableBag lifecycleDisposables = new DisposableBag();


    public final void connect() {
        disposables.clear();
        // Errors go through RetryOnErrorFunction first, so the subscriber only sees an error once
        // retrying ends, and then logs it.
        SubscriptionHandle subscription = connection.connect()
            .toObservable()
            .doOnError(error -> {
                // Drop the connection's subscriptions and start over with a fresh container
                connection.getDisposables().dispose();
                connection.getDisposables().clear();

                connection.setDisposables(new DisposableBag());
            })
            .retryWhen(RetryOnErrorFunction.INSTANCE)
            .subscribeOn(AppSchedulers.connectionScheduler())
            .subscribe(NoOpConsumer.INSTANCE, error -> getErrorHandler().error(error));
        // Holding the subscription here ties it to the next clear in connect or onDestroy.
        DisposableExtensions.addTo(subscription, disposables);
    }

    public final void disconnect() {
        SubscriptionHandle subscription = connection.disconnect()
            .doOnError(error -> getErrorHandler().error(error))
            .subscribeOn(AppSchedulers.backgroundScheduler())
            .subscribe(NoOpAction.INSTANCE, error -> getErrorHandler().error(error));
        // disconnect does not clear first, so this subscription sits beside any connect
        // subscription until the next connect or onDestroy.
        DisposableExtensions.addTo(subscription, disposables);
    }

    public final Logging.Logger getErrorHandler() {
        return errorHandler;
    }

    @SuppressLint("CheckResult")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onResume() {
        SubscriptionHandle networkSubscription = networkBroadcast.observeNetworkType()
            .subscribeOn(AppSchedulers.backgroundScheduler())
            .observeOn(AppSchedulers.backgroundScheduler())
            .subscribe(networkType -> {
                // Any type other than TYPE_NOT_CONNECTED counts as connected, so a switch between
                // two network types calls connect again and restarts the attempt.
                if (networkType != RxNetworkBroadcast.NetworkType.TYPE_NOT_CONNECTED) {
                    this.connect();
                } else {
                    this.disconnect();
                }
            }, error -> getErrorHandler().error(error));
        // Kept apart from disposables so that connect's clear does not end network observation.
        DisposableExtensions.addTo(networkSubscription, lifecycleDisposables);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Clearing the network subscription first stops further connect or disconnect calls before
        // their subscriptions are cleared.
        lifecycleDisposables.clear();
        disposables.clear();
    }
}
