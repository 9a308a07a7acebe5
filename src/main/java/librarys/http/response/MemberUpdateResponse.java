/*
 * Builds a MemberUpdateResult from the reply to a profile change. Code and message come first,
 * then the same member keys as the detail reply are copied into a MemberInfo when "result" is an
 * object. getData returns null before setValues runs.
 */
package librarys.http.response;

import librarys.entity.person.MemberInfo;
import librarys.entity.person.MemberUpdateResult;

import org.json.JSONObject;

/**
 * 个人中心--修改用户资料模型
 */
public class MemberUpdateResponse extends BaseResponse<MemberUpdateResult> {
    
    private MemberUpdateResult response;
    
    @Override
    public MemberUpdateResult getData() {
        return response;
    }

    @Override
    public void setValues(Object o) {
        JSONObject object = (JSONObject) o;
        response = new MemberUpdateResult();
        response.setCode(object.optString("code"));
        response.setMessage(object.optString("message"));
        
        // A missing or non-object "result" yields null here, which skips the whole MemberInfo
        // block and leaves setMemberInfo uncalled.
        JSONObject memberResult = object.optJSONObject("result");
        MemberInfo memberInfo = null;
        if (memberResult != null) {
            memberInfo = new MemberInfo();
            memberInfo.setAddress(memberResult.optString("address"));
            memberInfo.setArea(memberResult.optString("area"));
            memberInfo.setBirthday(memberResult.optString("birthday"));
            memberInfo.setEmail(memberResult.optString("email"));
            // isFinished and isGetAward default to false when absent; the other text keys default
            // to empty strings.
            memberInfo.setFinished(memberResult.optBoolean("isFinished"));
            memberInfo.setGetAward(memberResult.optBoolean("isGetAward"));
            memberInfo.setId(memberResult.optString("id"));
            memberInfo.setIdCard(memberResult.optString("idCard"));
            // Auth flags are kept as strings, not booleans, so callers compare text.
            memberInfo.setIsAuthEmail(memberResult.optString("isAuthEmail"));
            memberInfo.setIsAuthPhone(memberResult.optString("isAuthPhone"));
            memberInfo.setLine(memberResult.optString("line"));
            // modifiedTime becomes 0 when the key is missing or not a number.
            memberInfo.setModifiedTime(memberResult.optLong("modifiedTime"));
            memberInfo.setPhone(memberResult.optString("phone"));
            memberInfo.setSex(memberResult.optString("sex"));
            memberInfo.setUid(memberResult.optString("uid"));
            memberInfo.setWechat(memberResult.optString("wechat"));
            memberInfo.setProfession(memberResult.optString("profession"));
            memberInfo.setAreaCode(memberResult.optString("areaCode"));
            memberInfo.setRealName(memberResult.optString("realName"));
            memberInfo.setProfile(memberResult.optString("profile"));
            memberInfo.setHobby(memberResult.optString("hobby"));
            memberInfo.setFavoriteGames(memberResult.optString("favoriteGames"));
            
            // Set only inside this branch, so a reply without a result object leaves the member
            // info as MemberUpdateResult holds it by default.
            response.setMemberInfo(memberInfo);
        }
    }
}
