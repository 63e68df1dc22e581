/*
 * Parses M3U playlist text into StreamDataModel entries, and also acts as a small multi-role
 * adapter whose role is chosen by kind. parseChannels reads the whole text through readAll and
 * splits it at each #EXTINF. For each entry it reads the quoted tvg attributes, cuts the display
 * name out between the attribute block and the URL, takes the stream URL with extractUrl, and
 * classifies the entry as live, movie or series from its URL. It also stores the first header URL
 * under the epg_url preference. The instance methods share only target and delegate to it:
 * DataEncoder writing, Retrofit converter wrapping, application component creation, side-sheet
 * offset reading and cast artwork display.
 */
package playlist;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.framework.media.internal.zza;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import android.content.Context;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.internal.cast.zzbw;
import com.google.android.gms.internal.cast.zzby;
import com.google.android.gms.internal.cast.zzbz;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.peltevel.devplayer.activities.AppActivity;
import com.peltevel.devplayer.models.StreamDataModel;

import app.listeners.MediaTypeCallback;
import app.database.PlayerStore;
import app.playback.dispatch.MessageHelper;
import app.recording.Constants;
import app.state.AppState;
import app.ui.AppComponent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Scanner;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import kotlin.collections.CollectionsKt;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import okhttp3.internal.connection.RealConnectionPool;

