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
import com.google.android.gms.cast.internal.zzan;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.internal.cast.zzbw;
import com.google.android.gms.internal.cast.zzby;
import com.google.android.gms.internal.cast.zzbz;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.peltevel.devplayer.activities.AppActivity;
import com.peltevel.devplayer.models.StreamDataModel;

import callbacks.MediaTypeCallback;
import database.MultiUserDatabase;
import app.playback.dispatch.MessageHelper;
import app.recording.Constants;
import app.state.AppState;
import app.ui.AppComponent;

import j0.h0_2;
import j0.y0_2;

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

import k0.u_2;

import app.state.o_2;

import rc.m_2;

import vc.t0_2;

import zb.l_2;

import zc.q_2;

public final class M3uParser implements zza, zzan, OnDelegateCreatedListener, u_2,
        com.google.android.material.button.a_2, o_2 {
    // Selects which of the behaviours below this instance provides; target is cast accordingly.
    public int kind;
    public Object target;

    public M3uParser() {
        this(15);
    }

    public static String encodeBase64(String input) {
        Charset charset = StandardCharsets.UTF_8;
        z9.a_2.v(charset, "UTF_8");
        byte[] bytes = input.getBytes(charset);
        z9.a_2.v(bytes, "this as java.lang.String).getBytes(charset)");
        String encoded = Base64.encodeToString(bytes, 0);
        z9.a_2.v(encoded, "encodeToString(data, Base64.DEFAULT)");
        return m_2.K0(encoded, "\n", "");
    }

    public static String readAll(String text) {
        try {
            String content = new Scanner(text).useDelimiter("\\A").next();
            z9.a_2.v(content, "{\n            Scanner(fi\u2026r(\"\\\\A\").next()\n        }");
            return content;
        } catch (OutOfMemoryError e) {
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

    public static String extractUrl(String text, boolean useFirst) {
        try {
            ArrayList urls = new ArrayList();
            Matcher matcher = Patterns.WEB_URL.matcher(text);
            while (matcher.find()) {
                String url = matcher.group();
                Log.d("url", "URL extracted: " + url);
                z9.a_2.v(url, "url");
                urls.add(url);
            }
            if (!urls.isEmpty()) {
                return useFirst ? (String) l_2.a2(urls) : (String) l_2.d2(urls);
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Splits M3U content into #EXTINF entries and turns each one into a StreamDataModel.
    public static ArrayList parseChannels(String inputStream, MediaTypeCallback callBack) {
        z9.a_2.w(inputStream, "inputStream");
        z9.a_2.w(callBack, "callBack");
        ArrayList list = new ArrayList();
        String[] entries = (String[]) ((Collection) m_2.O0(readAll(inputStream), new String[]{"#EXTINF"}))
                .toArray(new String[0]);
        int total = entries.length;
        int count = entries.length;
        int num = 0;
        for (int index = 0; index < count; index++) {
            num++;
            callBack.onProgress("Loading: " + index + "/" + total);
            String entry = entries[index];
            StreamDataModel streamDataModel = new StreamDataModel();
            try {
                String streamUrl = "";
                if (m_2.r0(entry, "#EXTM3U", false)) {
                    String epgUrl = extractUrl(entry, true);
                    if (!m_2.t0(epgUrl, "png", false)) {
                        SharedPreferences preferences = AppState.preferences;
                        String savedEpgUrl;
                        if (preferences == null || (savedEpgUrl = preferences.getString("epg_url", "")) == null) {
                            savedEpgUrl = "";
                        }
                        if (savedEpgUrl.length() == 0) {
                            SharedPreferences.Editor editor = AppState.editor;
                            if (editor != null) {
                                editor.putString("epg_url", epgUrl);
                                editor.apply();
                            }
                        }
                    }
                }
                if (m_2.r0(entry, "#EXTM3U", false) || z9.a_2.c(entry, "") || z9.a_2.c(entry, "#")) {
                    continue;
                }
                if (m_2.r0(entry, "tvg-logo", false) || m_2.r0(entry, "tvg-group", false)
                        || m_2.r0(entry, "group-title", false) || m_2.r0(entry, "tvg-name", false)) {
                    String[] attributes = (String[]) ((Collection) m_2.O0(entry, new String[]{"\""}))
                            .toArray(new String[0]);
                    int attributeCount = attributes.length;
                    for (int position = 0; position < attributeCount; position++) {
                        String attribute = attributes[position];
                        if (m_2.r0(attribute, "tvg-id", false) || m_2.r0(attribute, "tvg-ID", false)) {
                            if (position + 1 < attributes.length) {
                                streamDataModel.setEpgChannelId(attributes[position + 1]);
                            } else {
                                streamDataModel.setEpgChannelId("");
                            }
                        } else if (m_2.r0(attribute, "tvg-name", false)) {
                            if (position + 1 < attributes.length) {
                                streamDataModel.setName(attributes[position + 1]);
                            } else {
                                streamDataModel.setName("");
                            }
                        } else if (m_2.r0(attribute, "tvg-logo", false)) {
                            if (position + 1 < attributes.length) {
                                streamDataModel.setStreamIcon(attributes[position + 1]);
                            } else {
                                streamDataModel.setStreamIcon("");
                            }
                        } else if (m_2.r0(attribute, "group-title", false) || m_2.r0(attribute, "tvg-group", false)) {
                            if (position + 1 < attributes.length) {
                                String category = attributes[position + 1];
                                streamDataModel.setCategoryName(category);
                                if (!z9.a_2.c(category, "")) {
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
                if (m_2.r0(entry, "tvg-logo", false) || m_2.r0(entry, "group-title", false)
                        || m_2.r0(entry, "tvg-group", false) || m_2.r0(entry, "tvg-name", false)) {
                    if (m_2.r0(entry, "http://", false)) {
                        try {
                            String title = entry.substring(m_2.A0(entry, "\",", 0, false, 6) + 2,
                                    m_2.E0(entry, "http://", 6));
                            z9.a_2.v(title, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            name = m_2.K0(title, "\n", "");
                        } catch (Exception ignored) {
                            String title = entry.substring(m_2.A0(entry, "\",", 0, false, 6) + 2,
                                    m_2.E0(entry, "\n", 6));
                            z9.a_2.v(title, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            name = m_2.K0(title, "\n", "");
                        }
                    } else if (m_2.r0(entry, "https://", false)) {
                        try {
                            String title = entry.substring(m_2.A0(entry, "\",", 0, false, 6) + 2,
                                    m_2.E0(entry, "https://", 6));
                            z9.a_2.v(title, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            name = m_2.K0(title, "\n", "");
                        } catch (Exception ignored) {
                            String title = entry.substring(m_2.A0(entry, "\",", 0, false, 6) + 2,
                                    m_2.E0(entry, "\n", 6));
                            z9.a_2.v(title, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            name = m_2.K0(title, "\n", "");
                        }
                    } else {
                        name = "";
                    }
                } else if (m_2.r0(entry, "http://", false)) {
                    try {
                        String title = entry.substring(m_2.A0(entry, "\",", 0, false, 6) + 5,
                                m_2.E0(entry, "http://", 6));
                        z9.a_2.v(title, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        name = m_2.K0(title, "\n", "");
                    } catch (Exception ignored) {
                        name = "";
                    }
                } else if (m_2.r0(entry, "https://", false)) {
                    try {
                        String title = entry.substring(m_2.A0(entry, "\",", 0, false, 6) + 5,
                                m_2.E0(entry, "https://", 6));
                        z9.a_2.v(title, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        name = m_2.K0(title, "\n", "");
                    } catch (Exception ignored) {
                        name = "";
                    }
                } else {
                    name = "";
                }
                if (m_2.r0(entry, "#KODIPROP", false)) {
                    for (String line : (List<String>) m_2.O0(entry, new String[]{"\n"})) {
                        if (m_2.r0(line, "license_type=", false)) {
                            String licenseType = line.substring(m_2.A0(line, "=", 0, false, 6) + 1);
                            z9.a_2.v(licenseType, "this as java.lang.String).substring(startIndex)");
                            streamDataModel.setDrmLicenseType(licenseType);
                        }
                        if (m_2.r0(line, "license_key=", false)) {
                            String licenseKey = line.substring(m_2.A0(line, "=", 0, false, 6) + 1);
                            z9.a_2.v(licenseKey, "this as java.lang.String).substring(startIndex)");
                            streamDataModel.setDrmLicenseKey(licenseKey);
                        }
                        if (m_2.Q0(line, "http", false)) {
                            streamUrl = extractUrl(line, true);
                        }
                    }
                } else {
                    streamUrl = extractUrl(entry, false);
                }
                if (m_2.r0(name, "\"http", true)) {
                    String trimmed = name.substring(0, m_2.A0(name, "\"http", 0, false, 6));
                    z9.a_2.v(trimmed, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    name = m_2.V0(trimmed).toString();
                } else if (m_2.r0(name, "http", true)) {
                    String trimmed = name.substring(0, m_2.A0(name, "http", 0, false, 6));
                    z9.a_2.v(trimmed, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    name = m_2.V0(trimmed).toString();
                }
                if (m_2.r0(name, "#KODIPROP", false)) {
                    int kodiPropIndex = m_2.A0(name, "#KODIPROP", 0, false, 6);
                    name = name.substring(0, kodiPropIndex);
                    z9.a_2.v(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                }
                streamDataModel.setNum(num);
                streamDataModel.setName(z9.a_2.w1(name));
                streamDataModel.setStreamId(streamUrl);
                if (!m_2.r0(streamUrl, "/movie/", false) && !m_2.r0(streamUrl, "/vod/filme", false)
                        && !m_2.r0(streamUrl, "/flim/", false) && !m_2.r0(streamUrl, "/flims/", false)
                        && !m_2.r0(streamUrl, "/filme/", false)) {
                    if (m_2.r0(streamUrl, "/series/", false) || m_2.r0(streamUrl, "/serie/", false)) {
                        streamDataModel.setStreamType("series");
                    } else if (m_2.r0(streamUrl, "/live/", false) || m_2.r0(streamUrl, "/aovivo/", false)
                            || m_2.r0(streamUrl, "/radio/", false)) {
                        streamDataModel.setStreamType("live");
                    } else if (m_2.t0(streamUrl, "mp4", false) || m_2.t0(streamUrl, "mkv", false)
                            || m_2.t0(streamUrl, "avi", false)) {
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

    public final void writeTo(k6.p item, BufferedWriter bufferedWriter) throws IOException {
        r8.d_2 config = (r8.d_2) this.target;
        r8.e_2 context = new r8.e_2(bufferedWriter, config.a, config.b, config.c, config.d);
        context.e(item);
        context.g();
        context.b.flush();
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

    public final int computeFreeSpace() {
        int maxWidth = getMaxWidth();
        Object obj = this.target;
        return Math.max(0, maxWidth - ((SideSheetBehavior) obj).l - ((SideSheetBehavior) obj).n);
    }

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

    public final int getMaxWidth() {
        return ((SideSheetBehavior) this.target).m;
    }

    @Override
    public final Object n(Object obj) {
        return Optional.ofNullable(((o_2) this.target).n((t0_2) obj));
    }

    public M3uParser(TimeUnit timeUnit) {
        this(new q_2(yc.f_2.j, timeUnit));
        z9.a_2.w(timeUnit, "timeUnit");
    }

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

    public M3uParser(MultiUserDatabase multiUserDataBase) {
        this(17, (Object) multiUserDataBase);
        z9.a_2.w(multiUserDataBase, "multiUserDataBase");
    }

    public M3uParser(q_2 supervisedObservable) {
        this(18, supervisedObservable);
    }

    public M3uParser(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                return;
            case 18:
                this.target = new q_2(yc.f_2.j, TimeUnit.MINUTES);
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
        this(11);
        behavior.g = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        behavior.h = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        behavior.e = 0;
    }

    @Override
    public final void t(Bitmap bitmap) {
        switch (this.kind) {
            case 1:
                if (bitmap != null) {
                    View loadingView = ((ExpandedControllerActivity) this.target).u0;
                    if (loadingView != null) {
                        loadingView.setVisibility(8);
                    }
                    ImageView imageView = ((ExpandedControllerActivity) this.target).t0;
                    if (imageView != null) {
                        imageView.setVisibility(0);
                        ((ExpandedControllerActivity) this.target).t0.setImageBitmap(bitmap);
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
                }
                return;
        }
    }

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
}
