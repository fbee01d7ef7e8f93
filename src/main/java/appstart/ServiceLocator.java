package appstart;

import android.content.ComponentCallbacks;

import config.AppConfig;

import functions.Function0;

import injection.Injection;

import lambdas.Lambda;
import lambdas.Reflection;

import app.network.IxveLioApi;

import services.AppService;

import ixvelio.app.remove.repository.SubscriptionRepository;

import app.ui.ServiceHolder;

/**
 * Lazy lookup of one dependency from the injection scope of the given callbacks. The variant picks
 * the type: 0 AppService, 1 AppConfig, 2 IxveLioApi, 3 ServiceHolder, anything else
 * SubscriptionRepository.
 */
public final class ServiceLocator extends Lambda implements Function0 {
    public final int variant;
    public final ComponentCallbacks callbacks;

    public ServiceLocator(ComponentCallbacks componentCallbacks, int i) {
        super(0);
        this.variant = i;
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ComponentCallbacks componentCallbacks = this.callbacks;
        switch (variant) {
            case 0:
                // Each call repeats the lookup; nothing is cached in this class.
                return Injection.scopeOf(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(AppService.class), null);
            case 1:
                return Injection.scopeOf(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(AppConfig.class), null);
            case 2:
                return Injection.scopeOf(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(IxveLioApi.class), null);
            case 3:
                return Injection.scopeOf(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(ServiceHolder.class), null);
            default:
                return Injection.scopeOf(componentCallbacks).get(null, Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null);
        }
    }
}
