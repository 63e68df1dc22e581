package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
/* Imports of the library code kept outside the build below (see the notes there):
import android.content.ContentResolver;
*/
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
/*
import android.content.res.AssetFileDescriptor;
*/
import android.content.res.Resources;
/*
import android.graphics.Bitmap;
*/
import android.graphics.Color;
import android.graphics.PorterDuff;
/*
import android.graphics.drawable.BitmapDrawable;
*/
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaRoute2Info;
/*
import android.net.Uri;
*/
import android.opengl.GLES20;
import android.opengl.GLU;
/*
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
*/
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
/*
import androidx.fragment.app.v_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.z0_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import animation.AnimatedImage;
import animation.AnimationBufferDecoder;
import animation.AnimationStreamDecoder;
*/

import app.playback.dispatch.MessageHelper;
import app.playback.dispatch.MultiCallback;
/*
import app.playback.dispatch.XmpMetadata;

import app.ui.AppComponentImpl;
import app.ui.CachedLiveCategories;
*/
import app.ui.DialogDismissListener;
/*
import app.ui.FragmentDependencies;
*/

import app.binding.ButtonIncludeBinding;
import app.binding.SortAlertBinding;

import app.ui.callbacks.ClickCallback;

/*
import checks.EnumChecks;
*/

import listeners.ActionClickListener;
import clicklisteners.SortOptionClickListener;

import clicks.DebouncedClickListener;

/*
import colorutil.ColorMath;

import com.bumptech.glide.j_2;
*/
import com.peltevel.R;

/*
import compat.DrawableLoader;
import compat.ResourceHolder;

import components.ComponentMarker;
import components.GeneratedComponent;

import contextops.ContextOps;

import contextual.ContextLoaderFactory;
import contextual.ThemedContext;

import core.LazyAsync;
import core.LazyHolder;
import core.LazyString;
import core.LazyValue;
import core.UnitValue;

import coroutine.CoroutineContextHolder;
*/
import kotlin.coroutines.EmptyCoroutineContext;

/*
import decoders.MediaDecoder;

import decoding.BitmapFileEncoder;
import decoding.DirectBitmapDecoder;
import decoding.ExifHeaderReader;
import decoding.FrameBitmapDecoder;
import decoding.ImageHeaderReader;
import decoding.PassThroughDecoder;
import decoding.ScalingDecoder;
import decoding.StreamBitmapDecoder;
import decoding.VideoFrameDecoder;
import decoding.WrappingDecoder;
*/

import dialogs.DialogButtonListener;

/*
import drawabledecoding.AnimatedDrawableDecoder;
import drawabledecoding.UriDrawableDecoder;

import drawables.ResourceCache;
import drawables.ResourceDrawables;

import encoding.TaggedComponent;

import enums.ModeUtils;

import filters.CompositeFilter;
import filters.Filter;

import fixedcollections.ArrayFixedList;
import fixedcollections.FixedList;
import fixedcollections.ObjectSet;
import fixedcollections.PredicateSet;
import fixedcollections.PredicateSortedSet;
import fixedcollections.UnionSet;

import frames.AnimationFrames;

import functions.BinaryFunction;
import functions.NullaryFunction;
import functions.UnaryFunction;
*/

import androidx.media3.common.util.GlUtil;

/*
import handlers.ExceptionHandlerImpl;

import headerparsing.ParserRegistry;
*/
import helpers.CommonHelpers;


/*
import java.io.File;
*/
import java.io.IOException;
/*
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
*/
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
/*
import java.util.Arrays;
*/
import java.util.Iterator;
import java.util.List;
/*
import java.util.Map;
*/
import java.util.Objects;
import java.util.Set;
/*
import java.util.SortedSet;
import java.util.WeakHashMap;
*/
import java.util.regex.Pattern;

/*
import jobs.AbstractContinuation;
import jobs.CatchUpHolder;
import jobs.CollectOptions;
import jobs.CompletedHolder;
import jobs.ContextElement;
import jobs.ContextProvider;
import jobs.CoroutineExceptionUtils;
import jobs.DelegatedContinuation;
import jobs.DispatcherHolder;
import jobs.ExceptionHandlerElement;
import jobs.FailedResult;
import jobs.IncompleteState;
import jobs.JobImpl;
import jobs.ParentJob;
import jobs.PendingState;
*/
import jobs.ScopedContinuation;
/*
import jobs.UndispatchedContinuation;

import keys.ContextKeys;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.internal.t_2;
*/

import listeners.ExitConfirmListener;
import app.recording.FocusHighlightListener;
import app.recording.FocusScaleListener;
import listeners.LogoutConfirmListener;
import listeners.ParentalPasswordListener;

/*
import listops.ListOps;

import loaders.AssetLoaderFactory;
import loaders.ContentLoaderFactory;
import loaders.FileLoaderFactory;
import loaders.RemoteUrl;
import loaders.ResourceLoaderFactory;
import loaders.TaggedLoaderFactory;

import media.MalformedDataErrors;
import media.TaggedFactory;

import mediastore.MediaStoreLoaderFactory;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
*/

import app.database.ParentalDatabase;

/*
import pools.ArrayStore;
import pools.BitmapStore;

import predicates.ElementFilter;

import ranges.IntSpan;
import ranges.IntSteps;

import routes.MediaRouteInfo;
import routes.MediaRouteInfoBuilder;

import sequences.MappedSequence;
import sequences.SequenceOps;


import shared.RecordEntry;
import shared.TaggedPair;
import shared.TaggedQuad;
import shared.TaggedTriple;
import shared.WorkRecord;

import sizing.CapacityMath;
*/

import app.state.AppState;

/*
import store.SizedStore;

import suspension.SuspendMarker;

import text.DelimitedSequence;
import text.StringUtils;

import transcoding.TaggedTranscoder;

import viewcompat.LayoutDirectionHelper;
import viewcompat.ViewStateRegistry;

import viewmodelmaps.ViewModelMapProvider;

import viewmodels.FragmentViewModelEntry;
import viewmodels.ViewModelEntryPoint;
import viewmodels.ViewModelFactory;

import workdata.WorkConstraints;
import workdata.WorkData;
*/

import androidx.activity.ComponentActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.CoroutineContextKt;

/**
 * Static UI, coroutine, collection and image-loading helpers, plus an abstract contract that
 * subclasses implement.
 */
public abstract class AppUtils {


    public static String withTransportPrefix(String str) {
        return "TransportRuntime." + str;
    }

