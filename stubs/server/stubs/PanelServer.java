// Stands in for an Xtream-codes style IPTV panel: player_api.php (the account answer and the actions the app
// calls), xmltv.php, the M3U playlist (get.php?type=m3u_plus), the stream paths (live/, movie/, series/,
// timeshift/ and the bare user/password/id live path) serving a few bytes of media, and channel/cover icons.
// Wrong credentials get {"user_info":{"auth":0}} from player_api.php and 401 elsewhere, as such panels do.
package stubs;

import static stubs.StubServers.list;
import static stubs.StubServers.map;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import stubs.StubData.Category;
import stubs.StubData.Channel;
import stubs.StubData.Programme;
import stubs.StubData.Title;

final class PanelServer {
    private PanelServer() {
    }

    static boolean handle(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        boolean authorised = StubData.authorised(q.get("username"), q.get("password"));
        switch (path) {
            case "/player_api.php":
                StubServers.json(ex, 200, authorised ? playerApi(q) : map("user_info", map("auth", 0)));
                return true;
            case "/xmltv.php":
                if (authorised) StubServers.text(ex, 200, "application/xml", xmltv(now()));
                else StubServers.send(ex, 401, "text/plain", new byte[0]);
                return true;
            case "/get.php":
                if (authorised) StubServers.text(ex, 200, "audio/x-mpegurl", m3u(q.get("output")));
                else StubServers.send(ex, 401, "text/plain", new byte[0]);
                return true;
            default:
                // Icons need no credentials and any name ending in .png gets the same one-pixel
                // PNG from png(), where a real panel serves the picture stored for that channel or
                // title.
                if (path.startsWith("/images/") && path.endsWith(".png")) {
                    StubServers.send(ex, 200, "image/png", png());
                    return true;
                }
                return stream(ex, path.substring(1).split("/"));
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Object playerApi(Map<String, String> q) {
        String action = q.containsKey("action") ? q.get("action") : "";
        String category = q.get("category_id");
        switch (action) {
            case "": return account();
            case "get_live_categories": return categories("live");
            case "get_vod_categories": return categories("movie");
            case "get_series_categories": return categories("series");
            case "get_live_streams": return liveStreams(category);
            case "get_vod_streams": return titles(StubData.MOVIES, category, false);
            case "get_series": return titles(StubData.SERIES, category, true);
            case "get_vod_info": return vodInfo(StubData.title(StubData.MOVIES, q.get("vod_id")));
            case "get_series_info": return seriesInfo(StubData.title(StubData.SERIES, q.get("series_id")));
            case "get_short_epg": return epg(q.get("stream_id"), false, q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 4);
            case "get_simple_data_table": return epg(q.get("stream_id"), true, Integer.MAX_VALUE);
            default: return list();
        }
    }

    private static Object account() {
        long now = now();
        String base = StubServers.baseUrl();
        return map("user_info", map("username", StubData.USERNAME, "password", StubData.PASSWORD, "message", "", "auth", 1,
                        "status", StubData.EXP_DATE > now ? "Active" : "Expired", "exp_date", String.valueOf(StubData.EXP_DATE),
                        "is_trial", "0", "active_cons", "0", "created_at", String.valueOf(StubData.CREATED_AT),
                        "max_connections", String.valueOf(StubData.MAX_CONNECTIONS), "allowed_output_formats", list("m3u8", "ts")),
                "server_info", map("url", "127.0.0.1", "port", base.substring(base.lastIndexOf(':') + 1, base.length() - 1),
                        "https_port", "", "server_protocol", "http", "rtmp_port", "", "timezone", "UTC",
                        "timestamp_now", now, "time_now", format("yyyy-MM-dd HH:mm:ss", now)));
    }

    private static List<Object> categories(String type) {
        List<Object> list = list();
        for (Category c : StubData.CATEGORIES)
            if (c.type.equals(type)) list.add(map("category_id", c.id, "category_name", c.name, "parent_id", 0));
        return list;
    }

    private static String icon(String name) {
        return StubServers.baseUrl() + "images/" + name + ".png";
    }

    private static List<Object> liveStreams(String category) {
        List<Object> list = list();
        for (Channel c : StubData.CHANNELS) {
            if (category != null && !category.equals(c.categoryId)) continue;
            list.add(map("num", list.size() + 1, "name", c.name, "stream_type", "live", "stream_id", c.id,
                    "stream_icon", icon("live" + c.id), "epg_channel_id", c.epgId, "added", String.valueOf(StubData.CREATED_AT + c.id),
                    "category_id", c.categoryId, "custom_sid", "", "tv_archive", c.archiveDays > 0 ? 1 : 0, "direct_source", "",
                    "tv_archive_duration", String.valueOf(c.archiveDays)));
        }
        return list;
    }

    private static List<Object> titles(List<Title> titles, String category, boolean series) {
        List<Object> list = list();
        for (Title t : titles) {
            if (category != null && !category.equals(t.categoryId)) continue;
            Map<String, Object> item = series ? seriesItem(t) : map("stream_type", "movie", "stream_id", t.id,
                    "stream_icon", icon("movie" + t.id), "added", String.valueOf(StubData.CREATED_AT + t.id * 60L),
                    "container_extension", t.ext, "custom_sid", "", "direct_source", "",
                    "rating", String.valueOf(t.rating), "rating_5based", t.rating / 2, "category_id", t.categoryId);
            item.put("num", list.size() + 1);
            item.put("name", t.name);
            list.add(item);
        }
        return list;
    }

    private static Map<String, Object> seriesItem(Title t) {
        return map("name", t.name, "series_id", t.id, "cover", icon("series" + t.id), "plot", t.plot,
                "cast", StubData.names(t.cast), "director", StubData.person(t.director).name, "genre", t.genre,
                "releaseDate", t.released, "last_modified", String.valueOf(StubData.CREATED_AT + t.id * 60L),
                "rating", String.valueOf(t.rating), "rating_5based", t.rating / 2, "backdrop_path", list(icon("backdrop" + t.id)),
                "youtube_trailer", "", "episode_run_time", String.valueOf(t.minutes), "category_id", t.categoryId);
    }

    private static Object vodInfo(Title t) {
        if (t == null) return map("info", list(), "movie_data", list());
        return map("info", map("movie_image", icon("movie" + t.id), "cover_big", icon("movie" + t.id), "tmdb_id", String.valueOf(t.tmdbId),
                        "name", t.name, "plot", t.plot, "cast", StubData.names(t.cast), "director", StubData.person(t.director).name,
                        "genre", t.genre, "releasedate", t.released, "duration_secs", t.minutes * 60,
                        "duration", String.format("%02d:%02d:00", t.minutes / 60, t.minutes % 60), "rating", String.valueOf(t.rating),
                        "backdrop_path", list(icon("backdrop" + t.id)), "youtube_trailer", ""),
                "movie_data", map("stream_id", t.id, "name", t.name, "added", String.valueOf(StubData.CREATED_AT + t.id * 60L),
                        "category_id", t.categoryId, "container_extension", t.ext, "custom_sid", "", "direct_source", ""));
    }

    private static Object seriesInfo(Title t) {
        if (t == null) return map("seasons", list(), "info", list(), "episodes", list());
        List<Object> seasons = list();
        Map<String, Object> episodes = map();
        for (int s = 1; s <= t.seasons.length; s++) {
            seasons.add(map("season_number", s, "name", "Season " + s, "episode_count", t.seasons[s - 1], "air_date", t.released,
                    "cover", icon("series" + t.id), "id", t.tmdbId * 10 + s, "overview", t.plot));
            List<Object> list = list();
            for (int e = 1; e <= t.seasons[s - 1]; e++) {
                list.add(map("id", String.valueOf(StubData.episodeId(t, s, e)), "episode_num", e,
                        "title", String.format("%s - S%02dE%02d", t.name, s, e), "container_extension", t.ext, "season", s,
                        "custom_sid", "", "added", String.valueOf(StubData.CREATED_AT + StubData.episodeId(t, s, e)), "direct_source", "",
                        "info", map("movie_image", icon("episode" + StubData.episodeId(t, s, e)), "plot", "Episode " + e + " of " + t.name,
                                "duration_secs", t.minutes * 60, "duration", String.format("00:%02d:00", t.minutes),
                                "releasedate", t.released, "rating", String.valueOf(t.rating))));
            }
            episodes.put(String.valueOf(s), list);
        }
        return map("seasons", seasons, "info", seriesItem(t), "episodes", episodes);
    }

    private static Object epg(String streamId, boolean full, int limit) {
        List<Object> listings = list();
        Channel c = StubData.channel(streamId);
        long now = now();
        if (c != null) {
            // Listings come only from the eight generated hours around now, so has_archive can be
            // 1 for at most the four past hours, even when tv_archive_duration states days.
            for (Programme p : StubData.programmes(c, now)) {
                if (listings.size() >= limit || !full && p.stop <= now) continue;
                listings.add(map("id", p.id(), "epg_id", "1", "title", base64(p.title), "lang", "en",
                        "start", format("yyyy-MM-dd HH:mm:ss", p.start), "end", format("yyyy-MM-dd HH:mm:ss", p.stop),
                        "description", base64(p.description), "channel_id", c.epgId,
                        "start_timestamp", String.valueOf(p.start), "stop_timestamp", String.valueOf(p.stop),
                        "now_playing", p.start <= now && now < p.stop ? 1 : 0, "has_archive", StubData.hasArchive(p, now) ? 1 : 0));
            }
        }
        return map("epg_listings", listings);
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    static String format(String pattern, long seconds) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(seconds * 1000));
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String xmltv(long now) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"stub\">\n");
        for (Channel c : StubData.CHANNELS)
            sb.append("<channel id=\"").append(xml(c.epgId)).append("\"><display-name>").append(xml(c.name))
                    .append("</display-name><icon src=\"").append(xml(icon("live" + c.id))).append("\"/></channel>\n");
        for (Channel c : StubData.CHANNELS)
            for (Programme p : StubData.programmes(c, now))
                sb.append("<programme start=\"").append(format("yyyyMMddHHmmss", p.start)).append(" +0000\" stop=\"")
                        .append(format("yyyyMMddHHmmss", p.stop)).append(" +0000\" channel=\"").append(xml(c.epgId))
                        .append("\"><title lang=\"en\">").append(xml(p.title)).append("</title><desc lang=\"en\">")
                        .append(xml(p.description)).append("</desc></programme>\n");
        return sb.append("</tv>\n").toString();
    }

