/*
 * Parses a JSON object into a GameInfo holding code, game name, server name and the roles from its
 * "list" array. setValues must run before getData, which returns null until then.
 */
package librarys.http.response;

import java.util.ArrayList;

import librarys.entity.cs.GameInfo;
import librarys.entity.cs.Role;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 游戏信息及角色列表解析类
 */
public class GameInfosResponse extends BaseResponse<GameInfo> {

    private GameInfo mResponse;

    @Override
    public GameInfo getData() {
        return mResponse;
    }

    @Override
    public void setValues(Object o) {
        JSONObject object = (JSONObject) o;
        mResponse = new GameInfo();
        mResponse.setCode(object.optString("code"));
        mResponse.setGameName(object.optString("gameName"));
        mResponse.setServerName(object.optString("serverName"));
        JSONArray array = object.optJSONArray("list");
        ArrayList<Role> list = new ArrayList<Role>();
        Role item = null;
        // Each array element becomes one Role with level, name and roleid as strings; a missing
        // key gives an empty string through optString.
        for (int i = 0; i < array.length(); i++) {
            item = new Role();
            // object is reused for the element, so the top-level JSON object is no longer
            // reachable after the loop starts.
            object = array.optJSONObject(i);
            item.setLevel(object.optString("level"));
            item.setName(object.optString("name"));
            item.setRoleid(object.optString("roleid"));
            list.add(item);
        }
        mResponse.setRoles(list);

    }
}