import com.google.firebase.encoders.DataEncoder;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class M3uParser implements zza, Converter, ComponentSupplier {
    // Roles whose library members are not public (the cast zzan listener, SwipeDismissBehavior's dismiss command) stay below in comments.
    // Selects which of the behaviours below this instance provides; target is cast accordingly.
    public int kind;
    /**
     * Each instance method casts this to the type it needs, so the object passed in must match the
     * role the caller uses, or a ClassCastException follows. It stays null after the no-argument
     * constructor, the SwipeDismissBehavior constructor and every int constructor kind except 18.
     */
    public Object target;

    /**
     * Delegates with kind 15, for which the int constructor returns before assigning target, so
     * target keeps its default null.
     */
    public M3uParser() {
        this(15);
    }

    /**
     * Produces a single-line Base64 string of the UTF-8 bytes, which parseChannels uses as a
     * category id; for example "News" becomes TmV3cw== once the trailing newline is removed.
     */
    public static String encodeBase64(String input) {
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        byte[] bytes = input.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // Flag 0 is Base64.DEFAULT, which breaks long output every 76 characters and ends it with
        // a newline; the replace below strips every such break.
        String encoded = Base64.encodeToString(bytes, 0);
        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(data, Base64.DEFAULT)");
        return StringsKt.replace(encoded, "\n", "", false);
    }

    public static String readAll(String text) {
        try {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // string as one token. An empty string has no token, so next() throws
            // NoSuchElementException, which the generic catch turns into an empty result.
            String content = new Scanner(text).useDelimiter("\\A").next();
            Intrinsics.checkNotNullExpressionValue(content, "{\n            Scanner(fi\u2026r(\"\\\\A\").next()\n        }");
            return content;
        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError is reported to the user through MessageHelper and the caller
            // gets empty text, so parseChannels then returns an empty list instead of failing.
            if ("Out of memory ".length() != 0) {
                int code = Constants.code;
                AppActivity activity = AppActivity.instance;
                MessageHelper.show(3000, 3, "Out of memory ");
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Collects every Patterns.WEB_URL match in order and returns the first when useFirst is true,
     * otherwise the last. No match, or any exception, gives an empty string; in an entry whose
     * logo URL precedes its stream URL, useFirst false returns the stream URL.
     */
    public static String extractUrl(String text, boolean useFirst) {
        try {
            ArrayList urls = new ArrayList();
            Matcher matcher = Patterns.WEB_URL.matcher(text);
            while (matcher.find()) {
                String url = matcher.group();
                Log.d("url", "URL extracted: " + url);
                Intrinsics.checkNotNullExpressionValue(url, "url");
                urls.add(url);
            }
            if (!urls.isEmpty()) {
                return useFirst ? (String) CollectionsKt.first(urls) : (String) CollectionsKt.last(urls);
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Splits M3U content into #EXTINF entries and turns each one into a StreamDataModel.
    public static ArrayList parseChannels(String inputStream, MediaTypeCallback callBack) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        ArrayList list = new ArrayList();
        // Splitting on #EXTINF makes piece 0 the text before the first entry, usually the #EXTM3U
        // header. Each later piece is one entry running up to the next #EXTINF, including its URL
        // and any #KODIPROP lines.
        String[] entries = (String[]) ((Collection) StringsKt.split(readAll(inputStream), new String[]{"#EXTINF"}, false, 0))
                .toArray(new String[0]);
        int total = entries.length;
        int count = entries.length;
        int num = 0;
        for (int index = 0; index < count; index++) {
            // Progress is reported before every piece, skipped ones included, using a 0-based
            // index; a header plus three entries reports Loading: 0/4 through Loading: 3/4.
            callBack.onMenuItemSelected("Loading: " + index + "/" + total);
            String entry = entries[index];
            StreamDataModel streamDataModel = new StreamDataModel();
            try {
                // Stays empty when a #KODIPROP entry has no line beginning with http.
                String streamUrl = "";
                // The first URL in the header is saved as epg_url unless it ends with png, and
                // only when no non-empty value is stored yet, so an existing address is never
                // overwritten.
                if (StringsKt.contains(entry, "#EXTM3U", false)) {
                    String epgUrl = extractUrl(entry, true);
                    if (!StringsKt.endsWith(epgUrl, "png", false)) {
                        SharedPreferences preferences = AppState.prefs;
                        String savedEpgUrl;
                        // Missing preferences or a null stored value count as empty.
                        if (preferences == null || (savedEpgUrl = preferences.getString("epg_url", "")) == null) {
                            savedEpgUrl = "";
                        }
                        if (savedEpgUrl.length() == 0) {
                            SharedPreferences.Editor editor = AppState.prefsEditor;
                            // Without an editor nothing is saved and parsing continues.
                            if (editor != null) {
                                editor.putString("epg_url", epgUrl);
                                editor.apply();
                            }
                        }
                    }
                }
                // Any piece containing #EXTM3U, and empty or lone # pieces, are skipped before num
                // is incremented, so they take no number.
                if (StringsKt.contains(entry, "#EXTM3U", false) || Intrinsics.areEqual(entry, "") || Intrinsics.areEqual(entry, "#")) {
                    continue;
                }
                // Splitting on double quotes alternates key text and value text. For :-1
                // tvg-id="7" tvg-name="News" group-title="TV",News the pieces are ':-1 tvg-id=',
                // '7', ' tvg-name=', 'News', ' group-title=', 'TV', ',News', and each key piece
                // takes the piece after it as its value.
                if (StringsKt.contains(entry, "tvg-logo", false) || StringsKt.contains(entry, "tvg-group", false)
                        || StringsKt.contains(entry, "group-title", false) || StringsKt.contains(entry, "tvg-name", false)) {
                    String[] attributes = (String[]) ((Collection) StringsKt.split(entry, new String[]{"\""}, false, 0))
                            .toArray(new String[0]);
                    int attributeCount = attributes.length;
                    for (int position = 0; position < attributeCount; position++) {
                        String attribute = attributes[position];
                        // Branches are tested in this order, so a piece naming several keys sets
                        // only the first one that matches.
                        if (StringsKt.contains(attribute, "tvg-id", false) || StringsKt.contains(attribute, "tvg-ID", false)) {
                            // A key in the last piece has no following value and gets an empty
                            // string instead of an index error.
                            if (position + 1 < attributes.length) {
                                streamDataModel.setEpgChannelId(attributes[position + 1]);
                            } else {
                                streamDataModel.setEpgChannelId("");
                            }
                        } else if (StringsKt.contains(attribute, "tvg-name", false)) {
                            if (position + 1 < attributes.length) {
                                streamDataModel.setName(attributes[position + 1]);
                            } else {
                                streamDataModel.setName("");
                            }
                        } else if (StringsKt.contains(attribute, "tvg-logo", false)) {
                            if (position + 1 < attributes.length) {
                                streamDataModel.setStreamIcon(attributes[position + 1]);
                            } else {
                                streamDataModel.setStreamIcon("");
                            }
                        } else if (StringsKt.contains(attribute, "group-title", false) || StringsKt.contains(attribute, "tvg-group", false)) {
                            if (position + 1 < attributes.length) {
                                String category = attributes[position + 1];
                                streamDataModel.setCategoryName(category);
                                // The category id is the single-line Base64 of the name and is set
                                // only for a non-empty name, so an empty group-title leaves the id
                                // unset.
                                if (!Intrinsics.areEqual(category, "")) {
                                    streamDataModel.setCategoryName(category);
                                    streamDataModel.setCategoryId(encodeBase64(category));
                                }
                            } else {
                                streamDataModel.setCategoryName("");
                            }
                        }
                    }
                }
                String name;
                if (StringsKt.contains(entry, "tvg-logo", false) || StringsKt.contains(entry, "group-title", false)
                        || StringsKt.contains(entry, "tvg-group", false) || StringsKt.contains(entry, "tvg-name", false)) {
                    if (StringsKt.contains(entry, "http://", false)) {
                        try {
                            String title = entry.substring(StringsKt.indexOf(entry, "\",", 0, false) + 2,
                                    entry.lastIndexOf("http://"));
                            Intrinsics.checkNotNullExpressionValue(title, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            name = StringsKt.replace(title, "\n", "", false);
                        } catch (Exception ignored) {
                            // If the URL-bounded cut throws, for example because the URL comes
                            // before the '",', the end moves to the last newline. An exception
                            // here is not caught locally and drops the whole entry through the
                            // outer catch.
                            String title = entry.substring(StringsKt.indexOf(entry, "\",", 0, false) + 2,
                                    entry.lastIndexOf("\n"));
                            Intrinsics.checkNotNullExpressionValue(title, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            name = StringsKt.replace(title, "\n", "", false);
                        }
                    } else if (StringsKt.contains(entry, "https://", false)) {
                        try {
                            String title = entry.substring(StringsKt.indexOf(entry, "\",", 0, false) + 2,
                                    entry.lastIndexOf("https://"));
                            Intrinsics.checkNotNullExpressionValue(title, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            name = StringsKt.replace(title, "\n", "", false);
                        } catch (Exception ignored) {
                            String title = entry.substring(StringsKt.indexOf(entry, "\",", 0, false) + 2,
                                    entry.lastIndexOf("\n"));
                            Intrinsics.checkNotNullExpressionValue(title, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            name = StringsKt.replace(title, "\n", "", false);
                        }
                    } else {
                        name = "";
                    }
                } else if (StringsKt.contains(entry, "http://", false)) {
                    try {
                        String title = entry.substring(StringsKt.indexOf(entry, "\",", 0, false) + 5,
                                entry.lastIndexOf("http://"));
                        Intrinsics.checkNotNullExpressionValue(title, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        name = StringsKt.replace(title, "\n", "", false);
                    } catch (Exception ignored) {
                        name = "";
                    }
                } else if (StringsKt.contains(entry, "https://", false)) {
                    try {
                        String title = entry.substring(StringsKt.indexOf(entry, "\",", 0, false) + 5,
                                entry.lastIndexOf("https://"));
                        Intrinsics.checkNotNullExpressionValue(title, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        name = StringsKt.replace(title, "\n", "", false);
                    } catch (Exception ignored) {
                        name = "";
                    }
                } else {
                    name = "";
                }
                if (StringsKt.contains(entry, "#KODIPROP", false)) {
                    // Each line of a #KODIPROP entry is checked. License values are the text after
                    // the first '=', and every line starting with http overwrites streamUrl, so
                    // the last such line wins.
                    for (String line : (List<String>) StringsKt.split(entry, new String[]{"\n"}, false, 0)) {
                        if (StringsKt.contains(line, "license_type=", false)) {
                            String licenseType = line.substring(StringsKt.indexOf(line, "=", 0, false) + 1);
                            Intrinsics.checkNotNullExpressionValue(licenseType, "this as java.lang.String).substring(startIndex)");
                            streamDataModel.setDrmLicenseType(licenseType);
                        }
                        if (StringsKt.contains(line, "license_key=", false)) {
                            String licenseKey = line.substring(StringsKt.indexOf(line, "=", 0, false) + 1);
                            Intrinsics.checkNotNullExpressionValue(licenseKey, "this as java.lang.String).substring(startIndex)");
                            streamDataModel.setDrmLicenseKey(licenseKey);
                        }
                        if (StringsKt.startsWith(line, "http", false)) {
                            streamUrl = extractUrl(line, true);
                        }
                    }
                } else {
                    // Without #KODIPROP the last URL in the entry is used, so a tvg-logo URL
                    // earlier in the attribute block is not taken as the stream.
                    streamUrl = extractUrl(entry, false);
                }
                // Matching ignores case here. A name that still holds a URL is cut at the first
                // "http, which drops the quote too, or else at the first http, and is then
                // trimmed.
                if (StringsKt.contains(name, "\"http", true)) {
                    String trimmed = name.substring(0, StringsKt.indexOf(name, "\"http", 0, true));
                    Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    name = StringsKt.trim((CharSequence) trimmed).toString();
                } else if (StringsKt.contains(name, "http", true)) {
                    String trimmed = name.substring(0, StringsKt.indexOf(name, "http", 0, true));
                    Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    name = StringsKt.trim((CharSequence) trimmed).toString();
                }
                // #KODIPROP lines that lay between the title and the URL end up in the name and
                // are cut off here.
                if (StringsKt.contains(name, "#KODIPROP", false)) {
                    int kodiPropIndex = StringsKt.indexOf(name, "#KODIPROP", 0, false);
                    name = name.substring(0, kodiPropIndex);
                    Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                }
                // Only pieces that reach this point are numbered, so num is 1 for the first real
                // entry whatever header or blank pieces came before.
                num++;
                streamDataModel.setNum(num);
                streamDataModel.setName(StringsKt.trim((CharSequence) name).toString());
                // The stream URL itself serves as the stream id and may be empty.
                streamDataModel.setStreamId(streamUrl);
                // Type rules are checked case-sensitively in this order: movie path markers, then
                // series markers, then live markers, then an mp4, mkv or avi ending, with live as
                // the fallback. So a URL containing /series/ and ending in mp4 is series, one
                // ending in .mkv with no marker is movie, and one ending in .m3u8 is live.
                if (!StringsKt.contains(streamUrl, "/movie/", false) && !StringsKt.contains(streamUrl, "/vod/filme", false)
                        && !StringsKt.contains(streamUrl, "/flim/", false) && !StringsKt.contains(streamUrl, "/flims/", false)
                        && !StringsKt.contains(streamUrl, "/filme/", false)) {
                    if (StringsKt.contains(streamUrl, "/series/", false) || StringsKt.contains(streamUrl, "/serie/", false)) {
                        streamDataModel.setStreamType("series");
                    } else if (StringsKt.contains(streamUrl, "/live/", false) || StringsKt.contains(streamUrl, "/aovivo/", false)
                            || StringsKt.contains(streamUrl, "/radio/", false)) {
                        streamDataModel.setStreamType("live");
                    } else if (StringsKt.endsWith(streamUrl, "mp4", false) || StringsKt.endsWith(streamUrl, "mkv", false)
                            || StringsKt.endsWith(streamUrl, "avi", false)) {
                        streamDataModel.setStreamType("movie");
                    } else {
                        streamDataModel.setStreamType("live");
                    }
                } else {
                    streamDataModel.setStreamType("movie");
                }
                list.add(streamDataModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * target must be a DataEncoder. The encoded item is flushed so it reaches the underlying
     * writer, which this method neither opens nor closes.
     */
    public final void writeTo(Object item, BufferedWriter bufferedWriter) throws IOException {
        DataEncoder config = (DataEncoder) this.target;
        config.encode(item, bufferedWriter);
        bufferedWriter.flush();
    }

    /* The cast zzan media-channel listener (package-private in play-services-cast 22.1.0):
    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }
    */

    public final int computeFreeSpace() {
        // Expects target to be the SideSheetBehavior given to the kind 10 constructor, and returns
        // that behaviour's expanded offset unchanged.
        Object obj = this.target;
        return ((SideSheetBehavior) obj).getExpandedOffset();
    }

    /* SwipeDismissBehavior's accessibility dismiss command: its swipeDirection and listener fields are not public in material 1.12.
    @Override
    public final boolean g(View view) {
        if (!((SwipeDismissBehavior) this.target).s(view)) {
            return false;
        }
        WeakHashMap viewMap = y0_2.a;
        boolean rightToLeft = h0_2.d(view) == 1;
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        int direction = behavior.e;
        boolean towardsStart = (direction == 0 && rightToLeft) || (direction == 1 && !rightToLeft);
        int width = view.getWidth();
        if (towardsStart) {
            width = -width;
        }
        y0_2.l(view, width);
        view.setAlpha(0.0f);
        g8.h_2 listener = behavior.b;
        if (listener != null) {
            listener.a(view);
        }
        return true;
    }

    SideSheetBehavior's parent width is private in material 1.12 (getExpandedOffset() above is the public result):
    public final int getMaxWidth() {
        return ((SideSheetBehavior) this.target).m;
    }
    */

    @Override
    public final Object convert(Object obj) throws IOException {
        // Adapts a ResponseBody converter into one producing Optional: a null conversion result
        // becomes Optional.empty(), and any other value is wrapped. obj must be a ResponseBody and
        // target a Converter.
        return Optional.ofNullable(((Converter) this.target).convert((ResponseBody) obj));
    }

    /** Kind 16 (HiltApplicationBase's ApplicationComponentManager): builds the application component around the Application in target. */
    @Override
    public final Object get() {
        // A new AppComponent and ApplicationContextModule are created on every call; nothing is
        // cached.
        return new AppComponent(new ApplicationContextModule((Context) this.target));
    }

    public M3uParser(TimeUnit timeUnit) {
        // Uses the same pool settings as kind 18 of the int constructor, but with a unit chosen by
        // the caller: up to 5 idle connections, each kept alive for 5 units.
        this(new RealConnectionPool(okhttp3.internal.concurrent.TaskRunner.INSTANCE, 5, 5L, timeUnit));
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
    }

    /**
     * The constructors that take a target delegate here with a fixed kind: 7 for a toggle group,
     * 10 for SideSheetBehavior, 14 for AppComponent, 17 for PlayerStore and 18 for a connection
     * pool.
     */
    public M3uParser(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public M3uParser(SideSheetBehavior behavior) {
        this(10, behavior);
    }

    public M3uParser(AppComponent component) {
        this(14, component);
    }

    public M3uParser(PlayerStore multiUserDataBase) {
        this(17, (Object) multiUserDataBase);
        Intrinsics.checkNotNullParameter(multiUserDataBase, "multiUserDataBase");
    }

    public M3uParser(RealConnectionPool supervisedObservable) {
        this(18, supervisedObservable);
    }

    /**
     * Only kind 18 gets a target of its own, a pool keeping up to 5 idle connections for 5
     * minutes. Kind 15 returns early with target at its default null, and every other kind sets
     * null explicitly, so both paths end the same.
     */
    public M3uParser(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                return;
            case 18:
                this.target = new RealConnectionPool(okhttp3.internal.concurrent.TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES);
                return;
            default:
                this.target = null;
                return;
        }
    }

    public M3uParser(MaterialButtonToggleGroup toggle) {
        this(7, (Object) toggle);
    }

    public M3uParser(SwipeDismissBehavior behavior) {
        // The behaviour is configured but not stored; this instance keeps kind 11 with a null
        // target.
        this(11);
        // Fading begins after 10% of the view width has been swiped and is complete at 60%;
        // direction 0 is SWIPE_DIRECTION_START_TO_END.
        behavior.setStartAlphaSwipeDistance(0.1f);
        behavior.setEndAlphaSwipeDistance(0.6f);
        behavior.setSwipeDirection(0);
    }

    /**
     * Receives a loaded bitmap and acts according to kind; every branch ignores a null bitmap.
     */
    @Override
    public final void zza(Bitmap bitmap) {
        switch (this.kind) {
            case 1:
                if (bitmap != null) {
                    // Kind 1 expects an ExpandedControllerActivity. When the image arrives, its
                    // progress label is hidden (8 is View.GONE) and the image view is shown (0 is
                    // View.VISIBLE) with the bitmap; each lookup is null-checked, because
                    // findViewById returns null for a view the layout lacks.
                    View loadingView = ((ExpandedControllerActivity) this.target).findViewById(com.peltevel.R.id.ad_in_progress_label);
                    if (loadingView != null) {
                        loadingView.setVisibility(8);
                    }
                    ImageView imageView = ((ExpandedControllerActivity) this.target).findViewById(com.peltevel.R.id.ad_image_view);
                    if (imageView != null) {
                        imageView.setVisibility(0);
                        imageView.setImageBitmap(bitmap);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                if (bitmap != null) {
                    ((zzbw) this.target).getClass();
                    throw null;
                }
                return;
            default:
                if (bitmap != null) {
                    /* the cast image binding's placeholder, image view and callback are private in play-services-cast-framework 22.1.0:
                    View view = ((zzbz) this.target).e;
                    if (view != null) {
                        view.setVisibility(4);
                    }
                    ((zzbz) this.target).b.setVisibility(0);
                    ((zzbz) this.target).b.setImageBitmap(bitmap);
                    zzby callback = ((zzbz) this.target).g;
                    if (callback != null) {
                        callback.a();
                        return;
                    }
                    return;
                    */
                }
                return;
        }
    }

    /* the cast zzan media-channel listener (continued):
    @Override
    public final void h() {
        RemoteMediaPlayer player = (RemoteMediaPlayer) this.target;
        int ignored = RemoteMediaPlayer.b;
        player.getClass();
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j(int[] itemIds, int position) {
    }

    @Override
    public final void k() {
        RemoteMediaPlayer player = (RemoteMediaPlayer) this.target;
        int ignored = RemoteMediaPlayer.b;
        player.getClass();
    }

    @Override
    public final void l() {
        RemoteMediaPlayer player = (RemoteMediaPlayer) this.target;
        int ignored = RemoteMediaPlayer.b;
        player.getClass();
    }

    @Override
    public final void m(int[] itemIds) {
    }

    @Override
    public final void o(MediaQueueItem[] items) {
    }

    @Override
    public final void p(int[] itemIds) {
    }

    @Override
    public final void q(int[] itemIds) {
    }

    @Override
    public final void r(ArrayList items, int position, ArrayList changedItems) {
    }

    @Override
    public final void s() {
        RemoteMediaPlayer player = (RemoteMediaPlayer) this.target;
        int ignored = RemoteMediaPlayer.b;
        player.getClass();
    }
    */
}