    private static String m3u(String output) {
        String base = StubServers.baseUrl(), user = StubData.USERNAME + "/" + StubData.PASSWORD + "/";
        String liveExt = "m3u8".equals(output) || "hls".equals(output) ? ".m3u8" : ".ts";
        StringBuilder sb = new StringBuilder("#EXTM3U url-tvg=\"" + base + "xmltv.php?username=" + StubData.USERNAME
                + "&password=" + StubData.PASSWORD + "\"\n");
        for (Channel c : StubData.CHANNELS)
            entry(sb, c.epgId, c.name, icon("live" + c.id), c.categoryId, base + "live/" + user + c.id + liveExt);
        for (Title t : StubData.MOVIES)
            entry(sb, "", t.name, icon("movie" + t.id), t.categoryId, base + "movie/" + user + t.id + "." + t.ext);
        for (Title t : StubData.SERIES)
            for (int s = 1; s <= t.seasons.length; s++)
                for (int e = 1; e <= t.seasons[s - 1]; e++)
                    entry(sb, "", String.format("%s S%02d E%02d", t.name, s, e), icon("series" + t.id), t.categoryId,
                            base + "series/" + user + StubData.episodeId(t, s, e) + "." + t.ext);
        return sb.toString();
    }

    private static void entry(StringBuilder sb, String epgId, String name, String logo, String categoryId, String url) {
        String group = "";
        for (Category c : StubData.CATEGORIES) if (c.id.equals(categoryId)) group = c.name;
        sb.append("#EXTINF:-1 tvg-id=\"").append(epgId).append("\" tvg-name=\"").append(name).append("\" tvg-logo=\"")
                .append(logo).append("\" group-title=\"").append(group).append("\",").append(name).append('\n').append(url).append('\n');
    }

