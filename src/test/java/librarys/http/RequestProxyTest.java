/*
 * Robolectric tests that push request beans through RequestProxy against a local PlatformServer
 * and check the parsed models, the failure path and the parameter builders. Each test gets a fresh
 * server and rewrites the shared SaveInstance URL map, and send() waits by idling the main looper
 * until the callback arrives, asserting it ran on the main thread. Some tests call the server
 * several times in order and depend on state it keeps between calls.
 */
package librarys.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import librarys.entity.cs.GameInfo;
import librarys.entity.person.GetRewardResult;
import librarys.entity.person.MemberDetailResult;
import librarys.entity.person.UtilsResult;
import librarys.http.dao.Request;
import librarys.http.request.BaseRequest;
import librarys.http.request.UtilsRequest;
import librarys.http.task.Commend;
import librarys.http.task.CommendCallBack;
import librarys.utils.SaveInstance;

import org.apache.http.NameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import platform.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class RequestProxyTest {

    /** A caller's own request bean for the member and game requests. */
    static class MemberRequest extends BaseRequest {
        /**
         * Defaults give the bean a game code, package version and language, which the UtilsRequest
         * cases below show the builders require.
         */
        private String gameCode = "g1";
        private String packageVersion = "1.1.1";
        private String language = "zh_CN";
        private String serverCode = "s1";
        /**
         * uid and email are the only fields set per request; the update test shows email reaching
         * the server and coming back in the reply.
         */
        private String uid;
        private String email;

        MemberRequest(int reqType, String uid, String email) {
            setReqType(reqType);
            this.uid = uid;
            this.email = email;
        }
    }

    private PlatformServer server;
    private Activity activity;
    /**
     * Written inside the callback so send() can check which thread ran it.
     */
    private Thread callbackThread;

    @Before
    public void setUp() throws Exception {
        server = new PlatformServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, String> urls = new HashMap<String, String>();
        // These five keys are the ones RequestImpl posts to; storing them straight into
        // SaveInstance skips UrlUtils.initUrl, and since the map is shared through
        // SaveInstance.get(), each test resets it here.
        for (String key : new String[] {"utilsList", "memberDetail", "memberUpdate", "memberGetReward", "gameInfos"}) {
            urls.put(key, server.getBaseUrl() + key);
        }
        SaveInstance.get().setPlatUrlMaps(urls);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private UtilsRequest utilsRequest(String language, String type, String packageVersion, String gameCode) {
        // Only language, type, version and game code vary between tests.
        UtilsRequest request = new UtilsRequest(activity, "app", "android", language, type, "1", packageVersion, gameCode);
        request.setReqType(Request.REQ_UTILS_LIST);
        return request;
    }

    /** Sends the bean through RequestProxy and waits for the callback on the main looper. */
    private Commend send(BaseRequest request) throws InterruptedException {
        // One-element array because the anonymous callback can assign only through an effectively
        // final local.
        final Commend[] got = new Commend[1];
        new RequestProxy(activity).setRequestBean(request).execute(new CommendCallBack() {
            @Override
            public void cmdCallBack(Commend command) {
                callbackThread = Thread.currentThread();
                got[0] = command;
            }
        });
        // Up to 1000 passes of 10 ms, roughly 10 seconds; each idle() runs tasks posted to the
        // main looper, which is where the callback is delivered.
        for (int i = 0; i < 1000 && got[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no callback", got[0]);
        assertEquals(Looper.getMainLooper().getThread(), callbackThread);
        return got[0];
    }

    @Test
    public void buildPostParamsNeedsGameCodePackageVersionAndLanguage() {
        UtilsRequest request = utilsRequest("zh_CN", "area", "1.1.1", "g1");
        List<NameValuePair> pairs = request.buildPostParams(UtilsRequest.class);
        Map<String, String> map = request.buildPostParamsAfter6(UtilsRequest.class);
        // Eight entries in both the list and the map, and every pair matches its map value, so the
        // two builders must stay in step.
        assertEquals(8, pairs.size());
        assertEquals(8, map.size());
        // The packageVersion argument goes out under the name gameVersion.
        assertEquals("1.1.1", map.get("gameVersion"));
        assertEquals("area", map.get("type"));
        for (NameValuePair pair : pairs) {
            assertEquals(map.get(pair.getName()), pair.getValue());
        }

        // Empty language, null package version and empty game code each make both builders throw
        // IllegalArgumentException.
        UtilsRequest[] incomplete = {utilsRequest("", "area", "1.1.1", "g1"),
                utilsRequest("zh_CN", "area", null, "g1"), utilsRequest("zh_CN", "area", "1.1.1", "")};
        for (UtilsRequest bad : incomplete) {
            try {
                bad.buildPostParams(UtilsRequest.class);
                fail("list built without a key");
            } catch (IllegalArgumentException expected) {
            }
            try {
                bad.buildPostParamsAfter6(UtilsRequest.class);
                fail("map built without a key");
            } catch (IllegalArgumentException expected) {
            }
        }

        MemberRequest member = new MemberRequest(Request.REQ_MEMBER_UPDATE, "u1001", "u1001@example.com");
        member.buildPostParams(MemberRequest.class);
        member.buildPostParamsAfter6(MemberRequest.class);
        // Builds the member bean only for its logging: no entry under the library's log tag may
        // contain the email value.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("efun")) {
            assertFalse("value logged: " + item.msg, item.msg.contains("u1001@example.com"));
        }
    }

    @Test
    public void utilsListReachesTheCallbackWithTheAskedLists() throws Exception {
        // Asks for two groups only, so the favourite-game list stays null while areas and
        // professions are filled.
        Commend command = send(utilsRequest("zh_CN", "area,profession", "1.1.1", "g1"));
        UtilsResult result = (UtilsResult) command.getResponse().getBaseResponseBean().getData();
        assertEquals("1000", result.getCode());
        assertEquals(3, result.getAreaArray().size());
        assertEquals("北京", result.getAreaArray().get(0).getValue());
        assertEquals("2", result.getOccupationArray().get(1).getKey());
        assertNull(result.getFavouriteGameArray());
    }

    @Test
    public void memberAndGameRequestsReachTheirModels() throws Exception {
        // Order matters below: detail, update, reward, then detail again; the final isGetAward
        // check depends on the reward call just before it.
        MemberDetailResult detail = (MemberDetailResult) send(new MemberRequest(Request.REQ_MEMBER_DETAIL, "u1001", null))
                .getResponse().getBaseResponseBean().getData();
        assertEquals("player@example.com", detail.getMemberInfo().getEmail());
        assertTrue(detail.getMemberInfo().isFinished());
        assertEquals(1700000000000L, detail.getMemberInfo().getModifiedTime());

        MemberDetailResult updated = (MemberDetailResult) send(new MemberRequest(Request.REQ_MEMBER_UPDATE, "u1001", "new@example.com"))
                .getResponse().getBaseResponseBean().getData();
        assertEquals("new@example.com", updated.getMemberInfo().getEmail());

        GetRewardResult reward = (GetRewardResult) send(new MemberRequest(Request.REQ_MEMBER_GET_REWARD, "u1001", null))
                .getResponse().getBaseResponseBean().getData();
        assertEquals(120, reward.getResult().getExps());
        assertEquals(35, reward.getResult().getPoints());
        MemberDetailResult after = (MemberDetailResult) send(new MemberRequest(Request.REQ_MEMBER_DETAIL, "u1001", null))
                .getResponse().getBaseResponseBean().getData();
        assertTrue(after.getMemberInfo().isGetAward());

        // The same bean type yields a GameInfo when its type is REQ_GAME_INFO, and the two roles
        // arrive in order.
        GameInfo game = (GameInfo) send(new MemberRequest(Request.REQ_GAME_INFO, "u1001", null))
                .getResponse().getBaseResponseBean().getData();
        assertEquals("测试游戏", game.getGameName());
        assertEquals("一服", game.getServerName());
        assertEquals(2, game.getRoles().size());
        assertEquals("r2", game.getRoles().get(1).getRoleid());
    }

    @Test
    public void failedRequestsReachTheCallbackWithoutAResponse() throws Exception {
        // Empty language makes the builder throw inside the command; the callback still fires,
        // with a null response.
        assertNull(send(utilsRequest("", "area", "1.1.1", "g1")).getResponse());

        // Replaces the whole map, leaving only utilsList pointing at a path the server does not
        // answer for; the post fails and again the response is null.
        HashMap<String, String> urls = new HashMap<String, String>();
        urls.put("utilsList", server.getBaseUrl() + "nothingHere");
        SaveInstance.get().setPlatUrlMaps(urls);
        assertNull(send(utilsRequest("zh_CN", "area", "1.1.1", "g1")).getResponse());
    }

    @Test
    public void errorCodesLeaveTheResultsEmpty() throws Exception {
        // "hobby" gets a non-success code, and the area list stays null rather than empty.
        UtilsResult utils = (UtilsResult) send(utilsRequest("zh_CN", "hobby", "1.1.1", "g1"))
                .getResponse().getBaseResponseBean().getData();
        assertFalse("1000".equals(utils.getCode()));
        assertNull(utils.getAreaArray());

        // An unknown uid gives an error code and no member info.
        MemberDetailResult detail = (MemberDetailResult) send(new MemberRequest(Request.REQ_MEMBER_DETAIL, "nobody", null))
                .getResponse().getBaseResponseBean().getData();
        assertFalse("1000".equals(detail.getCode()));
        assertNull(detail.getMemberInfo());
    }
}
