// A small replacement for the app's backend (api.php), for loopback runs and tests: the work of
// each route on the data it keeps. Accounts, SMS codes, feedback and uploads live in memory; the
// question bank, videos and banners come from seed.json. Media paths stay relative here
// ("media/...", "h5/...", "upload/..."); ApiServer makes them absolute under its own address.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Backend {
    /**
     * This order fixes the key order of videoIndex's edata. A record counts as a video only with a
     * non-empty answers_ value for one of these.
     */
    private static final String[] TYPES = {"jijing", "waijiao", "silu"};
    /**
     * Matches only the form field named "file", written with exactly this spacing, and captures
     * the client's filename.
     */
    private static final Pattern FILE_PART = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"");

    /**
     * Routes read the seed arrays topic, item, category and advert; if one is missing,
     * getAsJsonArray returns null and that route fails. Seed objects are copied through pick or
     * deepCopy before any field is added.
     */
    private final JsonObject seed;
    /** 视频题：有视频答案的 Part 1 话题和 Part 2 题目，按更新时间从新到旧 */
    private final List<JsonObject> videos = new ArrayList<>();
    /**
     * Keyed by mobile and kept in memory only, so every start() empties it; plain maps suffice
     * because answer is synchronized.
     */
    private final Map<String, JsonObject> users = new HashMap<>();
    /**
     * Holds one pending code per mobile. A new send replaces it, and register or updatePassword
     * removes it, so each send allows one of them.
     */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    /**
     * ApiServer.file reads this outside answer's lock, hence the concurrent map.
     */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private int nextUserId = 10001;

    Backend(Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        // Each Part 1 topic becomes a video record titled by its English name, with the first
        // question of its data array as problem. A topic with an empty data array throws here, and
        // start fails.
        for (JsonObject t : list("topic")) {
            JsonObject v = pick(t, "id", "updated", "newflg", "answers_jijing", "answers_waijiao", "answers_silu",
                    "jijing_img", "waijiao_img", "silu_img");
            v.addProperty("part", "1");
            v.addProperty("cateid", s(t, "id"));
            v.addProperty("categoryname", s(t, "chinese"));
            v.addProperty("categoryname_e", s(t, "english"));
            v.addProperty("title", s(t, "english"));
            v.addProperty("problem", s(t.getAsJsonArray("data").get(0).getAsJsonObject(), "question"));
            v.addProperty("images", s(t, "thumb_img"));
            addVideo(v);
        }
        // Part 2 items take cateid from cate and categoryname from class; title and problem are
        // both the question.
        for (JsonObject item : list("item")) {
            JsonObject v = pick(item, "id", "updated", "newflg", "images", "answers_jijing", "answers_waijiao",
                    "answers_silu", "jijing_img", "waijiao_img", "silu_img");
            v.addProperty("part", "2");
            v.addProperty("cateid", s(item, "cate"));
            v.addProperty("categoryname", s(item, "class"));
            v.addProperty("categoryname_e", s(item, "english"));
            v.addProperty("title", s(item, "question"));
            v.addProperty("problem", s(item, "question"));
            addVideo(v);
        }
        // Values are compared as strings, so every updated value needs the same width and format.
        // List.sort is stable, so ties keep topics ahead of items.
        videos.sort(Comparator.comparing((JsonObject v) -> s(v, "updated")).reversed());
    }

    /**
     * Stops at the first type found, so a record with several kinds of answer is added once.
     */
    private void addVideo(JsonObject v) {
        for (String type : TYPES) {
            if (!s(v, "answers_" + type).isEmpty()) {
                videos.add(v);
                return;
            }
        }
    }

    /** 按 c 和 a（不分大小写）分派一个 api.php 请求 */
    synchronized JsonObject answer(Map<String, String> q, byte[] body) {
        String route = (q("c", q) + "/" + q("a", q)).toLowerCase(Locale.ROOT);
        switch (route) {
            case "phonemessage/sendsms": return sendSms(q);
            case "user/registered": return register(q);
            case "user/login": return login(q);
            case "user/getpassword":
                // Only checks that the number is registered; the code itself comes from a separate
                // sendsms call.
                return users.containsKey(q("mobile", q)) ? code("0", "") : code("-1", "该手机号未注册");
            case "user/updatepassword": return updatePassword(q);
            case "user/updateuserinfo": return upload(q, body);
            case "feedback/infosubmit": return feedback(q);
            // Any leval, even an empty one, selects the topics of one category; without it the
            // whole catalogue is sent.
            case "category/listcategory": return q.containsKey("leval") ? topics(q) : catalogue();
            case "content/listcontent": return part1Content(q);
            case "content/listcontent_part2_3": return part2Items(q);
            case "content/contentinfo": return part2Content(q);
            case "video/indexvideo": return videoIndex();
            case "video/morevideo": return videoMore(q);
            case "video/infovideo": return videoInfo(q);
            case "advert/index": return data(seed.getAsJsonArray("advert"));
            default: return code("-1", "未知接口");
        }
    }

    // ---- 账号 ----

    private JsonObject sendSms(Map<String, String> q) {
        // The client supplies the code in msg. It is stored and printed to the console rather than
        // sent, and rpwd is only logged.
        String mobile = q("mobile", q), msg = q("msg", q);
        if (mobile.isEmpty() || msg.isEmpty()) return code("-13", "缺少参数");
        smsCodes.put(mobile, msg);
        System.out.println("[sms] " + mobile + " <- " + msg + " (rpwd=" + q("rpwd", q) + ")");
        return code("0", "");
    }

    private JsonObject register(Map<String, String> q) {
        String mobile = q("mobile", q), pwd = q("pwd", q);
        // Checks run in the order format, length, duplicate, then code, so a request that fails an
        // earlier check leaves a sent code in place.
        if (!mobile.matches("\\d{11}")) return code("-11", "手机号格式不正确");
        if (pwd.length() < 6 || pwd.length() > 20) return code("-12", "密码长度应为6-20位");
        if (users.containsKey(mobile)) return code("-10", "该手机号已注册");
        if (smsCodes.remove(mobile) == null) return code("-13", "请先获取验证码");
        JsonObject user = new JsonObject();
        // Ids are strings counting up from 10001, one per registration.
        user.addProperty("userid", String.valueOf(nextUserId++));
        user.addProperty("mobile", mobile);
        user.addProperty("name", "");
        user.addProperty("avatar", "");
        user.addProperty("password", pwd);
        user.addProperty("device", q("device", q));
        user.addProperty("uuid", q("uuid", q));
        users.put(mobile, user);
        // Success is "2" here, not "0" as in other routes, and edata carries only userid and
        // mobile.
        JsonObject answer = code("2", "注册成功");
        answer.add("edata", pick(user, "userid", "mobile"));
        return answer;
    }

    private JsonObject login(Map<String, String> q) {
        JsonObject user = users.get(q("mobile", q));
        // The password arrives as password here but as pwd in register and updatepassword; it is
        // compared as plain text.
        if (user == null || !s(user, "password").equals(q("password", q))) return code("-1", "手机号或密码错误");
        // device and uuid are overwritten on every login, with "" when they are absent.
        user.addProperty("device", q("device", q));
        user.addProperty("uuid", q("uuid", q));
        JsonObject answer = code("0", "");
        answer.add("edata", pick(user, "userid", "mobile", "name", "avatar"));
        return answer;
    }

    private JsonObject updatePassword(Map<String, String> q) {
        String mobile = q("mobile", q), pwd = q("pwd", q);
        JsonObject user = users.get(mobile);
        if (user == null) return code("-1", "该手机号未注册");
        // Uses the same length rule as register; an unknown number is refused before any code is
        // consumed.
        if (pwd.length() < 6 || pwd.length() > 20) return code("-12", "密码长度应为6-20位");
        if (smsCodes.remove(mobile) == null) return code("-13", "请先获取验证码");
        user.addProperty("password", pwd);
        return code("0", "修改成功");
    }

    /** multipart 上传：Content-Type 里没有 boundary，取正文第一行 */
    private JsonObject upload(Map<String, String> q, byte[] body) {
        // ISO-8859-1 maps each byte to one char and back, so the file bytes survive the String
        // round trip unchanged.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int eol = text.indexOf("\r\n");
        if (text.startsWith("--") && eol > 0) {
            // The first line, e.g. "--abc", is the boundary. Splitting on it yields parts that
            // each hold their headers, a blank line, the content, and the "\r\n" before the next
            // boundary.
            for (String part : text.split(Pattern.quote(text.substring(0, eol)))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher m = FILE_PART.matcher(head < 0 ? "" : part.substring(0, head));
                if (!m.find()) continue;
                // Client folders are dropped and other characters become "_", so "C:\dir\my
                // pic.png" gives "my_pic.png"; the millisecond prefix keeps repeated names apart.
                String name = m.group(1).replaceAll(".*[/\\\\]", "").replaceAll("[^\\w.-]", "_");
                String path = "upload/" + System.currentTimeMillis() + "_" + name;
                // The content runs from after the blank line to before the trailing "\r\n":
                // "\r\nContent-Disposition: …\r\n\r\nDATA\r\n" gives DATA. Only the first file
                // part is stored.
                uploads.put(path, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                // An unknown mobile still gets a success answer, with the file stored but no
                // account changed. A known one gets name set even when it is "".
                JsonObject user = users.get(q("mobile", q));
                if (user != null) {
                    user.addProperty("avatar", path);
                    user.addProperty("name", q("name", q));
                }
                JsonObject edata = new JsonObject();
                edata.addProperty("name", q("name", q));
                edata.addProperty("avatar", path);
                JsonObject answer = code("0", "");
                answer.add("edata", edata);
                return answer;
            }
        }
        // Also reached when the body has no leading boundary line or no part carries the file
        // field.
        return code("-13", "没有上传文件");
    }

    private JsonObject feedback(Map<String, String> q) {
        JsonObject answer;
        if (q("f_content", q).isEmpty()) {
            answer = code("-1", "反馈内容不能为空");
            answer.addProperty("state", "-1");
        } else {
            // Kept in memory only; nothing reads it back.
            feedback.add(pick(q, "mobile", "f_mobile", "f_content", "version"));
            answer = code("0", "");
            answer.addProperty("state", "0");
        }
        return answer;
    }

    // ---- 机经题库 ----

    private JsonObject catalogue() {
        JsonObject edata = new JsonObject();
        // Groups categories by their part text, so a category whose part is neither "1" nor "2" is
        // left out; evalue repeats the id.
        for (String part : new String[]{"1", "2"}) {
            JsonArray cats = new JsonArray();
            for (JsonObject c : list("category")) {
                if (!s(c, "part").equals(part)) continue;
                JsonObject item = pick(c, "id", "ename", "thumb_img");
                item.addProperty("evalue", s(c, "id"));
                cats.add(item);
            }
            edata.add("part" + part, cats);
        }
        return data(edata);
    }

    private JsonObject topics(Map<String, String> q) {
        JsonArray topics = new JsonArray();
        for (JsonObject t : list("topic")) {
            // An empty leval matches the topics that have no cate.
            if (s(t, "cate").equals(q("leval", q))) {
                topics.add(pick(t, "id", "thumb_img", "english", "chinese", "newflg", "zdyflg"));
            }
        }
        return data(topics);
    }

    private JsonObject part1Content(Map<String, String> q) {
        // The topic is looked up by leval, not by id. listorder counts over the whole list before
        // paging, so pageindex 1 with pagenum 10 starts at 11.
        JsonObject t = find(list("topic"), q("leval", q));
        if (t == null) return code("-1", "内容不存在");
        JsonObject edata = pick(t, "id", "answers_jijing", "answers_waijiao", "answers_silu");
        JsonArray questions = new JsonArray();
        List<JsonObject> all = asList(t.getAsJsonArray("data"));
        for (int i = 0; i < all.size(); i++) {
            JsonObject question = all.get(i).deepCopy();
            question.addProperty("listorder", String.valueOf(i + 1));
            questions.add(question);
        }
        edata.add("data", page(questions, q));
        // The seed element goes out as it is; when it is absent, get returns null and add stores
        // JsonNull.
        edata.add("gaofenci", t.get("gaofenci"));
        return data(edata);
    }

    private JsonObject part2Items(Map<String, String> q) {
        JsonArray items = new JsonArray();
        for (JsonObject item : list("item")) {
            if (!s(item, "cate").equals(q("leval", q))) continue;
            JsonObject row = pick(item, "id", "class", "question", "images", "degree", "zdyflg", "newflg", "qufen");
            // Numbering counts only the items of this category, in seed order, before paging.
            row.addProperty("listorder", String.valueOf(items.size() + 1));
            items.add(row);
        }
        return data(page(items, q));
    }

    private JsonObject part2Content(Map<String, String> q) {
        JsonObject item = find(list("item"), q("id", q));
        if (item == null) return code("-1", "内容不存在");
        JsonObject card = pick(item, "id", "title", "class", "degree", "zdyflg", "newflg", "english", "chinese",
                "problem_audio", "answers_jijing", "answers_waijiao", "answers_silu", "jijing_img", "waijiao_img",
                "silu_img");
        // Each list is copied with ids renumbered from 1 and tagged with the item's id and class.
        // An item lacking either list makes getAsJsonArray return null, and the request fails.
        for (String key : new String[]{"part2List", "part3List"}) {
            JsonArray answers = new JsonArray();
            for (JsonObject a : asList(item.getAsJsonArray(key))) {
                JsonObject row = a.deepCopy();
                row.addProperty("id", String.valueOf(answers.size() + 1));
                row.addProperty("yid", s(item, "id"));
                row.addProperty("class", s(item, "class"));
                answers.add(row);
            }
            card.add(key, answers);
        }
        card.add("gaofenci", item.get("gaofenci"));
        JsonArray edata = new JsonArray();
        edata.add(card);
        return data(edata);
    }

    // ---- 视频 ----

    private JsonObject videoIndex() {
        JsonObject edata = new JsonObject();
        // "new" is the newest record by updated, whatever its newflg; with no videos at all,
        // get(0) throws.
        edata.add("new", pick(videos.get(0), "id", "title", "categoryname", "categoryname_e", "cateid", "problem",
                "answers_jijing"));
        for (String type : TYPES) {
            JsonArray list = new JsonArray();
            for (JsonObject v : videos) {
                if (!s(v, "answers_" + type).isEmpty()) {
                    // Each entry carries only its own type's answer key.
                    list.add(pick(v, "id", "part", "title", "categoryname", "categoryname_e", "cateid", "problem",
                            "images", "answers_" + type));
                }
            }
            edata.add(type, list);
        }
        return data(edata);
    }

    /** type 为 jijing/waijiao/silu 时取有该类答案的，new 取标为新题的，其余取该 part 全部 */
    private JsonObject videoMore(Map<String, String> q) {
        // A missing part matches no record, since every record's part is "1" or "2". A type other
        // than "new" or the three, such as "", keeps the whole part. For example, part=2&type=silu
        // lists the Part 2 records that have a silu answer.
        String type = q("type", q);
        JsonArray list = new JsonArray();
        for (JsonObject v : videos) {
            if (!s(v, "part").equals(q("part", q))) continue;
            if (type.equals("new") ? !s(v, "newflg").equals("1")
                    : List.of(TYPES).contains(type) && s(v, "answers_" + type).isEmpty()) continue;
            list.add(pick(v, "id", "problem", "images", "answers_jijing", "answers_waijiao", "answers_silu"));
        }
        return data(list);
    }

    /** 只按 id 查；part 回 "part1"/"part2"，type 原样带回 */
    private JsonObject videoInfo(Map<String, String> q) {
        // Searches video records only, so a topic or item without answers is reported as missing.
        JsonObject v = find(videos, q("id", q));
        if (v == null) return code("-1", "视频不存在");
        JsonObject info = pick(v, "id", "cateid", "categoryname", "categoryname_e", "problem", "images",
                "answers_jijing", "answers_waijiao", "answers_silu", "jijing_img", "waijiao_img", "silu_img");
        info.addProperty("type", q("type", q));
        info.addProperty("part", "part" + s(v, "part"));
        JsonArray edata = new JsonArray();
        edata.add(info);
        return data(edata);
    }

    // ---- 小工具 ----

    private static JsonObject code(String ecode, String emessage) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ecode", ecode);
        answer.addProperty("emessage", emessage);
        return answer;
    }

    private static JsonObject data(JsonElement edata) {
        JsonObject answer = code("0", "");
        answer.add("edata", edata);
        return answer;
    }

    /** pageindex 从 0 起，每页 pagenum 条；未给出时为第一页 10 条 */
    private static JsonArray page(JsonArray all, Map<String, String> q) {
        // pagenum 5 with pageindex 2 gives entries 10 to 14. A page past the end is empty, and
        // pagenum 0 always gives an empty page.
        int size = number(q("pagenum", q), 10), from = number(q("pageindex", q), 0) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) page.add(all.get(i));
        return page;
    }

    private static int number(String value, int otherwise) {
        // Accepts up to six digits only; empty text, signs and longer values fall back to the
        // default.
        return value.matches("\\d{1,6}") ? Integer.parseInt(value) : otherwise;
    }

    private List<JsonObject> list(String key) {
        return asList(seed.getAsJsonArray(key));
    }

    /**
     * Every element must be an object, or getAsJsonObject throws.
     */
    private static List<JsonObject> asList(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        // Compares the text form, so a numeric id 5 in the seed matches "5"; the first match wins.
        for (JsonObject o : list) if (s(o, "id").equals(id)) return o;
        return null;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        // Copies values as strings, with "" for absent or null ones, so a numeric 5 becomes "5".
        // Picked keys should hold primitives, because getAsString throws on a JSON object.
        for (String key : keys) o.addProperty(key, s(from, key));
        return o;
    }

    private static JsonObject pick(Map<String, String> from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) o.addProperty(key, q(key, from));
        return o;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String q(String key, Map<String, String> q) {
        // Missing parameters read as "", so every route treats absent and empty alike.
        return q.getOrDefault(key, "");
    }
}
