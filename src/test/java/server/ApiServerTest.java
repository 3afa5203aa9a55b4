/*
 * Starts ApiServer once for the whole class on a free local port, so server state lasts across all
 * tests, and calls each route at the URL the app itself builds. url() finds the constant's
 * template in the AppConstants source, points it at the test host and fills in its placeholders.
 * call and post send the request; read asserts a 200 UTF-8 JSON answer and parses it with Gson
 * into maps and lists. edata and values then pull out the parts each test compares.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Each route called with the app's own URL (AppConstants' templates, placeholders replaced). */
public class ApiServerTest {
    /**
     * The source text of AppConstants, read by a path relative to the working directory, so the
     * tests must run from the project root.
     */
    private static String constants;
    private static String host;

    @BeforeClass
    public static void startServer() throws IOException {
        constants = Files.readString(Paths.get("src/main/java/com/bratedor/panda/util/AppConstants.java"));
        // Port 0 lets the server take any free port; the value start returns completes the host as
        // its port.
        host = "http://127.0.0.1:" + ApiServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Test
    public void accountsRegisterLogInResetAndFeedback() throws IOException {
        String phone = "13800138000";
        // Registering before any code has been sent for the number is refused with -13.
        assertEquals("-13", call("URL_REGISTER", "phonenumber", phone, "passwordnumber", "secret1").get("ecode"));
        // Sending a code is answered with an empty emessage. Flag 0 is the one sent before
        // registering and flag 1 the one sent before the password update.
        assertEquals("", call("URL_SEND_SMS", "flagnumber", "0", "randomnumber", "123456", "phonenumber", phone)
                .get("emessage"));
        // With a code sent, the same request succeeds with ecode 2 and the first user id, 10001.
        Map<String, Object> registered = call("URL_REGISTER", "phonenumber", phone, "passwordnumber", "secret1");
        assertEquals("2", registered.get("ecode"));
        assertEquals("10001", ((Map<?, ?>) registered.get("edata")).get("userid"));
        // After a new code, registering the same number again is refused with -10, even with
        // another password.
        call("URL_SEND_SMS", "flagnumber", "0", "randomnumber", "223344", "phonenumber", phone);
        assertEquals("-10", call("URL_REGISTER", "phonenumber", phone, "passwordnumber", "other12").get("ecode"));
        // Login is also checked by POST: the body is empty and the parameters stay in the query
        // string.
        assertEquals("0", post("URL_LOGIN", "phonenumber", phone, "passwordnumber", "secret1").get("ecode"));
        assertEquals("-1", call("URL_LOGIN", "phonenumber", phone, "passwordnumber", "wrong12").get("ecode"));

        // Password recovery answers -1 for a number that was never registered.
        assertEquals("-1", call("URL_GET_PASSWORD", "phonenumber", "13900000000").get("ecode"));
        assertEquals("0", call("URL_GET_PASSWORD", "phonenumber", phone).get("ecode"));
        call("URL_SEND_SMS", "flagnumber", "1", "randomnumber", "654321", "phonenumber", phone);
        // The update fills the encryptnumber and pwdnumber placeholders. The two logins after it
        // show that the stored password was replaced.
        assertEquals("0", call("URL_UPDATE_PASSWORD", "phonenumber", phone, "encryptnumber", "a1b2c3",
                "pwdnumber", "newpass1").get("ecode"));
        assertEquals("-1", call("URL_LOGIN", "phonenumber", phone, "passwordnumber", "secret1").get("ecode"));
        assertEquals("0", call("URL_LOGIN", "phonenumber", phone, "passwordnumber", "newpass1").get("ecode"));

        // The text is encoded first because url() only replaces placeholders, and a raw '&' or
        // space would split or break the query.
        String content = URLEncoder.encode("很好用 & 谢谢", StandardCharsets.UTF_8);
        assertEquals("0", call("URL_FEEDBACK", "phonenumber", phone, "edt_contactnumber", "qq123",
                "edt_contentnumber", content).get("state"));
        // No phone value is given, so url() empties that placeholder. This route answers in state
        // rather than ecode.
        assertEquals("-1", call("URL_FEEDBACK", "edt_contactnumber", "", "edt_contentnumber", "").get("state"));
    }

    @Test
    public void catalogueTopicsQuestionsAndPart2Cards() throws IOException {
        // The catalogue lists each part's categories by evalue, in order.
        Map<String, Object> catalogue = edata(call("URL_CATEGORY_LIST"));
        assertEquals(List.of("11", "12"), values(catalogue.get("part1"), "evalue"));
        assertEquals(List.of("21", "22"), values(catalogue.get("part2"), "evalue"));

        assertEquals(List.of("1101", "1102"), values(call("URL_CATEGORY_BY_LEVEL", "levalnumber", "11").get("edata"), "id"));
        Map<String, Object> part1 = edata(call("URL_CONTENT_LIST", "levalnumber", "1101"));
        // Category 1101's questions come back sorted by listorder 1 to 3, along with its gaofenci
        // entries.
        assertEquals(List.of("1", "2", "3"), values(part1.get("data"), "listorder"));
        assertEquals("Describing places", ((Map<?, ?>) ((List<?>) part1.get("gaofenci")).get(0)).get("title"));
        String audio = (String) ((Map<?, ?>) ((List<?>) part1.get("data")).get(0)).get("audio");
        // Media URLs are absolute and name the same test host, so the next request fetches the
        // file from this server.
        assertEquals(host + "/media/audio/p1q.mp3", audio);
        HttpURLConnection media = (HttpURLConnection) new URL(audio).openConnection();
        // A range from byte 100 to the end must get 206 Partial Content with the MP3 type.
        media.setRequestProperty("RANGE", "bytes=100-");
        assertEquals(206, media.getResponseCode());
        assertEquals("audio/mpeg", media.getContentType());

        assertEquals(List.of("2101", "2102"), values(call("URL_CONTENT_PART", "levalnumber", "21").get("edata"), "id"));
        // The template fixes pageindex=0&pagenum=10. Page index 1 with size 1 skips the first
        // card, 2101, and leaves only 2102.
        String page2 = url("URL_CONTENT_PART", "levalnumber", "21").replace("pageindex=0&pagenum=10", "pageindex=1&pagenum=1");
        assertEquals(List.of("2102"), values(get(page2).get("edata"), "id"));
        // Each part 2 card carries its part 3 questions, and each question's yid is the card's id.
        Map<?, ?> card = (Map<?, ?>) ((List<?>) call("URL_CONTENT_INFO", "levalnumber", "2101").get("edata")).get(0);
        assertEquals(List.of("2101", "2101"), values(card.get("part3List"), "yid"));
        assertEquals(List.of("1", "2"), values(card.get("part3List"), "id"));
        // An unknown card id is answered with ecode -1 and not with an HTTP error.
        assertEquals("-1", call("URL_CONTENT_INFO", "levalnumber", "9999").get("ecode"));
    }

    @Test
    public void videoHomeMoreInfoAndBanners() throws IOException {
        // The home answer has one newest item plus at least three entries for each listed type.
        Map<String, Object> home = edata(call("URL_VIDEO_INDEX"));
        assertEquals("2101", ((Map<?, ?>) home.get("new")).get("id"));
        for (String type : new String[]{"jijing", "waijiao", "silu"}) {
            assertTrue(type, ((List<?>) home.get(type)).size() >= 3);
        }
        // VIDEO_MORE filters by part and type; the type "new" gives the same two part 2 items here
        // as silu.
        assertEquals(List.of("2101", "2201"),
                values(call("URL_VIDEO_MORE", "partnumber", "2", "typenumber", "silu").get("edata"), "id"));
        assertEquals(List.of("1101"),
                values(call("URL_VIDEO_MORE", "partnumber", "1", "typenumber", "waijiao").get("edata"), "id"));
        assertEquals(List.of("2101", "2201"),
                values(call("URL_VIDEO_MORE", "partnumber", "2", "typenumber", "new").get("edata"), "id"));

        // The expected part, "part1", follows category 1101 and not the partnumber 2 sent in the
        // request.
        Map<?, ?> info = (Map<?, ?>) ((List<?>) call("URL_VIDEO_INFO", "partnumber", "2", "typenumber", "silu",
                "levalnumber", "1101").get("edata")).get(0);
        assertEquals("part1", info.get("part"));
        assertEquals("silu", info.get("type"));
        assertEquals("1101", info.get("cateid"));

        List<?> banners = (List<?>) call("URL_ADVERT").get("edata");
        // The first banner's url must serve a UTF-8 HTML page that contains the given heading
        // text.
        String page = (String) ((Map<?, ?>) banners.get(0)).get("url");
        HttpURLConnection html = (HttpURLConnection) new URL(page).openConnection();
        assertEquals("text/html; charset=utf-8", html.getContentType());
        try (InputStream in = html.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("本季新题速览"));
        }
    }

