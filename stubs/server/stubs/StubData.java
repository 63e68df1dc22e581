// The one small data set behind all stand-in servers (panel account, categories, live channels and their
// programmes, movies, series with seasons and episodes, TMDB people, the update and the speed-test hosts).
// Every answer of the stand-ins is computed from it; nothing here is a stored response.
package stubs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class StubData {
    static final String USERNAME = "stub";
    static final String PASSWORD = "stub-pass";
    static final long CREATED_AT = 1700000000L;
    static final long EXP_DATE = 1893456000L;
    static final int MAX_CONNECTIONS = 2;
    static final String PANEL_NAME = "Stub Panel";
    /** Not a valid package key: the licence checks that read app_sorting stay closed. */
    static final String APP_SORT = "0";
    /** Not a suffix of the package name: the endPart check stays closed. */
    static final String P_END = "stub.invalid";
    /** The panel the DNS list names: not this stand-in, so the panelNDS allow-list never lets its host in. */
    static final String PANEL_DNS = "http://panel.stub.invalid/";
    static final int UPDATE_VERSION_CODE = 2;
    static final String UPDATE_VERSION_NAME = "1.1";

    static final class Category {
        final String id, name, type;

        Category(String id, String name, String type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }
    }

    static final class Channel {
        final int id, archiveDays;
        final String name, categoryId, epgId;
        final String[] shows;

        Channel(int id, String name, String categoryId, String epgId, int archiveDays, String... shows) {
            this.id = id;
            this.name = name;
            this.categoryId = categoryId;
            this.epgId = epgId;
            this.archiveDays = archiveDays;
            this.shows = shows;
        }
    }

    /** A movie, or a series when seasons is not null (episodes per season). */
    static final class Title {
        final int id, tmdbId, minutes, director;
        final String name, categoryId, ext, genre, plot, released;
        final double rating;
        final int[] cast, seasons;

        Title(int id, String name, String categoryId, String ext, String genre, String plot, String released, int minutes,
              double rating, int tmdbId, int director, int[] cast, int[] seasons) {
            this.id = id;
            this.name = name;
            this.categoryId = categoryId;
            this.ext = ext;
            this.genre = genre;
            this.plot = plot;
            this.released = released;
            this.minutes = minutes;
            this.rating = rating;
            this.tmdbId = tmdbId;
            this.director = director;
            this.cast = cast;
            this.seasons = seasons;
        }
    }

    static final class Person {
        final int id, gender;
        final String name, department, birthday, place, biography;

        Person(int id, String name, int gender, String department, String birthday, String place, String biography) {
            this.id = id;
            this.name = name;
            this.gender = gender;
            this.department = department;
            this.birthday = birthday;
            this.place = place;
            this.biography = biography;
        }
    }

    static final class Programme {
        final Channel channel;
        final long start, stop;
        final String title, description;

        Programme(Channel channel, long start) {
            this.channel = channel;
            this.start = start;
            this.stop = start + 3600;
            this.title = channel.shows[(int) (start / 3600 % channel.shows.length)];
            this.description = title + " on " + channel.name;
        }

        String id() {
            return channel.id + "" + start / 3600;
        }
    }

    static final List<Category> CATEGORIES = Arrays.asList(
            new Category("1", "News", "live"), new Category("2", "Sports", "live"),
            new Category("10", "Action", "movie"), new Category("11", "Comedy", "movie"),
            new Category("20", "Drama", "series"), new Category("21", "Kids", "series"));

    static final List<Channel> CHANNELS = Arrays.asList(
            new Channel(101, "News One", "1", "newsone.stub", 3, "Morning Brief", "Headlines", "World Report"),
            new Channel(102, "City News", "1", "citynews.stub", 0, "Local Desk", "Weather Hour"),
            new Channel(103, "Sport Arena", "2", "sportarena.stub", 2, "Match Day", "Goals Tonight", "Racing Live"));

    static final List<Title> MOVIES = Arrays.asList(
            new Title(201, "The Long Road", "10", "mp4", "Action", "A courier crosses the desert with a stolen map.",
                    "2021-05-14", 112, 7.1, 9201, 504, new int[] {501, 502}, null),
            new Title(202, "Night Runner", "10", "mkv", "Action", "A taxi driver is pulled into a heist.",
                    "2019-10-02", 98, 6.4, 9202, 504, new int[] {502, 503}, null),
            new Title(203, "Laugh Track", "11", "mp4", "Comedy", "A sitcom writer loses his audience.",
                    "2022-02-18", 95, 6.9, 9203, 505, new int[] {501, 503}, null));

    static final List<Title> SERIES = Arrays.asList(
            new Title(301, "City Lights", "20", "mp4", "Drama", "Three families share one building.",
                    "2020-09-01", 45, 8.0, 9301, 505, new int[] {501, 502, 503}, new int[] {3, 2}),
            new Title(302, "Tiny Robots", "21", "mkv", "Animation", "Small robots fix a big city.",
                    "2023-03-10", 22, 7.5, 9302, 504, new int[] {503}, new int[] {4}));

    static final List<Person> PEOPLE = Arrays.asList(
            new Person(501, "Ada Stone", 1, "Acting", "1985-04-12", "Lyon, France", "Stage and screen actress."),
            new Person(502, "Ben Carter", 2, "Acting", "1979-11-30", "Leeds, England", "Actor known for action roles."),
            new Person(503, "Chen Lee", 2, "Acting", "1990-07-07", "Taipei, Taiwan", "Actor and voice actor."),
            new Person(504, "Dora Vance", 1, "Directing", "1970-01-25", "Oslo, Norway", "Director of thrillers."),
            new Person(505, "Emil Haas", 2, "Directing", "1965-06-18", "Graz, Austria", "Director of comedies and drama."));

    static final int[] GENRE_IDS = {28, 35, 18, 16};
    static final List<String> GENRES = Arrays.asList("Action", "Comedy", "Drama", "Animation");

    /** Speed-test client position and hosts: {name, country, cc, sponsor, lat, lon}. */
    static final double[] CLIENT_POSITION = {52.52, 13.40};
    static final String[][] SPEED_HOSTS = {
            {"Berlin", "Germany", "DE", "Stub Net", "52.50", "13.42"},
            {"Madrid", "Spain", "ES", "Stub Net", "40.42", "-3.70"}};

    private StubData() {
    }

    static boolean authorised(String username, String password) {
        return USERNAME.equals(username) && PASSWORD.equals(password);
    }

    static Channel channel(String id) {
        for (Channel c : CHANNELS) if (String.valueOf(c.id).equals(id)) return c;
        return null;
    }

    static Title title(List<Title> list, String id) {
        for (Title t : list) if (String.valueOf(t.id).equals(id)) return t;
        return null;
    }

    static Person person(int id) {
        for (Person p : PEOPLE) if (p.id == id) return p;
        return null;
    }

    /** Episode id of season s, episode e (both from 1) of a series. */
    static int episodeId(Title series, int season, int episode) {
        return series.id * 100 + season * 10 + episode;
    }

    /** The series and {season, episode} of an episode id, or null. */
    static Object[] episode(String episodeId) {
        for (Title s : SERIES)
            for (int season = 1; season <= s.seasons.length; season++)
                for (int e = 1; e <= s.seasons[season - 1]; e++)
                    if (String.valueOf(episodeId(s, season, e)).equals(episodeId)) return new Object[] {s, season, e};
        return null;
    }

    /** The hourly programmes of a channel from four hours before the current hour to four hours after it. */
    static List<Programme> programmes(Channel channel, long now) {
        List<Programme> list = new ArrayList<>();
        // The schedule is computed from the clock, not stored: now at 10:30 UTC gives eight
        // one-hour slots starting 06:00 through 13:00, and each slot's title is the channel's show
        // at index (start / 3600) mod the number of shows.
        long hour = now / 3600 * 3600;
        for (long start = hour - 4 * 3600; start < hour + 4 * 3600; start += 3600) list.add(new Programme(channel, start));
        return list;
    }

    static boolean hasArchive(Programme p, long now) {
        return p.channel.archiveDays > 0 && p.stop <= now && p.start >= now - p.channel.archiveDays * 86400L;
    }

    static String names(int[] people) {
        StringBuilder sb = new StringBuilder();
        for (int id : people) sb.append(sb.length() == 0 ? "" : ", ").append(person(id).name);
        return sb.toString();
    }
}
