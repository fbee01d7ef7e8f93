/*
 * Builds the app's injected objects for Koin: each instance carries a fixed index, and invoke
 * switches on it to return one product. Cases 3 onward read the first argument as a Koin Scope and
 * the second as a ParametersHolder, pull dependencies from the scope by Kotlin class, and
 * construct the result; cases 0 to 2 only cast and pass arguments through. The products chain
 * through those lookups: case 11 asks for a File, the type case 10 returns, and buildHttpClient
 * asks for the Cache, logging interceptor, ImageRepository and AuthInterceptor that cases 11, 12,
 * 14 and 15 return. The Retrofit of case 20 and the integrity API of case 30 pick an OkHttpClient
 * by StringQualifier and take the converter built on case 18's Gson. Cases 6 and 7 share
 * buildHttpClient, which switches on the same index again.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import billing.BillingManager;
import billing.InAppBilling;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;
import com.lyft.kronos.DefaultParam;
import com.lyft.kronos.KronosClock;
import com.lyft.kronos.internal.AndroidSystemClock;
import com.lyft.kronos.internal.KronosClockImpl;
import com.lyft.kronos.internal.SharedPreferenceSyncResponseCache;
import com.lyft.kronos.internal.ntp.DatagramFactoryImpl;
import com.lyft.kronos.internal.ntp.DnsResolverImpl;
import com.lyft.kronos.internal.ntp.SntpClient;
import com.lyft.kronos.internal.ntp.SntpResponseCacheImpl;
import com.lyft.kronos.internal.ntp.SntpServiceImpl;

import connectivity.NetworkMonitor;

import core.AppConfig;
import editor.EditorRepository;
import core.ImageStorage;
import data.ProfileRepository;
import data.UserRepository;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lifecycle.AppStateTracker;

import modules.LoggerHolder;
import modules.RequestLogger;
import modules.SecondaryLoggerHolder;

import network.AssetStore;
import network.AuthInterceptor;
import network.ImageRepository;
import app.network.IntegrityApi;
import network.RequestTagger;
import app.network.IxveLioApi;
import app.network.TokenProvider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.ui.ServiceHolder;

import ixvelio.app.remove.R;
import ixvelio.app.remove.repository.SubscriptionRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.module.Module;

import static org.koin.android.ext.koin.ModuleExtKt.androidApplication;
import static org.koin.android.ext.koin.ModuleExtKt.androidContext;

// Dependency definitions; the index picks which object is built.
public final class ServiceDefinitions extends Lambda implements Function2 {
    /**
     * Each constant fixes one index for invoke. Indexes 0 to 28 have their own case; 29, and any
     * index outside that range other than 30, falls into the default case, which builds
     * ProfileRepository.
     */
    public static final ServiceDefinitions PASS_THROUGH = new ServiceDefinitions(0);
    /**
     * Index 1 passes the first argument to ag.g_2.r and returns null.
     */
    public static final ServiceDefinitions NO_OP = new ServiceDefinitions(1);
    /**
     * Index 2 hands back its first argument typed as SlotArrays.
     */
    public static final ServiceDefinitions SELF_PARAM = new ServiceDefinitions(2);
    public static final ServiceDefinitions NETWORK_MONITOR = new ServiceDefinitions(3);
    public static final ServiceDefinitions SERVICE_HOLDER = new ServiceDefinitions(4);
    public static final ServiceDefinitions APP_STATE_TRACKER = new ServiceDefinitions(5);
    /**
     * Index 6 takes buildHttpClient's full branch, with ImageRepository, RequestTagger,
     * AuthInterceptor as authenticator, and the RequestLogger event listener.
     */
    public static final ServiceDefinitions AUTH_CLIENT = new ServiceDefinitions(6);
    /**
     * Index 7 takes buildHttpClient's default branch, which has none of those four.
     */
    public static final ServiceDefinitions NO_AUTH_CLIENT = new ServiceDefinitions(7);
    public static final ServiceDefinitions IMAGE_LOADER = new ServiceDefinitions(8);
    public static final ServiceDefinitions ASSET_STORE = new ServiceDefinitions(9);
    /**
     * Index 10 returns the cache directory as a File, not a Cache.
     */
    public static final ServiceDefinitions CACHE_DIR = new ServiceDefinitions(10);
    public static final ServiceDefinitions HTTP_CACHE = new ServiceDefinitions(11);
    public static final ServiceDefinitions LOGGING_INTERCEPTOR = new ServiceDefinitions(12);
    public static final ServiceDefinitions TOKEN_PROVIDER = new ServiceDefinitions(13);
    public static final ServiceDefinitions IMAGE_REPOSITORY = new ServiceDefinitions(14);
    public static final ServiceDefinitions AUTH_INTERCEPTOR = new ServiceDefinitions(15);
    public static final ServiceDefinitions REQUEST_TAGGER = new ServiceDefinitions(16);
    public static final ServiceDefinitions HTTP_INSPECTOR = new ServiceDefinitions(17);
    public static final ServiceDefinitions GSON = new ServiceDefinitions(18);
    public static final ServiceDefinitions GSON_CONVERTER_FACTORY = new ServiceDefinitions(19);
    public static final ServiceDefinitions RETROFIT = new ServiceDefinitions(20);
    /**
     * Cases 4 and 13 look this clock up by type.
     */
    public static final ServiceDefinitions KRONOS_CLOCK = new ServiceDefinitions(21);
    public static final ServiceDefinitions IMAGE_STORAGE = new ServiceDefinitions(22);
    public static final ServiceDefinitions EDITOR_REPOSITORY = new ServiceDefinitions(23);
    public static final ServiceDefinitions APP_CONFIG = new ServiceDefinitions(24);
    public static final ServiceDefinitions SUBSCRIPTION_REPOSITORY = new ServiceDefinitions(25);
    public static final ServiceDefinitions USER_REPOSITORY = new ServiceDefinitions(26);
    public static final ServiceDefinitions BILLING_MANAGER = new ServiceDefinitions(27);
    public static final ServiceDefinitions IN_APP_BILLING = new ServiceDefinitions(28);
    public static final ServiceDefinitions PROFILE_REPOSITORY = new ServiceDefinitions(29);
    /** IntegrityApi on its own Retrofit with the "noAuth" client. */
    public static final ServiceDefinitions NO_AUTH_INTEGRITY_API = new ServiceDefinitions(30);
    /**
     * Fixed at construction; invoke and buildHttpClient both switch on it, so one instance always
     * builds the same kind of object.
     */
    public final int index;

    public ServiceDefinitions(int index) {
        // Arity 2 for Kotlin's Lambda base, matching the two arguments of Function2.invoke.
        super(2);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the arguments itself, so a wrong argument type surfaces as
        // ClassCastException. A null Scope or ParametersHolder surfaces as the exception from
        // Intrinsics.checkNotNullParameter, whose label string only names the parameter in that
        // message.
        switch (this.index) {
            // Returns the first argument unchanged. The cast throws ClassCastException if the
            // second argument is neither null nor a CoroutineContext.Element.
            case 0:
                kotlin.coroutines.CoroutineContext.Element completion = (kotlin.coroutines.CoroutineContext.Element) obj2;
                return obj;
            case 1:
                // The call happens before the second argument is cast, so it runs even when that
                // cast then throws.
                ag.g_2.r(obj);
                kotlin.coroutines.CoroutineContext.Element completion2 = (kotlin.coroutines.CoroutineContext.Element) obj2;
                return null;
            case 2:
                // Throws ClassCastException unless the first argument is null or a SlotArrays.
                SlotArrays slotArrays = (SlotArrays) obj;
                kotlin.coroutines.CoroutineContext.Element completion3 = (kotlin.coroutines.CoroutineContext.Element) obj2;
                return slotArrays;
            case 3:
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // androidContext reads the Context Koin was started with, and throws when Koin was
                // started without one.
                Context context = androidContext(scope);
                return new NetworkMonitor(context);
            case 4:
                Scope scope2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Resolved by type alone, so ServiceHolder gets whatever KronosClock the scope
                // yields, such as the one case 21 builds.
                KronosClock kronosClock = scope2.get(Reflection.getOrCreateKotlinClass(KronosClock.class), null, null);
                return new ServiceHolder(kronosClock);
            case 5:
                Scope scope3 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope3, "$this$factory");
                Intrinsics.checkNotNullParameter(it3, "it");
                // androidApplication gives the Application object, a narrower type than the
                // Context from androidContext.
                Application application = androidApplication(scope3);
                Module logger = LoggerHolder.logger;
                return new AppStateTracker(application);
            case 6:
                return buildHttpClient((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return buildHttpClient((Scope) obj, (ParametersHolder) obj2);
            case 8:
                Scope scope4 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope4, "$this$factory");
                Intrinsics.checkNotNullParameter(it4, "it");
                Application application2 = androidApplication(scope4);
                Module logger2 = LoggerHolder.logger;
                a7.g_2 loaderBuilder = new a7.g_2(application2);
                loaderBuilder.defaults = l7.a_2.a(loaderBuilder.defaults, null, null, 1, 24575);
                // The options are read from the builder before they are replaced. The rebuilt
                // value therefore keeps every setting except respectCacheHeaders.
                q7.ImageLoaderOptions options = loaderBuilder.options;
                boolean addLastModifiedToFileCacheKey = options.addLastModifiedToFileCacheKey;
                boolean networkObserverEnabled = options.networkObserverEnabled;
                int bitmapFactoryMaxParallelism = options.bitmapFactoryMaxParallelism;
                int bitmapFactoryExifOrientationPolicy = options.bitmapFactoryExifOrientationPolicy;
                // Rebuilt with respectCacheHeaders switched off.
                loaderBuilder.options = new q7.ImageLoaderOptions(addLastModifiedToFileCacheKey, networkObserverEnabled, false, bitmapFactoryMaxParallelism, bitmapFactoryExifOrientationPolicy);
                // build() runs after both the defaults and the options have been replaced on the
                // builder.
                return loaderBuilder.build();
            case 9:
                Scope scope5 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope5, "$this$single");
                Intrinsics.checkNotNullParameter(it5, "it");
                Context context2 = androidContext(scope5);
                return new AssetStore(context2);
            case 10:
                Scope scope6 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope6, "$this$factory");
                Intrinsics.checkNotNullParameter(it6, "it");
                Context context3 = androidContext(scope6);
                Module logger3 = LoggerHolder.logger;
                File cacheDir = context3.getCacheDir();
                // The folder sits under the app's cache directory, which Android may clear when
                // storage runs low.
                File file = new File(cacheDir, "HttpCache");
                // The result of mkdir is not checked. It returns false when the folder already
                // exists, and the same File is returned either way.
                file.mkdir();
                return file;
            case 11:
                Scope scope7 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope7, "$this$factory");
                Intrinsics.checkNotNullParameter(it7, "it");
                // Looked up by type with no qualifier, which matches the File returned by case 10.
                File file2 = scope7.get(Reflection.getOrCreateKotlinClass(File.class), null, null);
                Module logger4 = LoggerHolder.logger;
                // 10L * 1024 * 1024 = 10,485,760 bytes (10 MiB) is the cache's size limit on disk.
                // The L suffix keeps the multiplication in long.
                return new Cache(file2, 10L * 1024 * 1024);
            case 12:
                Scope scope8 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope8, "$this$factory");
                Intrinsics.checkNotNullParameter(it8, "it");
                Module logger5 = LoggerHolder.logger;
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                // Level.NONE logs nothing, so this interceptor leaves requests unlogged until its
                // level is raised.
                loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
                return loggingInterceptor;
            case 13:
                Scope scope9 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope9, "$this$single");
                Intrinsics.checkNotNullParameter(it9, "it");
                KronosClock kronosClock2 = scope9.get(Reflection.getOrCreateKotlinClass(KronosClock.class), null, null);
                Application application3 = androidApplication(scope9);
                AssetStore assetStore = scope9.get(Reflection.getOrCreateKotlinClass(AssetStore.class), null, null);
                // The four lookups run in the order written, and their results go to TokenProvider
                // in the same order.
                IntegrityApi integrityApi = scope9.get(Reflection.getOrCreateKotlinClass(IntegrityApi.class), null, null);
                Module logger6 = LoggerHolder.logger;
                return new TokenProvider(kronosClock2, application3, assetStore, integrityApi);
            case 14:
                Scope scope10 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope10, "$this$factory");
                Intrinsics.checkNotNullParameter(it10, "it");
                // ImageRepository here and AuthInterceptor in case 15 both resolve TokenProvider
                // by type, so they reach the same instance whenever the scope keeps only one.
                TokenProvider tokenProvider = scope10.get(Reflection.getOrCreateKotlinClass(TokenProvider.class), null, null);
                Application application4 = androidApplication(scope10);
                Module logger7 = LoggerHolder.logger;
                // buildHttpClient's index 6 branch adds this type to its interceptor list, second
                // after the plain Interceptor lookup.
                return new ImageRepository(tokenProvider, application4);
            case 15:
                Scope scope11 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope11, "$this$factory");
                Intrinsics.checkNotNullParameter(it11, "it");
                TokenProvider tokenProvider2 = scope11.get(Reflection.getOrCreateKotlinClass(TokenProvider.class), null, null);
                Module logger8 = LoggerHolder.logger;
                // Index 6 is the only client branch that asks for this type.
                return new AuthInterceptor(tokenProvider2);
            case 16:
                Scope scope12 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope12, "$this$factory");
                Intrinsics.checkNotNullParameter(it12, "it");
                Module logger9 = LoggerHolder.logger;
                // Only the index 6 client adds this tagger, right after ImageRepository.
                return new RequestTagger();
            case 17:
                Scope scope13 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope13, "$this$factory");
                Intrinsics.checkNotNullParameter(it13, "it");
                Application application5 = androidApplication(scope13);
                Module logger10 = LoggerHolder.logger;
                Context context4 = new i.a_2(application5).d;
                // m9.a_2 is the type both client branches look up and add as their last
                // application interceptor.
                return new m9.a_2(context4);
            case 18:
                Scope scope14 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope14, "$this$factory");
                Intrinsics.checkNotNullParameter(it14, "it");
                Module logger11 = SecondaryLoggerHolder.logger;
                Excluder defaults = Excluder.DEFAULT;
                LongSerializationPolicy policy = LongSerializationPolicy.DEFAULT;
                FieldNamingStrategy namingStrategy = FieldNamingPolicy.IDENTITY;
                HashMap creators = new HashMap<>();
                ArrayList factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                int defaultValue = DateFormat.DEFAULT;
                // DOUBLE and LAZILY_PARSED_NUMBER are the number strategies Gson's own builder
                // uses by default, for Object and Number targets respectively.
                ToNumberStrategy objectStrategy = ToNumberPolicy.DOUBLE;
                ToNumberStrategy numberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
                int size = factories.size();
                // Room for both lists plus three; with the two empty lists here that is 0 + 0 + 3
                // = 3.
                int capacity = hierarchyFactories.size() + size + 3;
                // Both lists are appended in reverse order.
                ArrayList combined = new ArrayList<>(capacity);
                combined.addAll(factories);
                Collections.reverse(combined);
                // Example: factories [A, B] and hierarchyFactories [C] would give [B, A, C]. Both
                // lists are empty here, so combined stays empty.
                ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchy);
                combined.addAll(reversedHierarchy);
                boolean supported = SqlTypesSupport.SUPPORTS_SQL_TYPES;
                // Case 19 looks up eg.n_2 by type and reads its gson field.
                return new eg.n_2(defaults, namingStrategy, creators, true, true, policy, factories, hierarchyFactories, combined, objectStrategy, numberStrategy);
            case 19:
                Scope scope15 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope15, "$this$factory");
                Intrinsics.checkNotNullParameter(it15, "it");
                eg.n_2 gson = scope15.get(Reflection.getOrCreateKotlinClass(eg.n_2.class), null, null);
                Module logger12 = SecondaryLoggerHolder.logger;
                // The converter uses this one Gson instance for both request and response bodies.
                return GsonConverterFactory.create(gson.gson);
            case 20:
                Scope scope16 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope16, "$this$single");
                Intrinsics.checkNotNullParameter(it16, "it");
                Context context5 = androidApplication(scope16);
                // The lookup key is the OkHttpClient type plus the "auth" qualifier together. If
                // the qualifier changes here alone, a different client is found, or none.
                StringQualifier qualifier = new StringQualifier("auth");
                OkHttpClient httpClient = scope16.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier, null);
                GsonConverterFactory converter = scope16.get(Reflection.getOrCreateKotlinClass(GsonConverterFactory.class), null, null);
                Module logger13 = SecondaryLoggerHolder.logger;
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.client(httpClient);
                // Retrofit's baseUrl throws IllegalArgumentException unless the URL's path ends in
                // "/", so the resource value must keep its trailing slash.
                builder.baseUrl(context5.getString(R.string.base_endpoint));
                builder.addConverterFactory(converter);
                // build() throws when no base URL was set. Converters are consulted in the order
                // added, and this builder adds only the one.
                return builder.build();
            case 21:
                Scope scope17 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope17, "$this$single");
                Intrinsics.checkNotNullParameter(it17, "it");
                Context context6 = androidApplication(scope17);
                Module logger14 = SecondaryLoggerHolder.logger;
                // Kronos' default hosts and timings, passed to SntpServiceImpl in this order.
                List ntpHosts = DefaultParam.INSTANCE.getNTP_HOSTS();
                long requestTimeoutMs = DefaultParam.INSTANCE.getTIMEOUT_MS();
                long minWaitTimeBetweenSyncMs = DefaultParam.INSTANCE.getMIN_WAIT_TIME_BETWEEN_SYNC_MS();
                long cacheExpirationMs = DefaultParam.INSTANCE.getCACHE_EXPIRATION_MS();
                long maxNtpResponseTimeMs = DefaultParam.INSTANCE.getMAX_NTP_RESPONSE_TIME_MS();
                Intrinsics.checkNotNullParameter(ntpHosts, "ntpHosts");
                AndroidSystemClock localClock = new AndroidSystemClock();
                // Only this app can read the file.
                SharedPreferences sharedPreferences = context6.getSharedPreferences("com.lyft.kronos.shared_preferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                // The private preferences file becomes the storage handed to SntpResponseCacheImpl
                // below.
                SharedPreferenceSyncResponseCache storage = new SharedPreferenceSyncResponseCache(sharedPreferences);
                // The local clock must not itself be a KronosClock. If it is,
                // IllegalArgumentException is thrown before any sync object is built.
                if ((Object) localClock instanceof KronosClock) {
                    throw new IllegalArgumentException("Local clock should implement Clock instead of KronosClock");
                }
                DnsResolverImpl dnsResolver = new DnsResolverImpl();
                DatagramFactoryImpl datagramFactory = new DatagramFactoryImpl();
                // The one localClock instance is shared by the client, the response cache, the
                // service and the returned clock.
                SntpClient sntpClient = new SntpClient(localClock, dnsResolver, datagramFactory);
                SntpResponseCacheImpl ntpResponseCache = new SntpResponseCacheImpl(storage, localClock);
                // The null fourth argument and the five DefaultParam values follow
                // SntpServiceImpl's parameter order. Swapping two of the long timings would still
                // compile but change which limit each value sets.
                SntpServiceImpl ntpService = new SntpServiceImpl(sntpClient, localClock, ntpResponseCache, null, ntpHosts, requestTimeoutMs, minWaitTimeBetweenSyncMs, cacheExpirationMs, maxNtpResponseTimeMs);
                return new KronosClockImpl(ntpService, localClock);
            case 22:
                Scope scope18 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope18, "$this$single");
                Intrinsics.checkNotNullParameter(it18, "it");
                // ImageStorage gets the Context from androidContext, not the Application.
                Context context7 = androidContext(scope18);
                return new ImageStorage(context7);
            case 23:
                Scope scope19 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope19, "$this$single");
                Intrinsics.checkNotNullParameter(it19, "it");
                return new EditorRepository();
            case 24:
                Scope scope20 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope20, "$this$single");
                Intrinsics.checkNotNullParameter(it20, "it");
                // Returns the existing AppConfig.INSTANCE on every call rather than a new object.
                return AppConfig.INSTANCE;
            case 25:
                Scope scope21 = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope21, "$this$single");
                Intrinsics.checkNotNullParameter(it21, "it");
                // Here the Context comes from a scope lookup, not from androidContext() as in other
                // cases.
                Context context8 = scope21.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                AppConfig appConfig = scope21.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                IxveLioApi ixveLioApi = scope21.get(Reflection.getOrCreateKotlinClass(IxveLioApi.class), null, null);
                // The three lookups feed SubscriptionRepository in the order context, config, API.
                return new SubscriptionRepository(context8, appConfig, ixveLioApi);
            case 26:
                Scope scope22 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope22, "$this$single");
                Intrinsics.checkNotNullParameter(it22, "it");
                return new UserRepository(androidApplication(scope22));
            case 27:
                Scope scope23 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope23, "$this$single");
                Intrinsics.checkNotNullParameter(it23, "it");
                Application application6 = androidApplication(scope23);
                // The Application is the only input of BillingManager; nothing is resolved from
                // the scope.
                return new BillingManager(application6);
            case 28:
                Scope scope24 = (Scope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope24, "$this$single");
                Intrinsics.checkNotNullParameter(it24, "it");
                Application application7 = androidApplication(scope24);
                // The default case looks up InAppBilling by type, which is the type built here.
                return new InAppBilling(application7);
            // The integrity service's own Retrofit, like case 20's but on the "noAuth" client: on the
            // "auth" client, TokenProvider would need itself (IntegrityApi, client, AuthInterceptor).
            case 30:
                Scope scope26 = (Scope) obj;
                // Unlike the other cases, the second argument is never read or cast, and neither
                // argument goes through checkNotNullParameter.
                Context context9 = androidContext(scope26);
                OkHttpClient noAuthClient = scope26.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), new StringQualifier("noAuth"), null);
                GsonConverterFactory integrityConverter = scope26.get(Reflection.getOrCreateKotlinClass(GsonConverterFactory.class), null, null);
                Retrofit.Builder integrityBuilder = new Retrofit.Builder();
                integrityBuilder.client(noAuthClient);
                integrityBuilder.baseUrl(context9.getString(R.string.base_endpoint));
                integrityBuilder.addConverterFactory(integrityConverter);
                // Returns the IntegrityApi proxy rather than the Retrofit. Each call builds a new
                // Retrofit, so none is shared with case 20.
                return integrityBuilder.build().create(IntegrityApi.class);
            default:
                Scope scope25 = (Scope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope25, "$this$single");
                Intrinsics.checkNotNullParameter(it25, "it");
                Application application8 = androidApplication(scope25);
                IxveLioApi ixveLioApi2 = scope25.get(Reflection.getOrCreateKotlinClass(IxveLioApi.class), null, null);
                InAppBilling inAppBilling = scope25.get(Reflection.getOrCreateKotlinClass(InAppBilling.class), null, null);
                // The lookups run before construction, so ProfileRepository is only built once
                // IxveLioApi and InAppBilling both resolve.
                return new ProfileRepository(application8, ixveLioApi2, inAppBilling);
        }
    }

    /**
     * Builds an OkHttpClient. Index 6 gets the cache, the logging interceptor, four interceptors,
     * AuthInterceptor and the request logger. Any other index gets only the cache, the logging
     * interceptor, and the gzip and app-state interceptors. Each of the three timeouts is 15 seconds unless the config
     * supplies a value. Example: a config value of 30 gives 30 seconds for all three; null gives
     * 15.
     */
    public final OkHttpClient buildHttpClient(Scope scope, ParametersHolder it) {
        int index = this.index;
        // Each timeout starts at 15 seconds and is overwritten only when the config returns a
        // non-null value.
        long firstTimeout = 15;
        long secondTimeout = 15;
        long thirdTimeout = 15;
        switch (index) {
            case 6:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                Cache cache = scope.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                HttpLoggingInterceptor loggingInterceptor = scope.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null);
                ImageRepository imageRepository = scope.get(Reflection.getOrCreateKotlinClass(ImageRepository.class), null, null);
                AuthInterceptor authInterceptor = scope.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null);
                // Resolved by the plain Interceptor type with no qualifier, so whichever
                // definition the scope holds for that type is used.
                Interceptor gzipRequestInterceptor = scope.get(Reflection.getOrCreateKotlinClass(Interceptor.class), null, null);
                RequestTagger requestTagger = scope.get(Reflection.getOrCreateKotlinClass(RequestTagger.class), null, null);
                m9.a_2 appStateInterceptor = scope.get(Reflection.getOrCreateKotlinClass(m9.a_2.class), null, null);
                Module logger = LoggerHolder.logger;
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.cache(cache);
                // A network interceptor sees each request as it goes on the wire, and OkHttp skips
                // it for responses served from the cache.
                builder.addNetworkInterceptor(loggingInterceptor);
                // interceptors() is the builder's own mutable list, so these adds configure the
                // client directly. Application interceptors run in list order: the plain
                // Interceptor first and the m9.a_2 one last.
                List interceptors = builder.interceptors();
                interceptors.add(gzipRequestInterceptor);
                interceptors.add(imageRepository);
                interceptors.add(requestTagger);
                interceptors.add(appStateInterceptor);
                // AuthInterceptor is installed as the authenticator, not added to the interceptor
                // list, so OkHttp calls it only after a response asks for credentials.
                builder.authenticator(authInterceptor);
                AppConfig appConfig = AppConfig.INSTANCE;
                // The config is read again before each timeout, so a value that changed between
                // reads would give the three timeouts different lengths.
                Long requestTimeoutInSecond = AppConfig.config().getRequestTimeoutInSecond();
                if (requestTimeoutInSecond != null) {
                    firstTimeout = requestTimeoutInSecond.longValue();
                }
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // Connect, read and write timeouts are set in that order. OkHttp treats 0 as no
                // timeout at all.
                builder.connectTimeout(firstTimeout, timeUnit);
                Long requestTimeoutInSecond2 = AppConfig.config().getRequestTimeoutInSecond();
                if (requestTimeoutInSecond2 != null) {
                    secondTimeout = requestTimeoutInSecond2.longValue();
                }
                builder.readTimeout(secondTimeout, timeUnit);
                Long requestTimeoutInSecond3 = AppConfig.config().getRequestTimeoutInSecond();
                if (requestTimeoutInSecond3 != null) {
                    thirdTimeout = requestTimeoutInSecond3.longValue();
                }
                builder.writeTimeout(thirdTimeout, timeUnit);
                // RequestLogger receives this client's call events; the default branch sets no
                // listener.
                builder.eventListener(new RequestLogger());
                // new OkHttpClient(builder) is what Builder.build() does, so every setting must be
                // on the builder before this line.
                return new OkHttpClient(builder);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                Cache cache2 = scope.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                HttpLoggingInterceptor loggingInterceptor2 = scope.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null);
                Interceptor gzipRequestInterceptor2 = scope.get(Reflection.getOrCreateKotlinClass(Interceptor.class), null, null);
                m9.a_2 appStateInterceptor2 = scope.get(Reflection.getOrCreateKotlinClass(m9.a_2.class), null, null);
                Module logger2 = LoggerHolder.logger;
                OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
                builder2.cache(cache2);
                builder2.addNetworkInterceptor(loggingInterceptor2);
                List interceptors2 = builder2.interceptors();
                interceptors2.add(gzipRequestInterceptor2);
                // Only two application interceptors here: the plain Interceptor lookup, then the
                // m9.a_2 one.
                interceptors2.add(appStateInterceptor2);
                AppConfig appConfig2 = AppConfig.INSTANCE;
                Long requestTimeoutInSecond4 = AppConfig.config().getRequestTimeoutInSecond();
                if (requestTimeoutInSecond4 != null) {
                    firstTimeout = requestTimeoutInSecond4.longValue();
                }
                TimeUnit timeUnit2 = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit2, "unit");
                builder2.connectTimeout(firstTimeout, timeUnit2);
                Long requestTimeoutInSecond5 = AppConfig.config().getRequestTimeoutInSecond();
                if (requestTimeoutInSecond5 != null) {
                    secondTimeout = requestTimeoutInSecond5.longValue();
                }
                builder2.readTimeout(secondTimeout, timeUnit2);
                Long requestTimeoutInSecond6 = AppConfig.config().getRequestTimeoutInSecond();
                if (requestTimeoutInSecond6 != null) {
                    thirdTimeout = requestTimeoutInSecond6.longValue();
                }
                builder2.writeTimeout(thirdTimeout, timeUnit2);
                // Unlike index 6, this client has no authenticator and no event listener.
                return new OkHttpClient(builder2);
        }
    }
}
