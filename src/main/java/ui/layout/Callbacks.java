/*
 * Packs many one-argument callbacks into one Function1 class: the constructor stores a receiver
 * and an integer tag, and invoke switches on the tag to cast both the argument and the receiver to
 * the types that branch expects. Some tags forward to helper methods that switch on the same tag
 * again: 7, 11, 12, 19 and 20 go to onFailure, 13 and 21 go to onIoError, and 23, 24 and 27 go to
 * onAfterMeasured. A receiver of the wrong type for its tag fails with ClassCastException at the
 * first cast. Any tag without a case of its own, such as 29, falls to the branch that builds the
 * service list. Tag 14 creates new instances of this class so it can recurse through a view tree.
 */
package ui.layout;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.ScrollObservationScope;

import click.ItemClickHandler;

import com.canhub.cropper.CropImageActivity;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.R;

import data.GalleryRepository;
import data.ServiceConfig;

import di.FifthModule;
import di.FirstModule;
import di.FourthModule;
import di.SecondModule;
import di.SixthModule;
import di.ThirdModule;

import dialogs.ExpandedDialog;

import erase.ResultJob;
import erase.SuperEraseResultViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.GalleryImage;
import model.ServiceItem;

import servicelist.ServiceBottomSheetModel;
import servicelist.ServiceItemSize;

import sheet.ExpandedSheet;
import sheet.ServicePickerSheet;

import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.customview.layer.SnapLayerImageView;
import ixvelio.app.remove.screen.editor.onboarding.SuperEraseResultFragment;
import ixvelio.app.remove.screen.home.HomeAllServiceActivity;

import span.SpanSizeCallbacks;

import w5.c4_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.activity.OnBackPressedCallback;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.WithModelsController;
import org.koin.core.module.Module;
import org.koin.core.KoinApplication;
import org.koin.core.Koin;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

import okhttp3.internal.Util;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry;

import static kotlin.collections.CollectionsKt.listOf;

/**
 * Single-argument callback whose behaviour is selected by {@code tag}.
 */
