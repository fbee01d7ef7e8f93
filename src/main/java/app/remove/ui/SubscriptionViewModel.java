/*
 * View model that tracks subscription status and per-feature daily usage limits, and runs one IO
 * job per URI action. The constructor sets up two event channels, each exposed as a flow, plus
 * state flows for purchase events, usage and subscription info, and then starts the initial load
 * and observe jobs. Usage checks compare the held SaveCounter against the limit from the daily
 * config. A purchase update is reduced to one pair whose fields are handed out under fixed keys,
 * and when an end time can be computed an expiry check is scheduled.
 */
package app.remove.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.c1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.m3_2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import api.ApiService;
import billing.BillingPlan;
import editor.EditorRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import model.SubscriptionInfo;
import ixvelio.app.remove.data.DailyLimitUsageConfig;
import ixvelio.app.remove.data.SaveCounter;
import ixvelio.app.remove.repository.SubscriptionRepository;
import state.BasicEvent;
import state.ErrorEvent;
import state.ErrorReason;
import dn.ScreenEvent;
import time.Period;
import time.PeriodType;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public class SubscriptionViewModel extends ViewModel {
    public final EditorRepository bitmapHandler;
    public final ApiService call;
    public final Context context;
    public final hj.k_2 dailyLimitConfig;
    /**
     * Built from effectEvents; emitError sends its ErrorEvent values through that channel.
     */
    public final jk.b_2 effectFlow;
    public final ik.e_2 effectEvents;
    public final jk.b_2 purchaseFlow;
    public final ik.e_2 purchaseEvents;
    public final jk.t0_2 purchaseFlowWrapper;
    /**
     * Starts at BasicEvent.NONE and is wrapped by purchaseFlowWrapper.
     */
    public final jk.j1_2 purchaseState;
    /**
     * While this is null, isOverLimit reports every feature as within its limit.
     */
    public SaveCounter saveCounter;
    public final SubscriptionRepository subscriptionRepository;
    /**
     * Starts with a SubscriptionInfo whose nine fields are all null.
     */
    public final jk.j1_2 subscriptionState;
    public final jk.j1_2 usageState;

    public SubscriptionViewModel(EditorRepository editorRepository, SubscriptionRepository subscriptionRepository, Context context, ApiService apiService) {
        // Each null argument throws at once, naming the parameter by the label given here.
        Intrinsics.checkNotNullParameter(editorRepository, "bitmapHandler");
        Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiService, "call");
        this.bitmapHandler = editorRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.context = context;
        this.call = apiService;
        ik.e_2 channel = m3_2.d(0, null, 7);
        this.purchaseEvents = channel;
        this.purchaseFlow = df.a_2.P(channel);
        jk.j1_2 stateFlow = com.facebook.appevents.p_2.a(BasicEvent.NONE);
        this.purchaseState = stateFlow;
        this.purchaseFlowWrapper = new jk.t0_2(stateFlow);
        ik.e_2 channel2 = m3_2.d(0, null, 7);
        this.effectEvents = channel2;
        this.effectFlow = df.a_2.P(channel2);
        this.usageState = com.facebook.appevents.p_2.a(0);
        this.subscriptionState = com.facebook.appevents.p_2.a(new SubscriptionInfo(null, null, null, null, null, null, null, null, null));
        this.dailyLimitConfig = new hj.k_2(c1_2.s);
        // Both initial jobs are created only after every field above is set, so they see a fully
        // built view model.
        m3_2.T(com.bumptech.glide.c_2.U(this), null, 0, new InitialLoadJob(this, null), 3);
        m3_2.T(com.bumptech.glide.c_2.U(this), null, 0, new InitialObserveJob(this, null), 3);
    }

    public final boolean isOverLimit(String str) {
        SaveCounter saveCounter;
        // No limit applies when W() is true or when no SaveCounter is held yet.
        if (com.bumptech.glide.c_2.W() || (saveCounter = this.saveCounter) == null) {
            return false;
        }
        Integer counter = getDailyLimitConfig().getCounter(str);
        // A feature with no configured limit is never over it; otherwise the count must reach the
        // limit. Example: with a limit of 3, a count of 2 gives false and a count of 3 gives true.
        return counter != null && saveCounter.getCounter(str) >= counter.intValue();
    }

    /**
     * isLimitReached and isLimited both return isOverLimit's answer unchanged.
     */
    public final boolean isLimitReached(String str) {
        return isOverLimit(str);
    }

    public final boolean isLimited(String str) {
        return isOverLimit(str);
    }

    /** Counts one use of a feature today and reloads the usage. */
    public final void recordFeatureUsage(String str) {
        // The counter is loaded afresh for the increment instead of being taken from the
        // saveCounter field, and the reload is launched afterwards.
        SaveCounter.load(com.bumptech.glide.c_2.K()).increment(str);
        reloadUsage();
    }

    /** A purchase came back from the premium screen: premium and the uses left are read again. */
    public void onPurchaseCompleted() {
        getSubscriptionRepository().refreshPremium();
        reloadUsage();
    }

    public final void reloadUsage() {
        m3_2.T(com.bumptech.glide.c_2.U(this), null, 0, new ReloadUsageJob(this, null), 3);
    }

    public final void resetCounters() {
        // reloadUsage is called once the reset job has been handed to T, not necessarily after
        // that job ends.
        m3_2.T(com.bumptech.glide.c_2.U(this), null, 0, new ResetCountersJob(this, null), 3);
        reloadUsage();
    }

    public EditorRepository getBitmapHandler() {
        return this.bitmapHandler;
    }

    public final DailyLimitUsageConfig getDailyLimitConfig() {
        return (DailyLimitUsageConfig) this.dailyLimitConfig.getValue();
    }

    public SubscriptionRepository getSubscriptionRepository() {
        return this.subscriptionRepository;
    }

    public final Object emitError(int i, ScreenEvent errorSource, Continuation continuation) {
        ErrorReason errorReason;
        // Code 1500 maps to SERVER_OUTAGE, 1600 to NETWORK, and any other code, such as 404, to
        // API. ErrorDialogButton finishes the host for SERVER_OUTAGE and runs its action for the
        // other two.
        if (i != 1500) {
            errorReason = i != 1600 ? ErrorReason.API : ErrorReason.NETWORK;
        } else {
            errorReason = ErrorReason.SERVER_OUTAGE;
        }
        // The error event carries no message, only the reason and its source screen event.
        Object send = this.effectEvents.g(new ErrorEvent(errorReason, null, errorSource), continuation);
        // COROUTINE_SUSPENDED is passed back when the send suspends, so the caller resumes later;
        // otherwise the send has finished and Unit is returned.
        return send == CoroutineSingletons.COROUTINE_SUSPENDED ? send : Unit.INSTANCE;
    }

    public final void processImageUri(Uri uri) {
        // Each process*Uri handler starts its own job in the view model scope on the IO
        // dispatcher, so the work leaves the caller's thread and is cancelled when the view model
        // is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProcessImageUriJob(this, uri, null));
    }

    public final void processPickedUri(Uri uri) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProcessPickedUriJob(this, uri, null));
    }

    public final void processCameraUri(Uri uri) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProcessCameraUriJob(this, uri, null));
    }

    public final void processGalleryUri(Uri uri) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProcessGalleryUriJob(this, uri, null));
    }

    public final void processShareUri(Uri uri) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProcessShareUriJob(this, uri, null));
    }

    public final void processEditUri(Uri uri) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProcessEditUriJob(this, uri, null));
    }

    public final void processSaveUri(Uri uri) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProcessSaveUriJob(this, uri, null));
    }

    public final void processExportUri(Uri uri) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProcessExportUriJob(this, uri, null));
    }

    public final void processDeleteUri(Uri uri) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProcessDeleteUriJob(this, uri, null));
    }

    public final void clearSession() {
        // Runs on the IO dispatcher like the URI jobs, but takes no input.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearSessionJob(this, null));
    }

    public final void loadPurchasesFor(String str) {
        m3_2.T(com.bumptech.glide.c_2.U(this), null, 0, new LoadPurchasesJob(this, str, null), 3);
    }

    /** The billing answer, as StateUpdateHandler hands it on. */
    public void onSubscriptionStatus(List list) {
        onPurchasesUpdated(list);
    }

    public void onPurchasesUpdated(List list) {
        // A null list throws; otherwise H0 picks one pair, which may be null, and
        // saveSubscriptionInfo copes with that.
        Intrinsics.checkNotNullParameter(list, "purchaseToBillingPlans");
        saveSubscriptionInfo((hj.g_2) ij.r_2.H0(list));
    }

    public final void saveSubscriptionInfo(hj.g_2 pair) {
        // The pair is also handed to a PurchaseUpdateJob before its fields are read below.
        m3_2.T(com.bumptech.glide.c_2.U(this), null, 0, new PurchaseUpdateJob(pair, null), 3);
        // IS_LIFETIME takes the plan's isLifetime value passed through M, or null when there is no
        // pair or plan.
        com.bumptech.glide.c_2.n0("IS_LIFETIME", df.a_2.M((pair != null && pair.d != null) ? ((BillingPlan) pair.d).isLifetime() : null), com.bumptech.glide.c_2.K());
        String str = "";
        // The pair's d field is read as a BillingPlan and its c field as a Purchase; every value
        // below falls back to empty or null when either one is missing.
        String subscriptionType = (pair != null && pair.d != null) ? ((BillingPlan) pair.d).getSubscriptionType() : null;
        if (subscriptionType == null) {
            subscriptionType = str;
        }
        com.bumptech.glide.c_2.p0(com.bumptech.glide.c_2.K(), "SUBSCRIPTION_TYPE", subscriptionType);
        // PRODUCT_ID ends up as H0 of the purchase's a(), or empty when there is no purchase or
        // that value is null.
        if (pair == null || pair.c == null || (str = (String) ij.r_2.H0(((Purchase) pair.c).a())) == null) {
            str = (pair != null && pair.c != null) ? (String) ij.r_2.H0(((Purchase) pair.c).a()) : null;
            if (str == null) {
                str = "";
            }
        }
        com.bumptech.glide.c_2.p0(com.bumptech.glide.c_2.K(), "PRODUCT_ID", str);
        // The token is read from the token field, falling back to purchaseToken when token is
        // absent.
        String optString = (pair != null && pair.c != null) ? ((Purchase) pair.c).c.optString("token", ((Purchase) pair.c).c.optString("purchaseToken")) : null;
        if (optString == null) {
            optString = "";
        }
        com.bumptech.glide.c_2.p0(com.bumptech.glide.c_2.K(), "PURCHASE_TOKEN", optString);
        String optString2 = (pair != null && pair.c != null) ? ((Purchase) pair.c).c.optString("orderId") : null;
        if (optString2 == null) {
            optString2 = "";
        }
        com.bumptech.glide.c_2.p0(com.bumptech.glide.c_2.K(), "ORDER_ID", optString2);
        SubscriptionRepository repository = getSubscriptionRepository();
        String packageName = (pair != null && pair.c != null) ? ((Purchase) pair.c).c.optString("packageName") : null;
        if (packageName == null) {
            packageName = "";
        }
        String productId = (pair != null && pair.c != null) ? (String) ij.r_2.H0(((Purchase) pair.c).a()) : null;
        if (productId == null) {
            productId = "";
        }
        // Fails on a missing repository before the URL is built
        repository.getClass();
        // The management address is filled with the product id and then the package name, each
        // empty if unknown.
        String managementUrl = o0.b_2.n(new Object[]{productId, packageName}, 2,
                "https://play.google.com/store/account/subscriptions?sku=%s&package=%s", "format(format, *args)");
        com.bumptech.glide.c_2.p0(com.bumptech.glide.c_2.K(), "SUBSCRIPTION_MANAGEMENT_URL", managementUrl);
        // The expiry is computed only when both the purchase time and the plan's billing period
        // are known.
        Long valueOf = (pair != null && pair.c != null) ? Long.valueOf(((Purchase) pair.c).c.optLong("purchaseTime")) : null;
        String billingPeriod = (pair != null && pair.d != null) ? ((BillingPlan) pair.d).getBillingPeriod() : null;
        if (valueOf != null && billingPeriod != null) {
            Date date = new Date(valueOf.longValue());
            Period period;
            try {
                // A billing period that can't be parsed is logged under the LogService tag and
                // replaced by a fixed default period, so an expiry is still saved.
                period = Period.parse(billingPeriod);
            } catch (Exception e) {
                String message = "Unable to parse duration ".concat(billingPeriod);
                Intrinsics.checkNotNullParameter(message, "message");
                Timber.tag("LogService");
                Timber.e(e, message);
                period = new Period(new int[]{0, 0, 0, 7, 0, 0, 0, 0}, PeriodType.standard());
            }
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // Fields are added largest first: YEAR, MONTH, WEEK_OF_YEAR, DAY_OF_MONTH, HOUR, MINUTE.
            // Calendar clamps the day, so Jan 31 plus one month gives Feb 28 or 29.
            instance.add(1, period.getYears());
            instance.add(2, period.getMonths());
            PeriodType periodType = period.type;
            instance.add(3, periodType.getValue(period, PeriodType.WEEKS_INDEX));
            instance.add(5, periodType.getValue(period, PeriodType.DAYS_INDEX));
            instance.add(10, periodType.getValue(period, PeriodType.HOURS_INDEX));
            instance.add(12, periodType.getValue(period, PeriodType.MINUTES_INDEX));
            com.bumptech.glide.c_2.m0(instance.getTimeInMillis(), com.bumptech.glide.c_2.K(), "SUBSCRIPTION_EXPIRED_AT");
            // Example: if the computed end is 86,400,000 ms after now, a ScheduleExpiryCheck is
            // created with that delay; an end that has already passed gives zero or less and
            // schedules nothing.
            long timeInMillis = instance.getTimeInMillis() - System.currentTimeMillis();
            if (timeInMillis > 0) {
                m3_2.T(com.bumptech.glide.c_2.U(this), null, 0, new ScheduleExpiryCheck(timeInMillis, this, null), 3);
            }
        }
    }
}