    /**
     * Only direct children are searched. TextUtils.equals treats two null texts as equal.
     */
    public static ArrayList findToolbarTextViews(Toolbar toolbar, CharSequence charSequence) {
        ArrayList arrayList = new ArrayList();
        int childCount = toolbar.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (TextUtils.equals(textView.getText(), charSequence)) {
                    arrayList.add(textView);
                }
            }
        }
        return arrayList;
    }

    public static volatile boolean vectorCompatEnabled = true;

    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing reads it). store.SizedStore(6) is a shrunk library's store that no served class matches.
    public static final SizedStore sharedStore = new SizedStore(6);
    */

    /**
     * Passes the exception to the context's handler if one exists. If the handler itself throws
     * something else, that error is wrapped with the original added as suppressed, and the result
     * goes to the uncaught path. A handler that rethrows the same exception is not wrapped.
     */
    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing calls it). Served equivalent: kotlinx.coroutines CoroutineExceptionHandlerKt.handleCoroutineException.
    public static final void handleCoroutineException(CoroutineContextHolder context, Throwable exception) {
        try {
            ExceptionHandlerElement handler = (ExceptionHandlerElement) context.get(ContextKeys.EXCEPTION_HANDLER);
            if (handler != null) {
                ((ExceptionHandlerImpl) handler).handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            if (exception != handlerException) {
                RuntimeException wrapper = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                CachedLiveCategories.addSuppressed(wrapper, exception);
                exception = wrapper;
            }
        }
        CoroutineExceptionUtils.handleUncaught(context, exception);
    }
    */


    /**
     * Sums element hashes with int overflow wrapping. A null element counts as 0, so the result
     * matches the Set.hashCode contract. The double complement leaves the value unchanged.
     */
    public static int computeSetHash(Set set) {
        Iterator it = set.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            i = ~~((next != null ? next.hashCode() : 0) + i);
        }
        return i;
    }

    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing calls it). Served equivalent: Guava Sets.union.
    public static UnionSet combineSets(ObjectSet set, ObjectSet set2) {
        if (set == null) {
            throw new NullPointerException("set1");
        }
        if (set2 != null) {
            return new UnionSet(set, set2);
        }
        throw new NullPointerException("set2");
    }
    */

    /**
     * Flag bit 1 forces the first option to false, whatever the argument was. Bit 2 sets the
     * second option to true.
     */
    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing calls it). Served equivalent: kotlinx.coroutines Job.invokeOnCompletion (JobSupport).
    public static CatchUpHolder startCollecting(ParentJob job, boolean conflate, CollectOptions options, int flags) {
        boolean conflateKeys = (flags & 1) != 0 ? false : conflate;
        boolean areThereAnyChanges = (flags & 2) != 0;
        return ((JobImpl) job).attachHandler(conflateKeys, areThereAnyChanges, options);
    }
    */

    public static boolean isRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == 1;
    }

    /**
     * Builds the scope's context, adds the default dispatcher when no interceptor is present, then
     * starts the block. The start path depends on the ordinal. 0 dispatches through the
     * interceptor and cancels the continuation on failure. 2 resumes the intercepted coroutine
     * directly. 3 runs the block on the current thread with the thread context swapped in. 1
     * creates the continuation but starts nothing here.
     */
    public static void startCoroutine(CoroutineScope scopeProvider, Function2 block) {
        EmptyCoroutineContext defaultContext = EmptyCoroutineContext.INSTANCE;
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scopeProvider, defaultContext);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineContext scopeContext = newContext != dispatcher && newContext.get(ContinuationInterceptor.Key) == null
                ? newContext.plus(dispatcher)
                : newContext;
        ScopedContinuation continuation = new ScopedContinuation(scopeContext, true);


        int index = CoroutineStart.DEFAULT.ordinal();
        Unit unit = Unit.INSTANCE;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Object result;
                    try {
                        CoroutineContext ctx = continuation.getContext();
                        Object oldState = ThreadContextKt.updateThreadContext(ctx, null);
                        try {
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                            result = block.invoke(continuation, continuation);
                        } finally {
                            ThreadContextKt.restoreThreadContext(ctx, oldState);
                        }
                    } catch (Throwable t) {
                        continuation.resumeWith(CommonHelpers.toFailure(t));
                        return;
                    }
                    // A suspended block resumes the continuation later by itself, so it is resumed
                    // here only with an immediate result.
                    if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        continuation.resumeWith(result);
                    }
                } else {
                    CommonHelpers.interceptContinuation(CommonHelpers.createCoroutine(continuation, continuation, block)).resumeWith(unit);
                }
            }
        } else {
            try {
                DispatchedContinuationKt.resumeCancellableWith(CommonHelpers.interceptContinuation(CommonHelpers.createCoroutine(continuation, continuation, block)), unit);
            } catch (Throwable t) {
                continuation.resumeWith(CommonHelpers.toFailure(t));
                throw t;
            }
        }
    }

    /**
     * The mode value 3 is checked first. Its ordinal then picks the holder type, and any other
     * ordinal throws.
     */
    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing calls it). Served equivalent: kotlin LazyKt.lazy(LazyThreadSafetyMode, Function0).
    public static final LazyHolder createLazy(NullaryFunction block) {
        EnumChecks.requireValue(3, "mode");
        int index = ModeUtils.ordinal(3);
        LazyHolder lazy;
        if (index == 0) {
            lazy = new LazyString(block);
        } else if (index == 1) {
            lazy = new LazyValue(block);
        } else if (index == 2) {
            lazy = new LazyAsync(block);
        } else {
            throw new v_2(7, null);
        }
        return lazy;
    }
    */

    /**
     * Scales bottom's alpha by factor before compositing. Example: alpha 200 with factor 0.5 gives
     * 100.
     */
    public static int blendColorWithAlpha(int top, int bottom, float factor) {
        int alphaAmount = Math.round(Color.alpha(bottom) * factor);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(bottom, alphaAmount), top);
    }

    public static Drawable getThemedDrawable(Context context, int i, Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, theme);
            themedContext.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = themedContext;
        }
        return androidx.core.content.ContextCompat.getDrawable(context, i);
    }

    public static final String[] motionPhotoKeys = {"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"};
    public static final String[] motionPhotoTimestampKeys = {"Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs", "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"};
    public static final String[] microVideoOffsetKeys = {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};

    /**
     * Reads motion-photo XMP. The result is null if no motion flag is set or if no container items
     * are found. Any x:xmpmeta root other than the expected one throws. Non-numeric flag,
     * timestamp or offset values throw NumberFormatException.
     */
    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing calls it). Served equivalent: media3 XmpMotionPhotoDescriptionParser.parse (package-private in media3-extractor).
    public static XmpMetadata parseXmpMetadata(String xml) throws IOException, XmlPullParserException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        parser.next();
        if (!CachedLiveCategories.isStartTag(parser, "x:xmpmeta")) {
            throw MalformedDataErrors.create("Couldn't find xmp metadata", null);
        }
        int sizeHint = FixedList.DEFAULT_SIZE;
        FixedList containerItemList = ArrayFixedList.EMPTY;
        // Long.MIN_VALUE + 1. It stays unchanged when no Description element supplies a timestamp.
        long motionPhotoPresentationTimestampUs = -9223372036854775807L;

        do {
            parser.next();
            if (CachedLiveCategories.isStartTag(parser, "rdf:Description")) {

                // The first motion photo key that is present decides.
                int keyIndex = 0;
                boolean keyFound = false;
                // Only the first key present is read. If its value is anything but 1, the whole
                // parse returns null without checking later keys.
                while (keyIndex < 4) {
                    String valueStr = CachedLiveCategories.getAttributeValue(parser, motionPhotoKeys[keyIndex]);
                    if (valueStr == null) {
                        keyIndex++;
                        continue;
                    }
                    keyFound = Integer.parseInt(valueStr) == 1;
                    break;
                }
                boolean motionPhoto = keyFound;
                if (!motionPhoto) {
                    return null;
                }

                int tsIndex = 0;
                long timestampUs = -9223372036854775807L;
                while (tsIndex < 4) {
                    String valueStr = CachedLiveCategories.getAttributeValue(parser, motionPhotoTimestampKeys[tsIndex]);
                    if (valueStr == null) {
                        tsIndex++;
                        continue;
                    }
                    long value = Long.parseLong(valueStr);
                    // -1 keeps the default instead of being stored.
                    if (value != -1L) {
                        timestampUs = value;
                    }
                    break;
                }

                int offsetIndex = 0;
                while (true) {
                    // Having no offset key clears any earlier list, because each Description
                    // replaces it.
                    if (offsetIndex >= 2) {
                        int unusedSize = FixedList.DEFAULT_SIZE;
                        containerItemList = ArrayFixedList.EMPTY;
                        break;
                    }
                    String valueStr = CachedLiveCategories.getAttributeValue(parser, microVideoOffsetKeys[offsetIndex]);
                    if (valueStr != null) {
                        long offset = Long.parseLong(valueStr);
                        // Example: an offset of 1000 gives a JPEG item at 0 and an MP4 item with
                        // offset 1000, both with length 0.
                        containerItemList = FixedList.of(
                                new ContainerItem("image/jpeg", 0L, 0L),
                                new ContainerItem("video/mp4", offset, 0L));
                        break;
                    }
                    offsetIndex++;
                }
                motionPhotoPresentationTimestampUs = timestampUs;
            } else if (CachedLiveCategories.isStartTag(parser, "Container:Directory")) {
                containerItemList = parseContainerDirectory(parser, "Container", "Item");
            } else if (CachedLiveCategories.isStartTag(parser, "GContainer:Directory")) {
                containerItemList = parseContainerDirectory(parser, "GContainer", "GContainerItem");
            }
        } while (!CachedLiveCategories.isEndTag(parser, "x:xmpmeta"));

        if (containerItemList.isEmpty()) {
            return null;
        }
        return new XmpMetadata(motionPhotoPresentationTimestampUs, containerItemList);
    }
    */

    /**
     * Collects items until the Directory end tag. The item tag is always "<str>:Item", and the
     * attributes use the str2 prefix. An item missing Mime or Semantic abandons the whole
     * directory and returns an empty list. Missing Length or Padding defaults to 0.
     */
    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing calls it). Served equivalent: media3 XmpMotionPhotoDescriptionParser.parseMotionPhotoV1 container items.
    public static FixedList parseContainerDirectory(XmlPullParser parser, String str, String str2) throws IOException, XmlPullParserException {
        int sizeHint = FixedList.DEFAULT_SIZE;
        int i = 0;
        String stringBuilder = str + ":" + "Item";
        Object[] objArr = new Object[4];
        String str3 = str + ":" + "Directory";
        String str4 = str2 + ":" + "Mime";
        String str5 = str2 + ":" + "Semantic";
        String str6 = str2 + ":" + "Length";
        String str7 = str2 + ":" + "Padding";
        while (true) {
            parser.next();
            if (CachedLiveCategories.isStartTag(parser, stringBuilder)) {
                String mime = CachedLiveCategories.getAttributeValue(parser, str4);
                String semantic = CachedLiveCategories.getAttributeValue(parser, str5);
                String length = CachedLiveCategories.getAttributeValue(parser, str6);
                String padding = CachedLiveCategories.getAttributeValue(parser, str7);
                if (mime == null || semantic == null) {
                    break;
                }
                ContainerItem containerItem = new ContainerItem(mime, length != null ? Long.parseLong(length) : 0, padding != null ? Long.parseLong(padding) : 0);
                int i2 = i + 1;
                // The array starts at 4 slots and grows only when the next index would not fit.
                Object[] objArr2 = objArr.length < i2 ? Arrays.copyOf(objArr, CapacityMath.expandedCapacity(objArr.length, i2)) : objArr;
                objArr2[i] = containerItem;
                objArr = objArr2;
                i = i2;
            }
            if (CachedLiveCategories.isEndTag(parser, str3)) {
                return FixedList.fromArray(i, objArr);
            }
        }
        return ArrayFixedList.EMPTY;
    }
    */

    /**
     * Codes not listed return defaultMode.
     */
    public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode defaultMode) {
        if (value == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (value == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (value == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        switch (value) {
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /**
     * Adds a 0→0 animator at index 0 whose duration is the longest start delay plus duration. This
     * makes the set last until every animator ends. Example: (delay 100, duration 300) and (0,
     * 250) give 400 ms. The caller's list is modified.
     */
    public static void playAnimatorsTogether(AnimatorSet set, ArrayList<Animator> list) {
        int size = list.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = list.get(i);
            j = Math.max(j, animator.getStartDelay() + animator.getDuration());
        }
        ValueAnimator ofInt = ValueAnimator.ofInt(0, 0);
        ofInt.setDuration(j);
        list.add(0, ofInt);
        set.playTogether(list);
    }

    /**
     * An empty second context returns the first one unchanged. Otherwise each element of the
     * second is folded into the first.
     */
    public static CoroutineContext foldContexts(CoroutineContext coroutineContext, CoroutineContext coroutineContextHolder) {
        CommonHelpers.checkParamNotNull(coroutineContextHolder, "context");
        return coroutineContextHolder == EmptyCoroutineContext.INSTANCE ? coroutineContext : coroutineContext.plus(coroutineContextHolder);
    }

    /**
     * Clears the half-open range [startIndex, endIndex). An index outside the array throws from
     * the array access.
     */
    public static final void fillWithNull(int startIndex, int endIndex, Object[] objectArray) {
        CommonHelpers.checkParamNotNull(objectArray, "<this>");
        while (startIndex < endIndex) {
            objectArray[startIndex] = null;
            startIndex++;
        }
    }

    /**
     * Theme id 4 is used when no preferences are loaded. 2, 3, 4 and 5 pick their own style, and
     * any other value uses the base AppTheme.
     */
    public static final void applyAppTheme(Activity activity) {
        CommonHelpers.checkParamNotNull(activity, "activity");
        SharedPreferences sharedPreferences = AppState.prefs;
        int i = 4;
        if (sharedPreferences != null) {
            i = sharedPreferences.getInt("themes", 4);
        }
        if (i == 2) {
            activity.setTheme(R.style.AppTheme_Theme2);
            return;
        }
        if (i == 3) {
            activity.setTheme(R.style.AppTheme_Theme3);
        } else if (i == 4) {
            activity.setTheme(R.style.AppTheme_Theme4);
        } else if (i != 5) {
            activity.setTheme(R.style.AppTheme);
        } else {
            activity.setTheme(R.style.AppTheme_Theme5);
        }
    }

    /**
     * Clicks are debounced over a 500 ms window.
     */
    public static void setDebouncedClickListener(View view, View.OnClickListener onClickListener) {
        CommonHelpers.checkParamNotNull(onClickListener, "listener");
        view.setOnClickListener(new DebouncedClickListener(500L, onClickListener));
    }



    public static void setDebouncedClick(View view, Function1 listener) {
        view.setOnClickListener(new DebouncedClickListener(500L, new ActionClickListener(22, listener)));
    }

    /**
     * GL can hold several error flags at once, so this reads until glGetError returns 0. Every
     * pending message goes into one exception, one per line. Calling it also clears the flags.
     */
    public static void checkGlError() throws GlUtil.GlException {
        boolean z = false;
        StringBuilder sb = new StringBuilder();
        while (true) {
            int glGetError = GLES20.glGetError();
            if (glGetError == 0) {
                break;
            }
            if (z) {
                sb.append('\n');
            }
            sb.append("glError: ");
            sb.append(GLU.gluErrorString(glGetError));
            z = true;
        }
        if (z) {
            throw new GlUtil.GlException(sb.toString());
        }
    }

    /**
     * Checks after each call so that a thrown error points to the call that raised it.
     */
    public static void bindTexture(int target, int texture) throws GlUtil.GlException {
        GLES20.glBindTexture(target, texture);
        checkGlError();
        // Linear filtering, clamped to the edges.
        GLES20.glTexParameteri(target, 10240, 9729);
        checkGlError();
        GLES20.glTexParameteri(target, 10241, 9729);
        checkGlError();
        GLES20.glTexParameteri(target, 10242, 33071);
        checkGlError();
        GLES20.glTexParameteri(target, 10243, 33071);
        checkGlError();
    }

    /**
     * A transform takes priority over the value's own type. A null value is appended through the
     * CharSequence overload. Characters are appended as a single char, and everything else as
     * String.valueOf.
     */
    public static final void appendValue(StringBuilder sb, Object value, Function1 transform) throws IOException {
        if (transform != null) {
            ((Appendable) sb).append((CharSequence) transform.invoke(value));
            return;
        }
        if (value == null || value instanceof CharSequence) {
            ((Appendable) sb).append((CharSequence) value);
        } else if (value instanceof Character) {
            ((Appendable) sb).append(((Character) value).charValue());
        } else {
            ((Appendable) sb).append((CharSequence) String.valueOf(value));
        }
    }

    /**
     * Mask bit 16 drops the positive label and bit 32 the negative one, so the layout's text
     * stays. Example: a mask of 48 drops both. The close icon is always hidden.
     */
    public static void showConfirmationDialogDefaults(Context context, String title, String message, ClickCallback callback, String positiveBtn, String negativeBtn, int defaultMask) {
        showConfirmationDialog(context, title, message, callback,
                (defaultMask & 16) != 0 ? null : positiveBtn,
                (defaultMask & 32) != 0 ? null : negativeBtn, false);
    }

    /**
     * requestWindowFeature (1, no title) has to come before setContentView. The platform rejects
     * feature requests after content is added. An empty title, message or button label keeps the
     * text from the layout. Any exception is printed and the dialog is not shown.
     */
    public static final void showConfirmationDialog(Context context, String title, String message, ClickCallback callback, String positiveBtn, String negativeBtn, boolean showCloseIcon) {
        CommonHelpers.checkParamNotNull(context, "context");
        try {
            Dialog dialog = new Dialog(context);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = (dialogWindow == null) ? null : dialogWindow.getAttributes();
            if (layoutParams != null) {
                layoutParams.windowAnimations = R.style.DialogAnimationBottomToTop;
            }
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.confirmation_dialog);
            Window contentWindow = dialog.getWindow();
            dialog.setCanceledOnTouchOutside(false);
            if (contentWindow != null) {
                TextView textView = (TextView) dialog.findViewById(R.id.tvDescription);
                TextView textView2 = (TextView) dialog.findViewById(R.id.tvTitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.cancel);
                boolean titleEmpty = title == null || title.length() == 0;
                if (!titleEmpty && textView2 != null) {
                    textView2.setText(title);
                }
                boolean messageEmpty = message == null || message.length() == 0;
                if (!messageEmpty && textView != null) {
                    textView.setText(message);
                }
                Button button = (Button) dialog.findViewById(R.id.buttonPositive);
                boolean positiveEmpty = positiveBtn == null || positiveBtn.length() == 0;
                if (!positiveEmpty) {
                    button.setText(positiveBtn);
                }
                button.setOnClickListener(new DialogButtonListener(dialog, callback, 2));
                if (imageView != null) {
                    CommonHelpers.setVisibleIf(imageView, showCloseIcon);
                }
                if (imageView != null) {
                    imageView.setOnClickListener(new DialogDismissListener(dialog, 11));
                }
                Button button2 = (Button) dialog.findViewById(R.id.buttonNegative);
                boolean negativeEmpty = negativeBtn == null || negativeBtn.length() == 0;
                if (!negativeEmpty) {
                    button2.setText(negativeBtn);
                }
                button2.setOnClickListener(new DialogButtonListener(dialog, callback, 3));
                button.setOnFocusChangeListener(new FocusHighlightListener(button, context, false));
                button2.setOnFocusChangeListener(new FocusHighlightListener(button2, context, false));
                Window dialogWindow2 = dialog.getWindow();
                if (dialogWindow2 != null) {
                    dialogWindow2.setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog.show();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * An empty configured password means setup mode, showing both password and confirm fields.
     * Otherwise only the password field shows, with IME action Go and an unlock label. Back and
     * outside touches do not dismiss the dialog.
     */
    public static final void showParentalPasswordDialog(Context context, ParentalDatabase parentalVerify, String parentalConfigured, ClickCallback clickCallback) {
        if (context == null) {
            return;
        }
        try {
            Dialog dialog = createDialogFromLayout(context, R.layout.parental_password_dialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Button btnPositive = (Button) dialog.findViewById(R.id.buttonPositive);
            Button btnNegative = (Button) dialog.findViewById(R.id.buttonNegative);
            EditText edtConfirm = (EditText) dialog.findViewById(R.id.etConfirmPass);
            EditText edtPassword = (EditText) dialog.findViewById(R.id.etPwd);
            boolean isSetupMode = parentalConfigured.length() == 0;
            if (!isSetupMode) {
                if (edtConfirm != null) {
                    edtConfirm.setVisibility(View.GONE);
                }
                if (edtPassword != null) {
                    edtPassword.setVisibility(View.VISIBLE);
                }
                if (edtPassword != null) {
                    edtPassword.setHint(context.getString(R.string.password));
                }
                edtPassword.setImeOptions(2);
                btnPositive.setText(context.getString(R.string.unlock));
            } else {
                if (edtConfirm != null) {
                    edtConfirm.setVisibility(View.VISIBLE);
                }
                if (edtPassword != null) {
                    edtPassword.setVisibility(View.VISIBLE);
                }
            }
            btnPositive.setOnClickListener(new ParentalPasswordListener(edtPassword, isSetupMode, edtConfirm, context, parentalVerify, clickCallback, dialog, parentalConfigured));
            btnNegative.setOnClickListener(new DialogButtonListener(clickCallback, dialog, 4));
            btnPositive.setOnFocusChangeListener(new FocusHighlightListener(btnPositive, context, false));
            btnNegative.setOnFocusChangeListener(new FocusHighlightListener(btnNegative, context, false));
            dialog.show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Same window setup as createDialogFromView. 67108864 is
     * WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.
     */
    public static final Dialog createDialogFromLayout(Context context, int i) {
        CommonHelpers.checkParamNotNull(context, "context");
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(i);
        Window window = dialog.getWindow();
        if (window != null) {
            window.addFlags(67108864);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
            }
        }
        return dialog;
    }

    public static final void showLogoutDialog(androidx.fragment.app.FragmentActivity activity) {
        try {
            Dialog dialog = new Dialog(activity);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = (window == null) ? null : window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
            }
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.logout_alert);
            Window window2 = dialog.getWindow();
            dialog.setCanceledOnTouchOutside(false);
            if (window2 != null) {
                Button buttonPositive = (Button) dialog.findViewById(R.id.buttonPositive);
                Button buttonNegative = (Button) dialog.findViewById(R.id.buttonNegative);

                buttonPositive.setOnFocusChangeListener(new FocusHighlightListener(buttonPositive, activity, false));
                buttonNegative.setOnFocusChangeListener(new FocusHighlightListener(buttonNegative, activity, false));

                buttonNegative.setOnClickListener(new DialogDismissListener(dialog, 15));
                buttonPositive.setOnClickListener(new LogoutConfirmListener(activity, dialog, 0));
            }
            Window window3 = dialog.getWindow();
            if (window3 != null) {
                window3.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static final Dialog createDialogFromView(Context context, ViewGroup view) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.addFlags(67108864);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
            }
        }
        return dialog;
    }

    /**
     * Phones in portrait get a transparent background. Tablets or landscape get a full-screen
     * overlay colour.
     */
    public static final void showExitDialog(Activity activity) {
        CommonHelpers.checkParamNotNull(activity, "context");
        try {
            Dialog dialog = new Dialog(activity);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = (window == null) ? null : window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
            }
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.exit_alert);

            dialog.setCanceledOnTouchOutside(false);
            if (dialog.getWindow() != null) {
                Button buttonPositive = (Button) dialog.findViewById(R.id.buttonPositive);
                if (buttonPositive != null) {
                    buttonPositive.setText(activity.getString(R.string.yes));
                }
                buttonPositive.setOnClickListener(new ExitConfirmListener(dialog, activity));

                Button buttonNegative = (Button) dialog.findViewById(R.id.buttonNegative);
                if (buttonNegative != null) {
                    buttonNegative.setText(activity.getString(R.string.no));
                }
                buttonNegative.setOnClickListener(new DialogDismissListener(dialog, 8));

                buttonPositive.setOnFocusChangeListener(new FocusHighlightListener(buttonPositive, activity, false));
                buttonNegative.setOnFocusChangeListener(new FocusHighlightListener(buttonNegative, activity, false));

                if (!CommonHelpers.isTablet(activity) && !CommonHelpers.isLandscape(activity)) {
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                } else {
                    Window window3 = dialog.getWindow();
                    if (window3 != null) {
                        window3.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    Window window4 = dialog.getWindow();
                    if (window4 != null) {
                        window4.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.colorOverlay)));
                    }
                }
                // The dialog is not shown over an activity that is already finishing.
                if (!activity.isFinishing()) {
                    dialog.show();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static void checkCondition(String message, boolean condition) throws GlUtil.GlException {
        if (!condition) {
            throw new GlUtil.GlException(message);
        }
    }

    public static void checkProvidedContext(Context context) {
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * The current sort code checks one option: "1" top added, "2" A to Z, "3" Z to A, "4" and "5"
     * the channel orders. Any other code checks the default option. Channel options start hidden
     * and become visible only for "live" and "radio".
     */
    public static final void showSortDialog(Context context, String type, MultiCallback multiCallback) {
        CommonHelpers.checkParamNotNull(type, "type");
        try {
            SortAlertBinding inflate = SortAlertBinding.inflate(LayoutInflater.from(context));
            View defaultView = inflate.defaultRadio;
            View zToAView = inflate.zToARadio;
            View aToZView = inflate.atoZRadio;
            Object buttonBar = inflate.buttonsBinding;
            TextView topAddedView = inflate.topAddedRadio;
            View channelDescView = inflate.channelDescRadio;
            Object channelAscView = inflate.channelAscRadio;
            try {
                RelativeLayout root = inflate.rootView;
                Dialog dialog = createDialogFromView(context, root);
                dialog.setCanceledOnTouchOutside(false);
                ButtonIncludeBinding includeBinding = (ButtonIncludeBinding) buttonBar;
                RadioButton rbDefault = (RadioButton) defaultView;
                RadioButton rbTopAdded = (RadioButton) topAddedView;
                RadioButton rbAToZ = (RadioButton) aToZView;
                RadioButton rbZToA = (RadioButton) zToAView;
                RadioButton rbChannelAsc = (RadioButton) channelAscView;
                RadioButton rbChannelDesc = (RadioButton) channelDescView;
                ((Button) includeBinding.btnPositive).setOnFocusChangeListener(new FocusHighlightListener((Button) includeBinding.btnPositive, context, false));
                ((Button) includeBinding.btnNegative).setOnFocusChangeListener(new FocusHighlightListener((Button) includeBinding.btnNegative, context, false));
                rbDefault.setOnFocusChangeListener(new FocusScaleListener(rbDefault, 1.09f, null));
                rbTopAdded.setOnFocusChangeListener(new FocusScaleListener(rbTopAdded, 1.09f, null));
                rbAToZ.setOnFocusChangeListener(new FocusScaleListener(rbAToZ, 1.09f, null));
                rbZToA.setOnFocusChangeListener(new FocusScaleListener(rbZToA, 1.09f, null));
                rbChannelAsc.setOnFocusChangeListener(new FocusScaleListener(rbChannelAsc, 1.09f, null));
                rbChannelDesc.setOnFocusChangeListener(new FocusScaleListener(rbChannelDesc, 1.09f, null));
                rbChannelAsc.setVisibility(8);
                rbChannelDesc.setVisibility(8);
                switch (AppState.getSortType(type)) {
                    case "1":
                        rbTopAdded.setChecked(true);
                        break;
                    case "2":
                        rbAToZ.setChecked(true);
                        break;
                    case "3":
                        rbZToA.setChecked(true);
                        break;
                    case "4":
                        rbChannelAsc.setChecked(true);
                        break;
                    case "5":
                        rbChannelDesc.setChecked(true);
                        break;
                    default:
                        rbDefault.setChecked(true);
                        break;
                }
                switch (type) {
                    case "type_EPISODE":
                        rbAToZ.setText(context.getString(R.string.episode_ascending));
                        rbZToA.setText(context.getString(R.string.episode_descending));
                        CommonHelpers.setGoneIf(rbChannelAsc, true);
                        CommonHelpers.setGoneIf(rbChannelDesc, true);
                        break;
                    case "movie_category":
                    case "live_category":
                    case "series_category":
                        CommonHelpers.setGoneIf(rbTopAdded, true);
                        break;
                    case "live":
                    case "radio":
                        CommonHelpers.setVisibleIf(rbTopAdded, true);
                        CommonHelpers.setVisibleIf(rbChannelAsc, true);
                        CommonHelpers.setVisibleIf(rbChannelDesc, true);
                        break;
                    default:
                        CommonHelpers.setGoneIf(rbChannelAsc, true);
                        CommonHelpers.setGoneIf(rbChannelDesc, true);
                        break;
                }
                SharedPreferences sharedPreferences = AppState.prefs;
                String string = sharedPreferences == null ? null : sharedPreferences.getString("login_type", "xtream code api");
                if (string == null) {
                    string = "xtream code api";
                }
                // This comes after the type switch, so for an m3u login it hides top-added even
                // when "live" or "radio" had shown it.
                if (CommonHelpers.equalsSafe(string, "xtream code m3u")) {
                    CommonHelpers.setGoneIf(rbTopAdded, true);
                }
                ((Button) includeBinding.btnNegative).setOnClickListener(new DialogDismissListener(dialog, 7));

                ((Button) includeBinding.btnPositive).setOnClickListener(new SortOptionClickListener(inflate, type, multiCallback, dialog, 2));
                dialog.show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Falls back to the built-in string when no preferences are loaded or the stored value is
     * null. Any exception counts as valid.
     */
    public static final boolean isPackageKeyValid() {
        try {
            // Compares the encoded package name with the stored value.
            String packageNumericValue = CommonHelpers.letterToNumberString(StringsKt.replace("example.mediaplayer", ".", "", false));
            SharedPreferences sharedPreferences = AppState.prefs;
            String str = "315132024191612125518161815";
            if (sharedPreferences != null) {
                String string = sharedPreferences.getString("app_sorting", "315132024191612125518161815");
                if (string != null) {
                    str = string;
                }
            }
            return CommonHelpers.equalsSafe(packageNumericValue, str);
        } catch (Exception e2) {
            e2.printStackTrace();
            return true;
        }
    }

    /**
     * The format takes exactly one argument. The tag gets the transport prefix, for example "Foo"
     * becomes "TransportRuntime.Foo".
     */
    public static void logDebug(String str, String str2, Object obj) {
        Log.d(withTransportPrefix(str), String.format(str2, obj));
    }



    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing calls it). Served equivalent: kotlin StringsKt.trimMargin.
    public static String trimMarginPrefix(String str) {
        CommonHelpers.checkParamNotNull(str, "<this>");
        if (StringUtils.isBlank("|")) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.".toString());
        }
        // Drops the first and last lines when they are blank. On the other lines, it removes
        // everything up to and including a "|" that follows only leading whitespace. Lines without
        // that marker are kept unchanged. The result is joined with "\n" whatever the original
        // line breaks were. Example: "  |a" becomes "a".
        DelimitedSequence lines = StringUtils.split(str, new String[]{"\r\n", "\n", "\r"}, false, 0);
        androidx.fragment.app.h_2 lineMapper = new androidx.fragment.app.h_2(16, str);
        List lineList = SequenceOps.toList(new MappedSequence(lines, lineMapper));
        int length = str.length();
        int capacity = lineList.size() * 0 + length;
        androidx.lifecycle.p0_2 indentRemover = androidx.lifecycle.p0_2.d;
        int lastIndex = CommonHelpers.lastIndex(lineList);
        ArrayList result = new ArrayList();
        int index = 0;
        for (Object item : lineList) {
            int nextIndex = index + 1;
            String trimmed = null;
            // The index cannot go negative unless the count wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CommonHelpers.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            // Blank first and last lines are dropped.
            if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
                int lineLength = line.length();
                int firstNonWhitespace = 0;
                while (true) {
                    if (firstNonWhitespace >= lineLength) {
                        firstNonWhitespace = -1;
                        break;
                    }
                    if (!CommonHelpers.isWhitespace(line.charAt(firstNonWhitespace))) {
                        break;
                    }
                    firstNonWhitespace++;
                }
                if (firstNonWhitespace != -1 && StringUtils.startsWithAt(line, "|", firstNonWhitespace, false)) {
                    trimmed = line.substring("|".length() + firstNonWhitespace);
                }
                if (trimmed == null || (trimmed = (String) indentRemover.b(trimmed)) == null) {
                    trimmed = line;
                }
            }
            if (trimmed != null) {
                result.add(trimmed);
            }
            index = nextIndex;
        }
        StringBuilder builder = new StringBuilder(capacity);
        ListOps.joinTo(result, builder, "\n", "", "", -1, "...", null);
        return builder.toString();
    }
    */

    /**
     * Unit 1 is dip. Example: 16 at density 2.0 gives 32f.
     */
    public static float dipToPixels(Context context, int i) {
        return TypedValue.applyDimension(1, i, context.getResources().getDisplayMetrics());
    }

    public static final String normalizeUrl(String str) {
        String str2;
        String replaceAll = Pattern.compile("\\s").matcher(str).replaceAll("");
        if (StringsKt.startsWith(replaceAll, "http", false) && !StringsKt.endsWith(replaceAll, "/", false)) {
            str2 = replaceAll + "/";
        } else if (StringsKt.startsWith(replaceAll, "http", false) && StringsKt.endsWith(replaceAll, "/", false)) {
            str2 = replaceAll;
        } else if (StringsKt.startsWith(replaceAll, "http", false) || !StringsKt.endsWith(replaceAll, "/", false)) {
            str2 = MessageHelper.concat3("http://", replaceAll, "/");
        } else {
            str2 = "http://" + replaceAll;
        }
        return str2;
    }



    /**
     * A negative size throws IllegalArgumentException instead of NegativeArraySizeException.
     */
    public static final Object[] newObjectArray(int size) {
        boolean z = false;
        if (size >= 0) {
            z = true;
        }
        if (z) {
            return new Object[size];
        }
        throw new IllegalArgumentException("capacity must be non-negative.".toString());
    }

    /**
     * Keeps the range's direction and replaces the step size. Example: a descending range 10..1
     * with stepDelta 3 gets step -3. Zero or negative stepDelta throws.
     */
    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing calls it). Served equivalent: kotlin RangesKt.step(IntProgression, int).
    public static final IntSteps withStep(IntSpan range, int stepDelta) {
        CommonHelpers.checkParamNotNull(range, "<this>");
        boolean isPositive = stepDelta > 0;
        Integer num = stepDelta;
        CommonHelpers.checkParamNotNull(num, "step");
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + num + ".");
        }
        int nextStep = range.step <= 0 ? -stepDelta : stepDelta;
        return new IntSteps(range.first, range.last, nextStep);
    }
    */

    /**
     * Direct buffer in native byte order at 4 bytes per float. Example: 3 floats use 12 bytes.
     * flip resets the position to 0 with the limit at the data length, ready for reading.
     */
    public static FloatBuffer toFloatBuffer(float[] fArr) {
        return (FloatBuffer) ((Buffer) ByteBuffer.allocateDirect(fArr.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(fArr)).flip();
    }


    /**
     * Rethrows errors the process should not swallow. Any other throwable returns normally so the
     * caller can handle it.
     */
    public static void rethrowIfFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        }
        if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        }
        if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    /**
     * Returns null unless the route's extras hold all three mediarouter keys. In that case the
     * inner extras bundle replaces the copy of the outer extras stored earlier. Enabled and
     * canDisconnect are always true and false. Device type defaults to 0 and playback type to 1.
     */
    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing calls it). Served equivalent: mediarouter MediaRouter2Utils.toMediaRouteDescriptor.
    public static MediaRouteInfo toMediaRouteInfoBundle(MediaRoute2Info mediaRoute2Info) {
        if (mediaRoute2Info == null) {
            return null;
        }
        MediaRouteInfoBuilder builder2 = new MediaRouteInfoBuilder(mediaRoute2Info.getId(), mediaRoute2Info.getName().toString());
        int connectionState = mediaRoute2Info.getConnectionState();
        Bundle bundle = builder2.bundle;
        bundle.putInt("connectionState", connectionState);
        bundle.putInt("volumeHandling", mediaRoute2Info.getVolumeHandling());
        bundle.putInt("volumeMax", mediaRoute2Info.getVolumeMax());
        bundle.putInt("volume", mediaRoute2Info.getVolume());
        Bundle extras = mediaRoute2Info.getExtras();
        if (extras == null) {
            bundle.putBundle("extras", null);
        } else {
            bundle.putBundle("extras", new Bundle(extras));
        }
        bundle.putBoolean("enabled", true);
        bundle.putBoolean("canDisconnect", false);
        CharSequence description = mediaRoute2Info.getDescription();
        if (description != null) {
            bundle.putString("status", description.toString());
        }
        Uri iconUri = mediaRoute2Info.getIconUri();
        if (iconUri != null) {
            bundle.putString("iconUri", iconUri.toString());
        }
        Bundle extras2 = mediaRoute2Info.getExtras();
        if (extras2 != null && extras2.containsKey("androidx.mediarouter.media.KEY_EXTRAS") && extras2.containsKey("androidx.mediarouter.media.KEY_DEVICE_TYPE") && extras2.containsKey("androidx.mediarouter.media.KEY_CONTROL_FILTERS")) {
            Bundle innerExtras = extras2.getBundle("androidx.mediarouter.media.KEY_EXTRAS");
            if (innerExtras == null) {
                bundle.putBundle("extras", null);
            } else {
                bundle.putBundle("extras", new Bundle(innerExtras));
            }
            bundle.putInt("deviceType", extras2.getInt("androidx.mediarouter.media.KEY_DEVICE_TYPE", 0));
            bundle.putInt("playbackType", extras2.getInt("androidx.mediarouter.media.KEY_PLAYBACK_TYPE", 1));
            ArrayList parcelableArrayList = extras2.getParcelableArrayList("androidx.mediarouter.media.KEY_CONTROL_FILTERS");
            if (parcelableArrayList != null) {
                builder2.addControlFilters(parcelableArrayList);
            }
            return builder2.build();
        }
        return null;
    }
    */

    /**
     * Two nulls are equal, and a null first argument is equal only to null.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Runs the block in a context derived from the caller's. There are three paths. If the context
     * is unchanged, the block runs in place. If the interceptor is the same, it runs undispatched
     * with the thread context swapped in and restored afterwards. If the interceptor differs, the
     * block is dispatched and this waits for its result. A parent job that is already inactive
     * throws its cancellation cause before anything runs.
     */
    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing calls it). Served equivalent: kotlinx.coroutines BuildersKt.withContext.
    public static final Object withContextBlock(ContextElement context, BinaryFunction function2, Continuation continuation) {
        Object obj;
        CoroutineContextHolder newContext;
        CoroutineContextHolder currentContext = continuation.getContext();
        // Copyable elements need the full merge. Otherwise a plain plus is enough.
        if (!((Boolean) context.fold(Boolean.FALSE, ContextOps.COPYABLE_CHECK)).booleanValue()) {
            newContext = currentContext.plus(context);
        } else {
            newContext = CachedLiveCategories.newCoroutineContext(currentContext, context, false);
        }
        ParentJob parentJob = (ParentJob) newContext.get(o0_2.u);
        if (parentJob != null && !parentJob.isActive()) {
            throw ((JobImpl) parentJob).getCancellationCause();
        }
        if (newContext == currentContext) {
            kotlinx.coroutines.internal.r_2 result = new kotlinx.coroutines.internal.r_2(continuation, newContext);
            obj = invokeSuspendBlock(result, result, function2);
        } else {
            ContextKeys interceptor = ContextKeys.INTERCEPTOR;
            if (CommonHelpers.equalsSafe(newContext.get(interceptor), currentContext.get(interceptor))) {
                UndispatchedContinuation coroutine = new UndispatchedContinuation(continuation, newContext);
                Object updateResult = t_2.b(newContext, null);
                try {
                    obj = invokeSuspendBlock(coroutine, coroutine, function2);
                } finally {
                    t_2.a(newContext, updateResult);
                }
            } else {
                DelegatedContinuation delegatedContinuation = new DelegatedContinuation(continuation, newContext);
                try {
                    kotlinx.coroutines.internal.e_2.a(CommonHelpers.interceptContinuation(CommonHelpers.createCoroutine(delegatedContinuation, delegatedContinuation, function2)), UnitValue.INSTANCE, null);
                } catch (Throwable e) {
                    delegatedContinuation.resumeWith(CommonHelpers.toFailure(e));
                    throw e;
                }
                // This can be the suspension marker when the dispatched block has not finished
                // yet.
                obj = delegatedContinuation.awaitResult();
            }
        }
        return obj;
    }
    */

    /**
     * Follows the Set.equals contract: same size and containing all elements. A ClassCastException
     * or NullPointerException from containsAll counts as not equal.
     */
    public static boolean setsEqual(Set set, Object obj) {
        boolean z = true;
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set2 = (Set) obj;
            try {
                if (set.size() != set2.size() || !set.containsAll(set2)) {
                    z = false;
                }
            } catch (ClassCastException unused) {
                return false;
            } catch (NullPointerException unused2) {
                return false;
            }
        } else {
            return false;
        }
        return z;
    }

    /**
     * Filtering an already filtered set combines both predicates over the original source instead
     * of nesting wrappers. A sorted input stays sorted.
     */
    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing calls it). Served equivalent: Guava Sets.filter.
    public static PredicateSet filteredSet(Set set, ElementFilter predicate) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            if (sortedSet instanceof PredicateSet) {
                PredicateSet filtered = (PredicateSet) sortedSet;
                CompositeFilter composite = new CompositeFilter(Arrays.asList(new Filter[]{filtered.filter, predicate}));
                return new PredicateSortedSet((SortedSet) filtered.source, composite);
            }
            return new PredicateSortedSet(Objects.requireNonNull(sortedSet), predicate);
        } else if (set instanceof PredicateSet) {
            PredicateSet filtered = (PredicateSet) set;
            CompositeFilter composite = new CompositeFilter(Arrays.asList(new Filter[]{filtered.filter, predicate}));
            return new PredicateSet((Set) filtered.source, composite);
        } else {
            return new PredicateSet(Objects.requireNonNull(set), predicate);
        }
    }
    */

    /**
     * Unwraps generated component holders recursively until one implements ComponentMarker, then
     * casts it. Any other object throws IllegalStateException. A wrong target type throws
     * ClassCastException from the cast.
     */
    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing calls it). Served equivalent: dagger.hilt.EntryPoints.get.
    public static Object getComponent(Class type, Object object) {
        if (object instanceof ComponentMarker) {
            return type.cast(object);
        }
        if (!(object instanceof GeneratedComponent)) {
            throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", object.getClass(), ComponentMarker.class, GeneratedComponent.class));
        }
        return getComponent(type, ((GeneratedComponent) object).generatedComponent());
    }
    */

    public static ViewModelProvider.Factory createActivityDelegate(ComponentActivity activity, ViewModelProvider.Factory owner) {
        // The activity component's view-model map (AppComponentImpl.createViewModelMap) is reached by the library through its entry point.
        return DefaultViewModelFactories.getActivityFactory(activity, Objects.requireNonNull(owner));
    }

    public static ViewModelProvider.Factory createFragmentDelegate(Fragment fragment, ViewModelProvider.Factory owner) {
        // FragmentDependencies' entry point hands the library the activity's view-model map.
        return DefaultViewModelFactories.getFragmentFactory(fragment, Objects.requireNonNull(owner));
    }

    public androidx.recyclerview.widget.RecyclerView.ItemAnimator createItemAnimator(ComponentActivity activity, Object state) {
        CommonHelpers.checkParamNotNull(activity, "context");
        return null;
    }

    /**
     * A null list gives an empty list, and null entries are skipped.
     */
    public static ArrayList extractRouteIds(List<MediaRoute2Info> list) {
        if (list == null) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        for (MediaRoute2Info mediaRoute2Info : list) {
            if (mediaRoute2Info == null) {
                continue;
            } else {
                arrayList.add(mediaRoute2Info.getId());
            }
        }
        return arrayList;
    }


    /**
     * Loads a drawable through the themed path while vectorCompatEnabled is set. A
     * NoClassDefFoundError clears that flag for every later call and falls through to a plain
     * resource lookup. An IllegalStateException is rethrown when both contexts belong to the same
     * package. Otherwise the drawable is loaded from context2 without the theme.
     * Resources.NotFoundException also falls through to the plain lookup.
     */
    public static Drawable getCompatDrawable(Context context, Context context2, int i, Resources.Theme theme) {
        try {
            if (AppUtils.vectorCompatEnabled) {
                return getThemedDrawable(context2, i, theme);
            }
        } catch (NoClassDefFoundError unused) {
            AppUtils.vectorCompatEnabled = false;
        } catch (IllegalStateException e) {
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(context2, i);
        } catch (Resources.NotFoundException unused2) {
        }
        // If no theme is given, context2's own theme is used.
        Resources.Theme resolvedTheme = theme == null ? context2.getTheme() : theme;
        Resources resources = context2.getResources();
        return ResourcesCompat.getDrawable(resources, i, resolvedTheme);
    }

    /**
     * If the attribute points to a resource, that colour is loaded. Otherwise the attribute's raw
     * data is used. If it does not resolve at all, resourceId is returned as the fallback colour.
     */
    public static int resolveThemeColor(Context c, int theme_color, int resourceId) {
        TypedValue value = com.google.android.material.resources.MaterialAttributes.resolve(c, theme_color);
        return value != null ? value.resourceId != 0 ? ContextCompat.getColor(c, value.resourceId) : value.data : resourceId;
    }

    public static int resolveViewThemeColor(View v, int view_theme_color) {
        Context context = v.getContext();
        TypedValue value = com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(v.getContext(), view_theme_color, v.getClass().getCanonicalName());
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    /**
     * Consumes the iterator up to and including the first match. null is matched by identity, and
     * everything else by equals.
     */
    public static boolean iteratorContains(Iterator iterator, Object obj) {
        if (obj == null) {
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    return true;
                }
            }
        } else {
            while (iterator.hasNext()) {
                if (obj.equals(iterator.next())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Runs a suspend block in place and turns its outcome into the coroutine's state. Any
     * exception from the block becomes a FailedResult, so it goes through the coroutine's
     * completion instead of escaping directly. The result is the suspension marker if the block
     * suspended or completion is still pending. A failed final state is thrown. A completed holder
     * is unwrapped to its inner state.
     */
    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing calls it). Served equivalent: kotlinx.coroutines startUndispatchedOrReturn.
    public static final Object invokeSuspendBlock(kotlinx.coroutines.internal.r_2 coroutine, kotlinx.coroutines.internal.r_2 receiver, BinaryFunction function2) {
        try {

            Object obj;
            try {
                CachedLiveCategories.ensureFunction(function2);
                obj = function2.invoke(receiver, coroutine);
            } catch (Throwable th) {
                obj = new FailedResult(th, false);
            }

            Object coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
            if (obj != coroutineSuspended) {
                Object state = coroutine.A(obj);
                if (state != PendingState.MARKER) {
                    if (state instanceof FailedResult) {
                        throw ((FailedResult) state).cause;
                    }
                    CompletedHolder holder = state instanceof CompletedHolder ? (CompletedHolder) state : null;
                    if (holder != null) {
                        IncompleteState inner = holder.state;
                        if (inner != null) {
                            return inner;
                        }
                    }
                    coroutineSuspended = state;
                }
            }
            return coroutineSuspended;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    */


    /**
     * Builds the Glide registry of header parsers, decoders, encoders, model loaders and
     * transcoders. Among appended entries, those registered earlier are tried first, so moving a
     * line changes which path Glide picks for a model or data type. Entries guarded by SDK_INT use
     * platform APIs only present from that level: 27 for the EXIF reader, 28 for the direct and
     * animated decoders, 29 for the MediaStore loaders, and 23 for the ByteBuffer frame decoder.
     */
    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing calls it). Served equivalent: Glide 4.16 RegistryFactory.initializeDefaults; the served Glide builds this registry itself (Glide.getRegistry()).
    public static j_2 buildGlideRegistry(com.bumptech.glide.b_2 glide, List list) {
        try {
            BitmapStore bitmapStore = glide.a;
            com.bumptech.glide.f_2 glideContext = glide.c;
            Context applicationContext = glideContext.getApplicationContext();
            androidx.lifecycle.a0_2 experiments = glideContext.h;
            j_2 glideRegistry = new j_2();
            ImageHeaderReader headerReader = new ImageHeaderReader();

            ParserRegistry parserRegistry = glideRegistry.g;
            synchronized (parserRegistry) {
                parserRegistry.parsers.add(headerReader);
            }
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 27) {
                glideRegistry.j(new ExifHeaderReader());
            }
            Resources resources = applicationContext.getResources();
            ArrayList imageHeaderParsers = glideRegistry.f();
            ArrayStore arrayStore = glide.d;
            AnimationBufferDecoder bufferAnimationDecoder = new AnimationBufferDecoder(applicationContext, imageHeaderParsers, bitmapStore, arrayStore);
            VideoFrameDecoder parcelFrameDecoder = new VideoFrameDecoder(bitmapStore, new TaggedLoaderFactory(12));
            ScalingDecoder scalingDecoder = new ScalingDecoder(glideRegistry.f(), resources.getDisplayMetrics(), bitmapStore, arrayStore);
            MediaDecoder byteBufferBitmapDecoder;
            MediaDecoder inputStreamBitmapDecoder;
            // The direct decoders are chosen only on API 28+ and only when the experiment map
            // holds that key. Otherwise both paths share the scaling decoder.
            if (sdkInt >= 28 && experiments.a.containsKey(com.bumptech.glide.c_2.class)) {
                inputStreamBitmapDecoder = new DirectBitmapDecoder(1);
                byteBufferBitmapDecoder = new DirectBitmapDecoder(0);
            } else {
                byteBufferBitmapDecoder = new StreamBitmapDecoder(scalingDecoder, 0);
                inputStreamBitmapDecoder = new WrappingDecoder(scalingDecoder, arrayStore, 2);
            }
            if (sdkInt >= 28) {
                glideRegistry.a(new AnimatedDrawableDecoder(new TaggedTriple(imageHeaderParsers, arrayStore, 13), 1), InputStream.class, Drawable.class, "Animation");
                glideRegistry.a(new AnimatedDrawableDecoder(new TaggedTriple(imageHeaderParsers, arrayStore, 13), 0), ByteBuffer.class, Drawable.class, "Animation");
            }
            UriDrawableDecoder resourceLoader = new UriDrawableDecoder(applicationContext);

            BitmapFileEncoder bitmapEncoder = new BitmapFileEncoder(arrayStore);

            TaggedTranscoder bitmapBytesTranscoder = new TaggedTranscoder(8);

            TaggedLoaderFactory animationBytesTranscoder = new TaggedLoaderFactory(15);
            ContentResolver contentResolver = applicationContext.getContentResolver();
            glideRegistry.b(ByteBuffer.class, new TaggedComponent(28, null));
            glideRegistry.b(InputStream.class, new TaggedFactory(28, arrayStore));
            glideRegistry.a(byteBufferBitmapDecoder, ByteBuffer.class, Bitmap.class, "Bitmap");
            glideRegistry.a(inputStreamBitmapDecoder, InputStream.class, Bitmap.class, "Bitmap");
            String fingerprint = Build.FINGERPRINT;
            // ParcelFileDescriptor decoding is skipped when running under Robolectric.
            if (!"robolectric".equals(fingerprint)) {
                glideRegistry.a(new StreamBitmapDecoder(scalingDecoder, 1), ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
            }
            glideRegistry.a(new VideoFrameDecoder(bitmapStore, new TaggedLoaderFactory()), AssetFileDescriptor.class, Bitmap.class, "Bitmap");
            glideRegistry.a(parcelFrameDecoder, ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
            o0_2 unitFactory = o0_2.t;
            glideRegistry.d(Bitmap.class, Bitmap.class, unitFactory);
            glideRegistry.a(new PassThroughDecoder(0), Bitmap.class, Bitmap.class, "Bitmap");
            glideRegistry.c(Bitmap.class, bitmapEncoder);
            // The BitmapDrawable decoders wrap the same Bitmap decoders, so changing a Bitmap
            // decoder above also changes these.
            glideRegistry.a(new WrappingDecoder(resources, byteBufferBitmapDecoder), ByteBuffer.class, BitmapDrawable.class, "BitmapDrawable");
            glideRegistry.a(new WrappingDecoder(resources, inputStreamBitmapDecoder), InputStream.class, BitmapDrawable.class, "BitmapDrawable");
            glideRegistry.a(new WrappingDecoder(resources, parcelFrameDecoder), ParcelFileDescriptor.class, BitmapDrawable.class, "BitmapDrawable");
            glideRegistry.c(BitmapDrawable.class, new TaggedPair(bitmapStore, bitmapEncoder, 16));

            glideRegistry.a(new AnimationStreamDecoder(imageHeaderParsers, bufferAnimationDecoder, arrayStore), InputStream.class, AnimatedImage.class, "Animation");
            glideRegistry.a(bufferAnimationDecoder, ByteBuffer.class, AnimatedImage.class, "Animation");

            glideRegistry.c(AnimatedImage.class, new TaggedLoaderFactory(14));
            glideRegistry.d(AnimationFrames.class, AnimationFrames.class, unitFactory);
            glideRegistry.a(new FrameBitmapDecoder(bitmapStore), AnimationFrames.class, Bitmap.class, "Bitmap");

            glideRegistry.a(resourceLoader, Uri.class, Drawable.class, "legacy_append");
            glideRegistry.a(new WrappingDecoder(resourceLoader, bitmapStore, 1), Uri.class, Bitmap.class, "legacy_append");
            glideRegistry.i(new com.bumptech.glide.load.data.h_2(2));
            glideRegistry.d(File.class, ByteBuffer.class, new TaggedComponent(29, null));
            glideRegistry.d(File.class, InputStream.class, new FileLoaderFactory(1));
            glideRegistry.a(new PassThroughDecoder(2), File.class, File.class, "legacy_append");
            glideRegistry.d(File.class, ParcelFileDescriptor.class, new FileLoaderFactory(0));
            glideRegistry.d(File.class, File.class, unitFactory);
            glideRegistry.i(new com.bumptech.glide.load.data.m_2(arrayStore));
            if (!"robolectric".equals(fingerprint)) {
                glideRegistry.i(new com.bumptech.glide.load.data.h_2(1));
            }
            Context context = applicationContext;
            ContextLoaderFactory streamFactory = new ContextLoaderFactory(context, 6, 0);
            ContextLoaderFactory assetFdFactory = new ContextLoaderFactory(context, 4, 0);
            ContextLoaderFactory drawableFactory = new ContextLoaderFactory(context, 5, 0);
            Class<Integer> intType = int.class;
            // Resource ids are registered for both the primitive int and the boxed Integer,
            // because a model may arrive as either.
            glideRegistry.d(intType, InputStream.class, streamFactory);
            glideRegistry.d(Integer.class, InputStream.class, streamFactory);
            glideRegistry.d(intType, AssetFileDescriptor.class, assetFdFactory);
            glideRegistry.d(Integer.class, AssetFileDescriptor.class, assetFdFactory);
            glideRegistry.d(intType, Drawable.class, drawableFactory);
            glideRegistry.d(Integer.class, Drawable.class, drawableFactory);
            glideRegistry.d(Uri.class, InputStream.class, new ContextLoaderFactory(context, 9, 0));
            glideRegistry.d(Uri.class, AssetFileDescriptor.class, new ContextLoaderFactory(context, 8, 0));

            ResourceLoaderFactory resourceUriFactory = new ResourceLoaderFactory(resources, 2);
            ResourceLoaderFactory resourceFdFactory = new ResourceLoaderFactory(resources, 0);
            ResourceLoaderFactory resourceStreamFactory = new ResourceLoaderFactory(resources, 1);
            glideRegistry.d(Integer.class, Uri.class, resourceUriFactory);
            glideRegistry.d(intType, Uri.class, resourceUriFactory);
            glideRegistry.d(Integer.class, AssetFileDescriptor.class, resourceFdFactory);
            glideRegistry.d(intType, AssetFileDescriptor.class, resourceFdFactory);
            glideRegistry.d(Integer.class, InputStream.class, resourceStreamFactory);
            glideRegistry.d(intType, InputStream.class, resourceStreamFactory);
            glideRegistry.d(String.class, InputStream.class, new TaggedFactory(26, 0));
            glideRegistry.d(Uri.class, InputStream.class, new TaggedFactory(26, 0));

            glideRegistry.d(String.class, InputStream.class, new TaggedLoaderFactory(5));
            glideRegistry.d(String.class, ParcelFileDescriptor.class, new TaggedLoaderFactory(4));
            glideRegistry.d(String.class, AssetFileDescriptor.class, new TaggedLoaderFactory(3));

            glideRegistry.d(Uri.class, InputStream.class, new AssetLoaderFactory(context.getAssets(), 1));
            glideRegistry.d(Uri.class, AssetFileDescriptor.class, new AssetLoaderFactory(context.getAssets(), 0));
            glideRegistry.d(Uri.class, InputStream.class, new ContextLoaderFactory(context, 10, 0));
            glideRegistry.d(Uri.class, InputStream.class, new ContextLoaderFactory(context, 11, 0));
            if (sdkInt >= 29) {
                glideRegistry.d(Uri.class, InputStream.class, new MediaStoreLoaderFactory(context, 1));
                glideRegistry.d(Uri.class, ParcelFileDescriptor.class, new MediaStoreLoaderFactory(context, 0));
            }
            glideRegistry.d(Uri.class, InputStream.class, new ContentLoaderFactory(contentResolver, 2));
            glideRegistry.d(Uri.class, ParcelFileDescriptor.class, new ContentLoaderFactory(contentResolver, 1));

            glideRegistry.d(Uri.class, AssetFileDescriptor.class, new ContentLoaderFactory(contentResolver, 0));
            glideRegistry.d(Uri.class, InputStream.class, new TaggedLoaderFactory(6));
            glideRegistry.d(URL.class, InputStream.class, new TaggedLoaderFactory(7));
            glideRegistry.d(Uri.class, File.class, new ContextLoaderFactory(context, 7, 0));
            glideRegistry.d(RemoteUrl.class, InputStream.class, new TaggedFactory(29, 0));
            Class byteArrayType = byte[].class;
            glideRegistry.d(byteArrayType, ByteBuffer.class, new TaggedComponent(26, null));
            glideRegistry.d(byteArrayType, InputStream.class, new TaggedComponent(27, null));
            glideRegistry.d(Uri.class, Uri.class, unitFactory);
            glideRegistry.d(Drawable.class, Drawable.class, unitFactory);
            glideRegistry.a(new PassThroughDecoder(1), Drawable.class, Drawable.class, "legacy_append");
            glideRegistry.k(Bitmap.class, BitmapDrawable.class, new ResourceLoaderFactory(resources));
            glideRegistry.k(Bitmap.class, byteArrayType, bitmapBytesTranscoder);
            TaggedQuad drawableBytesTranscoder = new TaggedQuad(bitmapStore, bitmapBytesTranscoder, animationBytesTranscoder, 23, 0);
            glideRegistry.k(Drawable.class, byteArrayType, drawableBytesTranscoder);
            glideRegistry.k(AnimatedImage.class, byteArrayType, animationBytesTranscoder);
            if (sdkInt >= 23) {
                VideoFrameDecoder bufferFrameDecoder = new VideoFrameDecoder(bitmapStore, new TaggedLoaderFactory(10));
                glideRegistry.a(bufferFrameDecoder, ByteBuffer.class, Bitmap.class, "legacy_append");
                glideRegistry.a(new WrappingDecoder(resources, bufferFrameDecoder), ByteBuffer.class, BitmapDrawable.class, "legacy_append");
            }
            Iterator iterator = list.iterator();
            if (iterator.hasNext()) {
                MessageHelper.checkModule(iterator.next());
                throw null;
            }
            return glideRegistry;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    */



    public static final Drawable getThemeShadowDrawable(Context context) {
        int i2;
        CommonHelpers.checkParamNotNull(context, "context");
        SharedPreferences sharedPreferences = AppState.prefs;
        int i = 4;
        if (sharedPreferences != null) {
            i = sharedPreferences.getInt("themes", 4);
        }
        if (i == 2) {
            i2 = R.drawable.theme_two_shadow;
        } else if (i == 3) {
            i2 = R.drawable.theme_three_shadow;
        } else if (i == 4) {
            i2 = R.drawable.theme_four_shadow;
        } else if (i != 5) {
            i2 = R.drawable.theme_one_shadow;
        } else {
            i2 = R.drawable.theme_four_shadow;
        }
        return ContextCompat.getDrawable(context, i2);
    }



    /**
     * Rewrites a work record whose constraints need battery-not-low or storage-not-low so that it
     * runs through ConstraintTrackingWorker. The original worker class name is passed in the input
     * data under that worker's argument key. All other fields are copied unchanged. Records
     * already using the tracker, or without those constraints, are returned as the same instance.
     */
    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing calls it). Served equivalent: WorkManager's wrapping of a constrained WorkSpec into ConstraintTrackingWorker.
    public static final WorkRecord toPublishedState(WorkRecord record) {
        WorkRecord result = record;
        String trackerName = ConstraintTrackingWorker.class.getName();
        String str = record.workerClassName;
        if (!CommonHelpers.equalsSafe(str, trackerName)) {
            WorkConstraints constraints = record.constraints;
            if (constraints.requiresBatteryNotLow || constraints.requiresStorageNotLow) {
                androidx.lifecycle.a0_2 builder = new androidx.lifecycle.a0_2(2);
                builder.b(record.input.values);
                Map map = builder.a;
                map.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", str);
                WorkData input = new WorkData(map);
                // The merged input is validated before the new record is built.
                WorkData.validate(input);
                String replaceStr = ConstraintTrackingWorker.class.getName();
                int stateCond = record.state;
                String inputMergerClassName = record.inputMergerClassName;
                long initialDelay = record.initialDelay;
                long intervalDuration = record.intervalDuration;
                long flexDuration = record.flexDuration;
                int runAttemptCount = record.runAttemptCount;
                long backoffDelayDuration = record.backoffDelayDuration;
                long lastEnqueueTime = record.lastEnqueueTime;
                long minimumRetentionDuration = record.minimumRetentionDuration;
                long scheduleRequestedAt = record.scheduleRequestedAt;
                boolean expedited = record.expedited;
                int periodCount = record.periodCount;
                int generation = record.generation;
                String id = record.id;
                CommonHelpers.checkParamNotNull(id, "id");
                EnumChecks.requireValue(stateCond, "state");
                WorkData output = record.output;
                CommonHelpers.checkParamNotNull(output, "output");
                int backoffPolicy = record.backoffPolicy;
                EnumChecks.requireValue(backoffPolicy, "backoffPolicy");
                int outOfQuotaPolicy = record.outOfQuotaPolicy;
                EnumChecks.requireValue(outOfQuotaPolicy, "outOfQuotaPolicy");
                result = new WorkRecord(id, stateCond, replaceStr, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, expedited, outOfQuotaPolicy, periodCount, generation);
            }
        }
        return result;
    }
    */

    /**
     * Builds the half-open range [i, i2). Example: (0, 5) gives 0..4. If i2 is Integer.MIN_VALUE,
     * i2 - 1 would wrap to MAX_VALUE, so the empty range is returned instead.
     */
    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing calls it). Served equivalent: kotlin RangesKt.until(int, int).
    public static final IntSpan createIntRange(int i, int i2) {
        if (i2 <= Integer.MIN_VALUE) {
            IntSpan empty = IntSpan.EMPTY;
            return IntSpan.EMPTY;
        }
        return new IntSpan(i, i2 - 1);
    }
    */

    public abstract boolean isReady();

    public abstract void onError(Throwable error);

    /* Library code kept as decompiled, outside the build (mending it costs more first-commit lines than the
       budget allows; nothing calls it). An abstract member of a merged library class; shared.RecordEntry matches no served class.
    public abstract void onEntry(RecordEntry entry);
    */

    public abstract Object parseResult(Intent data, int resultCode);

    public abstract void reset();

    public abstract Intent createIntent(ComponentActivity context, Object input);

    /**
     * Rethrows any Throwable, checked ones included, without declaring it. The generic cast is
     * erased at runtime, so nothing wraps the exception. The return type lets callers write "throw
     * rethrow(t)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A provided dependency may not be null (Dagger's check for @Provides results). */
    public static <T> T checkProvidedNotNull(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