public final class Callbacks extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and in the three helper methods. It is final, so one instance
     * always takes the same branch.
     */
    public final int tag;
    /**
     * Object the chosen branch acts on, cast per tag. For example, it is a SnapLayerImageView
     * under tag 23 and a CropImageActivity under tag 15.
     */
    public final Object receiver;

    public Callbacks(Object receiver, int tag) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.tag = tag;
        this.receiver = receiver;
    }

    /**
     * Runs on a view after it has been measured. Tag 23 copies the view's translation, scale and
     * rotation onto the receiver's bound image so that the image stays aligned with the view. Tag
     * 24 sizes the bottom sheet of an ExpandedSheet to the view's measured height. Every other
     * tag, including 27, does the same for an ExpandedDialog.
     */
    public final void onAfterMeasured(View view) {
        int tag = this.tag;
        Object target = receiver;
        switch (tag) {
            case 23: {
                Intrinsics.checkNotNullParameter(view, "it");
                View image = (ImageView)((SnapLayerImageView) target).binding.image;
                Intrinsics.checkNotNullExpressionValue(image, "image");
                image.setTranslationX(view.getTranslationX());
                image.setTranslationY(view.getTranslationY());
                image.setScaleX(view.getScaleX());
                image.setScaleY(view.getScaleY());
                image.setRotation(view.getRotation());
                return;
            }
            case  24: {
                Intrinsics.checkNotNullParameter(view, "$this$afterMeasured");
                Dialog dialog = ((ExpandedSheet)target).getDialog();
                if (dialog != null) {
                    FrameLayout layout = (FrameLayout)dialog.findViewById(R.id.design_bottom_sheet);
                    if (layout != null) {
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(layout);
                        // State 3 is BottomSheetBehavior.STATE_EXPANDED. The peek height is then
                        // set to the content's measured height, so the collapsed sheet still shows
                        // all of the content. A null dialog, or a dialog without the
                        // design_bottom_sheet frame, leaves everything unchanged.
                        behavior.setState(3);
                        behavior.setPeekHeight(view.getMeasuredHeight());
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "$this$afterMeasured");
                // Same steps as tag 24, but the dialog comes from an ExpandedDialog receiver.
                Dialog dialog = ((ExpandedDialog)target).getDialog();
                if (dialog != null) {
                    FrameLayout layout = (FrameLayout)dialog.findViewById(R.id.design_bottom_sheet);
                    if (layout != null) {
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(layout);
                        behavior.setState(3);
                        behavior.setPeekHeight(view.getMeasuredHeight());
                    }
                }
                return;
            }
        }
    }

    /**
     * Tag 13 sets hasJournalErrors on Coil's DiskLruCache. Every other tag, including 21, sets it
     * on OkHttp's. The exception is never rethrown.
     */
    public final void onIoError(IOException e) {
        int tag  = this.tag;
        Object target = receiver;
        switch (tag) {
            case 13:
                ((d7.DiskLruCache) target).hasJournalErrors = true;
                return;
            default: {
                Intrinsics.checkNotNullParameter(e, "it");
                byte[] bytes = Util.EMPTY_BYTE_ARRAY;
                ((rk.DiskLruCache) target).hasJournalErrors = true;
                return;
            }
        }
    }

    /**
     * Handles a failure passed on from invoke. Tags 11, 12 and 19 call into their receiver with
     * null or no argument and ignore the throwable. Any tag without its own case, such as 20,
     * cancels the receiver's CancellationTokenSource.
     */
    public final void onFailure(Throwable e) {
        switch (tag) {
            case 7: {
                if (e != null) {
                    ((j3.f0) receiver).g.k(new j3.i_2(e));
                }
                // This removal runs whether or not a throwable was given, so a null argument still
                // drops the entry keyed by the receiver's absolute file path. The static lock
                // makes concurrent removals from the shared static collection run one at a time.
                Object lock = j3.f0.k;
                j3.f0 owner = (j3.f0) receiver;
                synchronized (lock) {
                    j3.f0.j.remove(owner.d().getAbsolutePath());
                }
                return;
            }
            case  11:
                ((jk.q0_2) ((n.d_2) receiver).c).d(null);
                return;
            case  12:
                ((c4_2)receiver).q(null);
                return;
            case  19:
                ((nk.h_2) receiver).c();
                return;
            default:
                ((CancellationTokenSource) receiver).cancel();
                return;
        }
    }

    /**
     * Side-effect tags return Unit. Tags 0, 8, 10 and 25 return a Boolean. Tags 16, 17 and 18
     * return a String. Tag 14 returns a Sequence of views, and tag 26 returns a GalleryImage or
     * null.
     */
    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int tag = this.tag;
        boolean falseValue = false;
        // Stays null unless tag 25 finds an exclusion set, which tag 25 relies on to let items
        // through.
        Boolean contained = null;
        Object result  = null;
        Object target = receiver;

        switch (tag) {
            case 0: {
                androidx.compose.ui.Modifier.Element node = (androidx.compose.ui.Modifier.Element) o;
                Intrinsics.checkNotNullParameter(node, "it");
                ((MutableVector) target).add(node);
                // Appends each element to the receiver vector in call order and returns TRUE for
                // every element.
                return Boolean.TRUE;
            }
            case 1: {
                ScrollObservationScope scope  = (ScrollObservationScope) o;
                Intrinsics.checkNotNullParameter(scope, "it");
                androidx.compose.ui.platform.g0_2 delegate = (androidx.compose.ui.platform.g0_2)target;
                delegate.getClass();
                // Only scopes whose isValid() is true are observed. Other scopes are left as they are.
                if (scope.isValid()) {
                    j1_2 snapshotObserver  = delegate.d.getSnapshotObserver();
                    androidx.compose.ui.platform.f0 block = new androidx.compose.ui.platform.f0(delegate, scope);
                    snapshotObserver.a(scope, delegate.F, block);
                }
                return unit;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope)o, "$this$DisposableEffect");
                DisposableSaveableStateRegistry owner = (DisposableSaveableStateRegistry) target;
                return new r.m1_2(owner, 7);
            }
            case 3:
                // The argument is only null-checked. The receiver always gets Unit, whatever was
                // passed in.
                Intrinsics.checkNotNullParameter(o, "it");
                ((ik.i_2) target).r(unit);
                return unit;
            case 4: {
                p1.SemanticsPropertyReceiver scope  = (p1.SemanticsPropertyReceiver) o;
                Intrinsics.checkNotNullParameter(scope, "$this$fakeSemanticsNode");
                p1.SemanticsPropertiesKt.setRole(scope, ((p1.Role) target).value);
                return unit;
            }
            case 5: {
                w1.TypefaceRequest request= (w1.TypefaceRequest) o;
                Intrinsics.checkNotNullParameter(request, "it");
                w1.FontFamilyResolver resolver  = (w1.FontFamilyResolver) target;
                int style = request.fontStyle;
                int fontSynthesis = request.fontSynthesis;
                Object resourceLoaderCacheKey = request.resourceLoaderCacheKey;
                FontWeight fontWeight = request.fontWeight;
                Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
                // The request is rebuilt with a null font family and keeps the weight, style,
                // synthesis and cache key. Only those four fields reach the resolver, so a bold
                // italic request for any family becomes a bold italic request with no family.
                return resolver.resolve(new w1.TypefaceRequest(null, fontWeight, style, fontSynthesis, resourceLoaderCacheKey)).getValue();
            }
            case 6:
                ag.g_2.r(o);
                Intrinsics.checkNotNullParameter(null, "setting");
                throw null;
            case 7:
                onFailure((Throwable)o);
                return unit;
            case 8: {
                String key= (String) o;
                Intrinsics.checkNotNullParameter(key, "key");
                t5.x_2 state = (t5.x_2) target;
                // Collects the b lists from every value of the map held in state.h, in the map's
                // iteration order.
                Iterable iterable = (Iterable) ((Map) state.h.getValue()).values();
                ArrayList list = new ArrayList();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    t5.u_2 item = (t5.u_2) iterator.next();
                    CollectionsKt.addAll(list, item.b);
                }
                List preferredPartitions = CollectionsKt.plus(list, state.d);
                Object storedPartitions = (List) state.k.getValue();

                List preferredSet = CollectionsKt.plus((Iterable)storedPartitions, preferredPartitions);
                // The combined list is state.k's list, then the collected entries, then state.d.
                // The result is true only when the key is in none of them. For example, key "x"
                // with state.d containing "x" gives false.
                return !preferredSet.contains(key);
            }
            case 9: {
                t5.m_2 entry= (t5.m_2) o;
                Intrinsics.checkNotNullParameter(entry, "entry");
                v5.k_2 binding = (v5.k_2) target;
                return new androidx.lifecycle.r_2(1, binding, entry);
            }
            case 10: {
                w5.a_2 event= (w5.a_2) o;
                Intrinsics.checkNotNullParameter(event, "it");
                w5.z0_2 expected = (w5.z0_2) target;
                // Compares by reference, not with equals, so an equal but distinct instance gives
                // false.
                return event.a == expected ? true : falseValue;
            }
            case 11:
                onFailure((Throwable)o);
                return unit;
            case 12:
                onFailure((Throwable)o);
                return unit;
            case 13:
                onIoError((IOException) o);
                return unit;
            case 14: {
                Sequence first;
                View[] views = new View[1];
                View view  = (View) o;
                views[0] = view;
                Intrinsics.checkNotNullParameter(view, "it");
                first = SequencesKt.sequenceOf(views);
                Sequence second;
                boolean isGroup = view instanceof ViewGroup;
                if (isGroup) {
                    WrappedEpoxyModelClickListener clickListener = (WrappedEpoxyModelClickListener)target;
                    clickListener.getClass();
                    if (isGroup) {
                        ViewGroup group = (ViewGroup) view;
                        Sequence children = clickListener.getChildren$epoxy_adapter_release(group);
                        // Uses this class again with tag 14, so each child is expanded by this
                        // same branch.
                        Callbacks callbacks = new Callbacks(clickListener, 14);
                        second = SequencesKt.flatten(SequencesKt.sequenceOf(new Sequence<?>[]{
                                SequencesKt.flatMap(children, callbacks), SequencesKt.sequenceOf(view),
                        }));
                    } else {
                        second = SequencesKt.sequenceOf(new View[]{view});
                    }
                } else {
                    // A non-group view adds only an empty sequence after itself.
                    second = SequencesKt.emptySequence();
                }
                // The result is the view, then each child's own expansion in order (for a
                // ViewGroup), then the view again. For example, group G holding leaf A and group
                // H, where H holds leaf B, yields G, A, H, B, H, G. A leaf yields only itself.
                return SequencesKt.flatten(SequencesKt.sequenceOf(new Sequence<?>[]{first, second}));
            }
            case 15: {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) o, "$this$addCallback");
                Activity activity  = (CropImageActivity) target;
                // A back press cancels cropping: the activity reports RESULT_CANCELED to its
                // caller and then closes.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return unit;
            }
            case 16:
                // Formats one element for a collection's toString. An element that is the
                // collection itself prints as a placeholder, so a collection that contains itself
                // does not recurse without end.
                return o == (kotlin.collections.AbstractCollection) target ? "(this Collection)" : String.valueOf(o);
            case 17: {
                Map.Entry entry  = (Map.Entry)o;
                Intrinsics.checkNotNullParameter(entry, "it");
                kotlin.collections.AbstractMap map  = (kotlin.collections.AbstractMap)target;
                map.getClass();

                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // The key and the value are checked separately, so a map stored as its own value
                // prints as key=(this Map).
                StringBuilder withEquals = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return withEquals.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 18: {
                IntRange part = (IntRange) o;
                Intrinsics.checkNotNullParameter(part, "it");
                // The range includes both ends: on "hello", the range 1..3 gives "ell".
                return StringsKt.substring((CharSequence)target, part);
            }
            case 19:
                onFailure((Throwable)o);
                return unit;
            case 20:
                onFailure((Throwable)o);
                return unit;
            case 21:
                onIoError((IOException)o);
                return unit;
            case 22: {
                KoinApplication koin  = (KoinApplication)o;
                Intrinsics.checkNotNullParameter(koin, "$this$startKoin");
                IxveLioApplication application = (IxveLioApplication)target;
                Intrinsics.checkNotNullParameter(application, "androidContext");
                Koin registry  = koin.getKoin();
                if (registry.getLogger().isAt(Level.INFO) &&
                        registry.getLogger().isAt(Level.INFO)) {
                    registry.getLogger().log(Level.INFO, "[init] declare Android Context");
                }

                // Module that provides the application context.
                nl.b_2 declareContext = new nl.b_2(application, 0);
                // Loaded on its own, before the six feature modules, so its definitions are
                // registered first.
                Module contextModule = new Module(false);
                declareContext.invoke(contextModule);
                registry.loadModules(listOf(contextModule), true, false);

                List modules = listOf(new Module[]{
                        FirstModule.module,
                        SecondModule.module,
                        ThirdModule.module,
                        FourthModule.module,
                        FifthModule.module,
                        SixthModule.module
                });

                boolean debug = registry.getLogger().isAt(Level.INFO);
                // With override allowed, a later definition replaces an earlier one for the same
                // type instead of failing the load.
                boolean allowOverride = true;
                if (debug) {
                    long nanoTime = System.nanoTime();
                    registry.loadModules(modules, allowOverride, false);
                    // Elapsed nanoseconds divided by 1E6 give milliseconds, so 2,500,000 ns is
                    // logged as 2.5 ms. The definition count is read after loading, so it also
                    // includes the context module's definitions.
                    double doubleValue = Double.valueOf((System.nanoTime() - nanoTime) / 1E6).doubleValue();
                    int size = registry.getInstanceRegistry().getInstances().size();

                    Logger logger = registry.getLogger();
                    String message  = "loaded "+size+" definitions in "+doubleValue+" ms";

                    logger.getClass();
                    logger.log(Level.INFO, message);
                } else {
                    // Without INFO logging, the same modules load with the same flags but are not
                    // timed.
                    registry.loadModules(modules, allowOverride, false);
                }

                return unit;
            }
            case 23:
                onAfterMeasured((View)o);
                return unit;
            case 24:
                onAfterMeasured((View)o);
                return unit;
            case 25: {
                ServiceItem item = (ServiceItem)o;
                Intrinsics.checkNotNullParameter(item, "it");

                Set set = ((ServicePickerSheet)target).excludedIds;
                if (set != null) {
                    contained = set.contains(item.id);
                    result = contained;
                }
                // Returns false only when the receiver's exclusion set exists and holds the item's
                // id. A null set lets every item through.
                return !Boolean.TRUE.equals(contained);
            }
            case 26: {
                Cursor cursor = (Cursor) o;
                Intrinsics.checkNotNullParameter(cursor, "it");
                ((GalleryRepository)target).getClass();

                try {
                    // Any exception in this block, including one thrown at id.getClass() when _id
                    // is null, is logged, and null is returned for this row.
                    int columnIndex = cursor.getColumnIndex("bucket_display_name");
                    String bucket = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                    if (bucket == null) {
                        // A null bucket name is stored as an empty name instead of null.
                        bucket = "";
                    }
                    int columnIndex1 = cursor.getColumnIndex("_id");
                    Long id = cursor.isNull(columnIndex1) ? null : cursor.getLong(columnIndex1);
                    id.getClass();
                    long longValue  = id;
                    // The row id is appended as the last path segment of the external images URI,
                    // so id 42 makes the path end in /42.
                    Uri uri  = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, longValue);
                    Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
                    int columnIndex2 = cursor.getColumnIndex("date_added");
                    Long bucketId = cursor.isNull(columnIndex2) ? null : cursor.getLong(columnIndex2);

                    // A null date_added is stored as 0.
                    long addedAt = bucketId != null ? bucketId : 0L;

                    result = new GalleryImage(bucket, uri, addedAt);

                } catch (Exception e) {
                    Timber.tag("LogService");
                    Timber.e(e, "Unable to getImage from cursor");
                }

                return result;
            }
            case 27:
                onAfterMeasured((View)o);
                return unit;
            case 28:
                // Only true launches the result job; false does nothing. The job runs in the view
                // model's scope, so it is cancelled when that view model is cleared.
                if (((Boolean)o)) {
                    SuperEraseResultFragment fragment = (SuperEraseResultFragment)target;
                    int code = SuperEraseResultFragment.stability;
                    SuperEraseResultViewModel value = (SuperEraseResultViewModel)fragment.viewModelLazy.getValue();
                    value.getClass();

                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultJob(value, null));

                }
                return unit;
            default: {
                WithModelsController modelBuilder  = (WithModelsController) o;
                Intrinsics.checkNotNullParameter(modelBuilder, "$this$withModels");
                HomeAllServiceActivity activity = (HomeAllServiceActivity)target;
                int code = HomeAllServiceActivity.stability;
                activity.getClass();
                ServiceConfig provider  = ServiceConfig.INSTANCE;
                List serviceNames = ServiceConfig.current().services;
                Intrinsics.checkNotNullParameter(serviceNames, "services");
                Iterable iterable = (Iterable)serviceNames;
                Collection filtered = new ArrayList();

                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object typed = iterator.next();
                    String name = (String) typed;
                    if (m3_2.S(name)) {
                        filtered.add(typed);
                    }
                }
                // Presizes the list to the filtered count and maps each kept name to its
                // ServiceItem, keeping the order.
                ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));

                Iterator ite2 = ((Iterable)filtered).iterator();
                while (ite2.hasNext()) {
                    Object typed = ite2.next();
                    String name = (String) typed;

                    ServiceItem service = ServiceItem.forName(name);
                    mapped.add(service);
                }
                Set seen = new HashSet();
                ArrayList unique = new ArrayList();

                Iterator iterator1 = mapped.iterator();
                while (iterator1.hasNext()) {
                    Object typed = iterator1.next();
                    ServiceItem enhancements = (ServiceItem)typed;
                    // HashSet.add returns false for an id already seen, so only the first item
                    // with each id is kept, in order. For example, items with ids a, b, a give
                    // models for a and b only.
                    if (seen.add(enhancements.id)) {
                        unique.add(typed);
                    }
                }

                Iterator iter  = unique.iterator();
                while (iter.hasNext()) {
                    ServiceItem service = (ServiceItem)iter.next();
                    // Each service gets one model keyed by its id, shown at SMALL size. The model
                    // has a click handler bound to this activity and service, and a span size from
                    // SpanSizeCallbacks(19).
                    ServiceBottomSheetModel model = new ServiceBottomSheetModel();
                    model.id("ServiceBottomSheetEpoxyModel", service.id);
                    model.notifyMutation();
                    model.service = service;
                    ServiceItemSize size  = ServiceItemSize.SMALL;
                    model.notifyMutation();
                    model.size = size;

                    ItemClickHandler onClick = new ItemClickHandler(15, activity, service);
                    model.notifyMutation();
                    model.clickListener = new WrappedEpoxyModelClickListener<>(onClick);
                    model.spanSizeOverride(new SpanSizeCallbacks(19));

                    // Adds the model to the controller, then runs the debug validation step on it.
                    modelBuilder.addInternal(model);
                    model.addWithDebugValidation(modelBuilder);
                }
                return unit;
            }
        }
    }
}
