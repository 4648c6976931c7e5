/*
 * Replacement for the servers the app talks to, which can't be had here: the association's
 * WordPress site (its REST API for posts and media, its article pages and uploaded images, a
 * German site under /de/) and the calendar API. It serves the data held in stubs/data, paging and
 * filtering for real, on okhttp's MockWebServer bound to loopback. The app keeps its own URLs:
 * start() points the JVM's standard proxy setting (http.proxyHost/http.proxyPort) at this server,
 * which answers the requests sent to it as a proxy.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class BackendStub extends Dispatcher {
    public static final String SITE = "http://association.example";
    public static final String CALENDAR_PATH = "/api/association_calendar";
    private static final Path DATA = Paths.get("stubs", "data");
    private static final Pattern MEDIA = Pattern.compile("/wp-json/wp/v2/media/(\\d+)");

    private final MockWebServer server = new MockWebServer();
    private final byte[] image;
    private final JsonObject sitePl;
    private final JsonObject siteDe;
    private String calendar;

    private BackendStub() throws IOException {
        image = Files.readAllBytes(DATA.resolve("placeholder.png"));
        sitePl = read("site-pl.json").getAsJsonObject();
        siteDe = read("site-de.json").getAsJsonObject();
        calendar = new String(Files.readAllBytes(DATA.resolve("calendar.json")), StandardCharsets.UTF_8)
                .replace("{month}", YearMonth.now().toString());
    }

    /** Starts the server on loopback and sends the JVM's plain-HTTP traffic to it. */
    public static BackendStub start() throws IOException {
        BackendStub stub = new BackendStub();
        stub.server.setDispatcher(stub);
        stub.server.start(InetAddress.getLoopbackAddress(), 0);
        System.setProperty("http.proxyHost", stub.server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(stub.server.getPort()));
        return stub;
    }

    public void stop() throws IOException {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    /** Replaces the calendar's events: items in the compact form of stubs/data/calendar.json. */
    public void setCalendar(String json) {
        calendar = json;
    }

    public int getRequestCount() {
        return server.getRequestCount();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String target = request.getRequestLine().split(" ")[1];
        HttpUrl url = target.startsWith("/")
                ? HttpUrl.get("http://" + request.getHeader("Host") + target) : HttpUrl.get(target);
        String path = url.encodedPath();
        if (path.equals(CALENDAR_PATH)) {
            return json(calendarItems().toString());
        }
        boolean german = path.startsWith("/de/");
        JsonObject site = german ? siteDe : sitePl;
        String prefix = german ? "/de" : "";
        String sitePath = path.substring(prefix.length());
        if (sitePath.equals("/wp-json/wp/v2/posts")) {
            return json(posts(site, prefix, url).toString());
        }
        Matcher media = MEDIA.matcher(sitePath);
        if (media.matches()) {
            return media(site, Integer.parseInt(media.group(1)));
        }
        if (path.startsWith("/wp-content/uploads/") && path.endsWith(".png")) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(image));
        }
        for (JsonElement post : site.getAsJsonArray("posts")) {
            if (sitePath.equals("/" + text(post, "slug") + "/")) {
                return page(site, post.getAsJsonObject());
            }
        }
        // Unknown paths get an empty 404, where WordPress sends a 404 page, or a rest_no_route
        // JSON error under /wp-json.
        return new MockResponse().setResponseCode(404);
    }

    /**
     * Unlike WordPress, the post list carries no X-WP-Total or X-WP-TotalPages headers, and a page
     * past the last post gives an empty array where WordPress answers 400 with
     * rest_post_invalid_page_number.
     */
    private JsonArray posts(JsonObject site, String prefix, HttpUrl url) {
        // per_page is not capped: WordPress rejects values above 100 with a 400 error, while here
        // any positive value pages the list.
        int perPage = intParameter(url, "per_page", 10);
        int page = intParameter(url, "page", 1);
        // WordPress reads categories as a comma-separated list and returns posts in any of them;
        // here the whole string is compared with each single id, so "3,5" matches no post.
        String category = url.queryParameter("categories");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : site.getAsJsonArray("posts")) {
            JsonObject post = element.getAsJsonObject();
            if (category == null || inCategory(post, category)) {
                matching.add(post);
            }
        }
        matching.sort(Comparator.comparing((JsonObject post) -> text(post, "date")).reversed());
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(matching.size(), page * perPage); i++) {
            JsonObject post = matching.get(i);
            // Each post holds only id, date, link, categories, title, content, excerpt and _links,
            // a small part of WordPress's post object, which also carries fields such as
            // featured_media and status.
            JsonObject out = new JsonObject();
            out.addProperty("id", post.get("id").getAsInt());
            out.addProperty("date", text(post, "date"));
            out.addProperty("link", SITE + prefix + "/" + text(post, "slug") + "/");
            out.add("categories", post.get("categories"));
            for (String field : new String[]{"title", "content", "excerpt"}) {
                out.add(field, rendered(text(post, field)));
            }
            if (post.has("media")) {
                JsonObject featured = new JsonObject();
                featured.addProperty("embeddable", true);
                featured.addProperty("href", SITE + prefix + "/wp-json/wp/v2/media/" + post.get("media").getAsInt());
                JsonArray featuredMedia = new JsonArray();
                featuredMedia.add(featured);
                JsonObject links = new JsonObject();
                links.add("wp:featuredmedia", featuredMedia);
                out.add("_links", links);
            }
            result.add(out);
        }
        return result;
    }

    private MockResponse media(JsonObject site, int id) {
        JsonObject item = findMedia(site, id);
        if (item == null) {
            return new MockResponse().setResponseCode(404);
        }
        if (item.has("private") && item.get("private").getAsBoolean()) {
            return json("{\"code\":\"rest_forbidden\",\"message\":\"Sorry, you are not allowed to do that.\",\"data\":{\"status\":401}}")
                    .setResponseCode(401);
        }
        // The media item holds only id and guid, where WordPress also sends source_url,
        // media_details and other fields.
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.add("guid", rendered(uploadUrl(text(item, "file"))));
        return json(out.toString());
    }

    private MockResponse page(JsonObject site, JsonObject post) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(text(post, "title")).append("</title></head><body><article><h1>")
                .append(text(post, "title")).append("</h1>");
        JsonObject item = post.has("media") ? findMedia(site, post.get("media").getAsInt()) : null;
        if (item != null) {
            html.append("<img width=\"500\" height=\"500\" class=\"attachment-500x500 size-500x500 wp-post-image\" src=\"")
                    .append(uploadUrl(text(item, "file"))).append("\">");
        }
        html.append(text(post, "content")).append("</article>");
        if (post.has("attachments")) {
            html.append("<div id=\"archives-2\"><ul>");
            for (JsonElement attachment : post.getAsJsonArray("attachments")) {
                html.append("<li><a href=\"").append(uploadUrl(text(attachment, "file"))).append("\">")
                        .append(text(attachment, "name")).append("</a></li>");
            }
            html.append("</ul></div>");
        }
        html.append("</body></html>");
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html.toString());
    }

    private JsonArray calendarItems() {
        JsonArray result = new JsonArray();
        for (JsonElement element : JsonParser.parseString(calendar).getAsJsonArray()) {
            JsonObject event = element.getAsJsonObject();
            JsonObject start = calendarDate(text(event, "start"));
            JsonObject item = new JsonObject();
            item.add("DTSTART", start);
            item.add("DTEND", calendarDate(text(event, "end")));
            item.add("DTSTAMP", start);
            item.addProperty("UID", text(event, "uid"));
            item.add("CREATED", start);
            item.addProperty("DESCRIPTION", event.has("description") ? text(event, "description") : "");
            item.add("LAST-MODIFIED", start);
            item.addProperty("LOCATION", event.has("location") ? text(event, "location") : null);
            item.addProperty("SEQUENCE", "0");
            item.addProperty("STATUS", "CONFIRMED");
            item.addProperty("SUMMARY", text(event, "summary"));
            item.addProperty("TRANSP", "OPAQUE");
            item.add("RRULE", event.get("rule") == null ? JsonNull.INSTANCE : event.get("rule"));
            result.add(item);
        }
        return result;
    }

    private static JsonObject calendarDate(String dateTime) {
        JsonObject date = new JsonObject();
        date.addProperty("date", dateTime + ":00.000000");
        date.addProperty("timezone_type", 3);
        date.addProperty("timezone", "Europe/Warsaw");
        return date;
    }

    private static boolean inCategory(JsonObject post, String category) {
        for (JsonElement id : post.getAsJsonArray("categories")) {
            if (id.getAsString().equals(category)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject findMedia(JsonObject site, int id) {
        for (JsonElement element : site.getAsJsonArray("media")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String uploadUrl(String file) {
        return SITE + "/wp-content/uploads/" + file;
    }

    private static JsonObject rendered(String html) {
        JsonObject object = new JsonObject();
        object.addProperty("rendered", html);
        return object;
    }

    private static String text(JsonElement object, String key) {
        return object.getAsJsonObject().get(key).getAsString();
    }

    private static int intParameter(HttpUrl url, String name, int fallback) {
        String value = url.queryParameter(name);
        return value == null ? fallback : Integer.parseInt(value);
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    private static JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(DATA.resolve(name)), StandardCharsets.UTF_8));
    }
}
