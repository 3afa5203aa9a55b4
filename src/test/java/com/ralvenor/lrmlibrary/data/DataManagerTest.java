/*
 * Tests DataManager's HTTP requests against a LocalServer, and its database helpers. request
 * passes a LoadCallback that logs each callback with the thread it arrived on and counts the
 * terminal ones (network error, failure, success). It then pumps the main looper until that count
 * rises, so calls run one at a time and events stay in order. The database test saves, queries and
 * deletes entities through the manager and the shared DbUtils.
 */
package com.ralvenor.lrmlibrary.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.bratedor.panda.entity.LoginState;
import com.bratedor.panda.entity.TitleMoreItem;
import com.bratedor.panda.entity.TitleMoreResponse;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.http.RequestParams;
import com.ralvenor.lrmlibrary.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataManager<TitleMoreResponse> manager = new DataManager<>(context, "test.db", 1);
    private final LocalServer server;
    /** What reached the callback, each marked "main" when it came on the main thread. */
    private final List<String> events = new ArrayList<>();
    private Object result;
    /**
     * Raised only by onNetworkError, onFailure and onSuccess; onStart and onParseResult leave it.
     */
    private int finished;

    public DataManagerTest() throws Exception {
        server = new LocalServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void request(String url, Class<?> resultClass) throws InterruptedException {
        // Taken before the call so the wait ends on this request's own terminal callback, not an
        // earlier one.
        int before = finished;
        manager.request(url, new RequestParams("UTF-8"), resultClass, new LoadCallback<Object>() {
            public void onNetworkError() { add("offline"); finished++; }
            public void onLoading(long total, long current, boolean isUploading) { }
            public void onFailure(Exception error, String msg, int flag) { add("failure " + flag); finished++; }
            public void onSuccess(Object data) { result = data; add("success"); finished++; }
            public void onParseResult(String jsonData) { add("raw"); }
            public void onStart() { add("start"); }
        });
        LocalServer.await(() -> finished > before);
    }

    private void add(String event) {
        events.add(event + (Looper.myLooper() == Looper.getMainLooper() ? " main" : " worker"));
    }

    @Test
    public void jsonIsParsedIntoTheResultClassOnTheMainThread() throws Exception {
        request(server.answer("/ok", 200, "{\"ecode\":\"0\",\"edata\":[{\"id\":\"7\",\"problem\":\"A park\"}]}".getBytes()),
                TitleMoreResponse.class);
        // All three callbacks come on the main thread: start, then the raw text, then the parsed
        // object.
        assertEquals(Arrays.asList("start main", "raw main", "success main"), events);
        assertEquals("A park", ((TitleMoreResponse) result).getEdata().get(0).getProblem());
    }

    @Test
    public void failedRequestsAndBadJsonReachOnFailureWithTheirFlags() throws Exception {
        request(server.answer("/fail", 500, "oops".getBytes()), TitleMoreResponse.class);
        request(server.answer("/bad", 200, "[not json".getBytes()), TitleMoreResponse.class);
        request(server.answer("/empty", 200, new byte[0]), TitleMoreResponse.class);
        // A 500 answer skips the raw step and fails with flag 2; malformed JSON and an empty body
        // are delivered raw first and then fail with flag 0.
        assertEquals(Arrays.asList("start main", "failure 2 main", "start main", "raw main", "failure 0 main",
                "start main", "raw main", "failure 0 main"), events);
    }

    @Test
    public void offlineReachesOnNetworkErrorWithoutARequest() throws Exception {
        // No active network, so the manager reports offline before any request; the server's hit
        // count for /ok stays absent.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        String url = server.answer("/ok", 200, "{}".getBytes());
        request(url, TitleMoreResponse.class);
        assertEquals(Arrays.asList("offline main"), events);
        assertNull(server.hits.get("/ok"));
    }

    @Test
    public void savedEntitiesAreFoundByTheirColumnValues() throws Exception {
        DataManager.dbUtils = null; // the database of an earlier test is closed
        // On a database with no rows yet, query returns null, while after deleteAll the same call
        // returns an empty list.
        assertNull(manager.query(TitleMoreItem.class));
        List<TitleMoreItem> items = new ArrayList<>();
        // Rows are id, part, type: ids 1 and 2 have type 2, and only id 2 has both part 2 and type
        // 2.
        for (String[] row : new String[][]{{"1", "1", "2"}, {"2", "2", "2"}, {"3", "2", "3"}}) {
            TitleMoreItem item = new TitleMoreItem();
            item.setId(row[0]);
            item.setPart(row[1]);
            item.setType(row[2]);
            items.add(item);
        }
        manager.save(items);
        assertEquals(2, manager.query(TitleMoreItem.class, "type", "2").size());
        assertEquals("2", manager.query(TitleMoreItem.class, "part", "2", "type", "2").get(0).getId());
        manager.deleteAll(TitleMoreItem.class);
        assertEquals(0, manager.query(TitleMoreItem.class).size());

        // saveOrUpdate replaces the row with the same id; orderBy(.., false) gives ascending order
        for (String date : new String[]{"2024-05-02", "2024-05-01", "2024-05-01"}) {
            LoginState state = new LoginState();
            // The id joins the phone number and the date, so the two equal dates give the same id
            // and the third saveOrUpdate replaces the second row, leaving two.
            state.setId("138_" + date);
            state.setPhonenumber("138");
            state.setDate(date);
            DataManager.getDbUtils(context, "test.db", 1).saveOrUpdate(state);
        }
        List<LoginState> states = DataManager.getDbUtils(context, "test.db", 1)
                .findAll(Selector.from(LoginState.class).where("phonenumber", "=", "138").orderBy("date", false));
        assertEquals(2, states.size());
        // The earlier date comes first.
        assertEquals("2024-05-01", states.get(0).getDate());
    }
}