    /** The app's URL: the constant's template from AppConstants, its placeholders replaced. */
    private static String url(String constant, String... values) {
        // Matches a line of the form NAME = API_HOST + "…" and captures the quoted path. A
        // constant built any other way fails the assertion below, with the constant's name as the
        // message.
        Matcher m = Pattern.compile(constant + " = API_HOST \\+ \"([^\"]+)\"").matcher(constants);
        assertTrue(constant, m.find());
        String url = host + m.group(1);
        // values come in placeholder-then-value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last one. The caller's pairs run before the
        // defaults below, so a placeholder set here keeps its value.
        for (int i = 0; i < values.length; i += 2) url = url.replace(values[i], values[i + 1]);
        // Placeholders left unset get fixed values: phonenumber becomes empty, the version becomes
        // 2.1, and one device number serves as both IMEI and token.
        return url.replace("phonenumber", "").replace("versionnumber", "2.1").replace("imienumber", "860000000000001")
                .replace("tokennumber", "860000000000001").replace("devicenumber", "Robolectric_Phone");
    }

    private static Map<String, Object> call(String constant, String... values) throws IOException {
        return get(url(constant, values));
    }

    private static Map<String, Object> post(String constant, String... values) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url(constant, values)).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        // Closing the output stream at once sends an empty body.
        c.getOutputStream().close();
        return read(c);
    }

    private static Map<String, Object> get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("Content-Type", "application/json");
        return read(c);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> read(HttpURLConnection c) throws IOException {
        // Every route must answer 200, even for refusals such as ecode -1, so a failure shows only
        // in the body.
        assertEquals(200, c.getResponseCode());
        assertEquals("application/json; charset=utf-8", c.getContentType());
        try (InputStream in = c.getInputStream()) {
            // In an untyped Map, Gson turns JSON numbers into Double. The string comparisons in
            // the tests pass only because the server sends codes and ids as JSON strings.
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> edata(Map<String, Object> answer) {
        // Asserts the success code first, so a test fails on the code rather than on a missing
        // edata.
        assertEquals("0", answer.get("ecode"));
        return (Map<String, Object>) answer.get("edata");
    }

    private static List<Object> values(Object list, String key) {
        List<Object> values = new ArrayList<>();
        // A missing key gives null, and the loop then throws NullPointerException; a non-list
        // value throws ClassCastException.
        for (Object o : (List<?>) list) values.add(((Map<?, ?>) o).get(key));
        return values;
    }
}