    /** live/U/P/ID.EXT, movie/U/P/ID.EXT, series/U/P/ID.EXT, timeshift/U/P/MINUTES/yyyy-MM-dd:HH-mm/ID.EXT, U/P/ID. */
    private static boolean stream(HttpExchange ex, String[] parts) throws IOException {
        int at = parts.length == 3 ? 0 : 1;
        String kind = parts.length == 3 ? "live" : parts[0];
        boolean known = parts.length == 3 || parts.length == 4 && (kind.equals("live") || kind.equals("movie") || kind.equals("series"))
                || parts.length == 6 && kind.equals("timeshift");
        if (!known) return false;
        if (!StubData.authorised(parts[at], parts[at + 1])) {
            StubServers.send(ex, 401, "text/plain", new byte[0]);
            return true;
        }
        String file = parts[parts.length - 1];
        int dot = file.lastIndexOf('.');
        String id = dot < 0 ? file : file.substring(0, dot), ext = dot < 0 ? "ts" : file.substring(dot + 1);
        boolean exists;
        if (kind.equals("movie")) {
            exists = StubData.title(StubData.MOVIES, id) != null;
        } else if (kind.equals("series")) {
            exists = StubData.episode(id) != null;
        } else if (kind.equals("timeshift")) {
            // The duration segment parts[3] is ignored: only the channel id and a start time that
            // equals the start of an archived generated programme decide the answer, and the body
            // is the same few bytes whatever length is asked for.
            exists = false;
            Channel c = StubData.channel(id);
            long now = now();
            if (c != null)
                for (Programme p : StubData.programmes(c, now))
                    exists |= StubData.hasArchive(p, now) && format("yyyy-MM-dd:HH-mm", p.start).equals(parts[4]);
        } else {
            exists = StubData.channel(id) != null;
        }
        if (!exists) {
            StubServers.send(ex, 404, "text/plain", new byte[0]);
        } else if (ext.equals("m3u8")) {
            // The playlist names one segment, id.ts, beside this URL, so live/U/P/101.m3u8 leads
            // to live/U/P/101.ts, which this method serves as the same three null packets, where a
            // real panel's playlist moves on to new segments.
            StubServers.text(ex, 200, "application/vnd.apple.mpegurl",
                    "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:10.0,\n" + id + ".ts\n");
        } else if (ext.equals("ts")) {
            StubServers.send(ex, 200, "video/mp2t", transportStream());
        } else {
            // The start of an MP4 file: its ftyp box.
            byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
            StubServers.send(ex, 200, ext.equals("mkv") ? "video/x-matroska" : "video/mp4", ftyp);
        }
        return true;
    }

    /** Three MPEG-TS null packets. */
    private static byte[] transportStream() {
        byte[] ts = new byte[3 * 188];
        for (int i = 0; i < ts.length; i += 188) {
            java.util.Arrays.fill(ts, i + 4, i + 188, (byte) 0xFF);
            ts[i] = 0x47;
            ts[i + 1] = 0x1F;
            ts[i + 2] = (byte) 0xFF;
            ts[i + 3] = 0x10;
        }
        return ts;
    }

    private static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0x3366CC);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
