/*
 * Resolves a single dependency from the Koin scope of an Android component each time invoke runs,
 * with the variant fixed at construction choosing the requested class. It keeps no cache, so
 * repeated calls repeat the lookup.
 */
package appstart;

import android.content.ComponentCallbacks;

import core.AppConfig;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.network.IxveLioApi;

import api.ApiService;

import ixvelio.app.remove.repository.SubscriptionRepository;

import app.ui.ServiceHolder;

/**
 * Lazy lookup of one dependency from the injection scope of the given callbacks. The variant picks
 * the type: 0 AppService, 1 AppConfig, 2 IxveLioApi, 3 ServiceHolder, anything else
 * SubscriptionRepository.
 */
public final class ServiceLocator extends Lambda implements Function0 {
    /**
     * Values outside 0 to 3 all fall to the default branch, so, for example, both 7 and -1 request
     * SubscriptionRepository.
     */
    public final int variant;
    public final ComponentCallbacks callbacks;

    public ServiceLocator(ComponentCallbacks componentCallbacks, int i) {
        super(0);
        this.variant = i;
        this.callbacks = componentCallbacks;
    }

    /**
     * Fetches the scope again on every call and passes no qualifier and no parameters, so it
     * returns Koin's unqualified definition for the class. A missing definition makes Koin throw
     * instead of returning null.
     */
    @Override
    public final Object invoke() {
        int variant = this.variant;
        ComponentCallbacks componentCallbacks = this.callbacks;
        switch (variant) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(IxveLioApi.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null);
        }
    }
}
