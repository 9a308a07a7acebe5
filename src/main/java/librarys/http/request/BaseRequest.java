/*
 * Turns a request object's own fields into POST parameters by reflection, either as a list of
 * name/value pairs or as a string map. Subclasses declare the request fields, and callers pass the
 * subclass's Class so that getDeclaredFields sees them. Both builders run the same loop. It skips
 * serialVersionUID and turns each value into a string, with null becoming an empty string. It
 * notes whether gameCode, packageVersion and language are non-empty, then logs the field names. It
 * throws IllegalArgumentException unless all three were found.
 */
package librarys.http.request;

import android.text.TextUtils;

import com.efun.core.tools.EfunLogUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 请求的基类
 */
public abstract class BaseRequest implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * Not read by either builder in this file; only the getter and setter touch it.
     */
    private int reqType; // 请求类型

    public int getReqType() {
        return reqType;
    }

    public void setReqType(int reqType) {
        this.reqType = reqType;
    }

    /**
     * 创建Post参数
     */
    public List<NameValuePair> buildPostParams(Class<? extends BaseRequest> clazz) {
        // Reflection reads only fields declared on clazz itself; fields of its superclasses,
        // including reqType here, are never sent. Pass the concrete subclass, e.g.
        // UtilsRequest.class, or nothing useful is sent.
        StringBuffer buffer = new StringBuffer("[ RequestName:" + clazz.getSimpleName() + "|");
        List<NameValuePair> postParams = new ArrayList<NameValuePair>();
        // The Java specification does not promise any order for getDeclaredFields, so the order of
        // parameters and of logged names may differ between runtimes.
        Field[] fields = clazz.getDeclaredFields();
        // Lets the loop read private subclass fields; without it, get(this) would throw
        // IllegalAccessException for each private field and every one would be dropped.
        Field.setAccessible(fields, true);
        // A flag turns true only when a field of that exact name exists on clazz and holds a
        // non-empty string; a missing, null or "" field leaves it false.
        boolean hasGameCode = false;
        boolean hasPackageVersion = false;
        boolean hasLanguage = false;
        for (int i = 0; i < fields.length; i++) {
            // Only this one name is skipped, so any other static field on the subclass would still
            // be read and sent.
            if (!fields[i].getName().equals("serialVersionUID")) {
                try {
                    String value = "";
                    // A null field is still sent, with an empty value, rather than left out.
                    if (fields[i].get(this) != null) {
                        value = fields[i].get(this).toString();
                    }
                    if (fields[i].getName().equals("gameCode") && !TextUtils.isEmpty(value)) {
                        hasGameCode = true;
                    }
                    if (fields[i].getName().equals("packageVersion") && !TextUtils.isEmpty(value)) {
                        hasPackageVersion = true;
                    }
                    if (fields[i].getName().equals("language") && !TextUtils.isEmpty(value)) {
                        hasLanguage = true;
                    }
                    // Every readable field is added even when empty; the required-field check
                    // below does not filter the list, it only decides whether it is returned at
                    // all.
                    postParams.add(new BasicNameValuePair(fields[i].getName(), value));
                    buffer.append(fields[i].getName());
                    if (i != fields.length - 1) {
                        buffer.append("|");
                    }
                } catch (IllegalArgumentException e) {
                    // A field that cannot be read is printed and left out of the parameters, and
                    // the loop carries on with the next field.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        buffer.append("]");
        // The parameter names, without their values, are written to the error log on every call.
        EfunLogUtil.logE(buffer.toString());

        // Example: gameCode "g1", packageVersion "1.0" and language null leave hasLanguage false,
        // so nothing is returned and the exception below is thrown.
        if (hasGameCode && hasPackageVersion && hasLanguage) {
            return postParams;
        }
        throw new IllegalArgumentException("gameCode or packageVersion or language 有一个是空");
    }

    /**
     * 创建Post参数
     */
    public Map<String, String> buildPostParamsAfter6(Class<? extends BaseRequest> clazz) {
        // Same walk and same required-field check as buildPostParams, but the result is a HashMap,
        // so the order of parameters is not kept.
        StringBuffer buffer = new StringBuffer("[ RequestName:" + clazz.getSimpleName() + "|");
        Map<String, String> postParams = new HashMap<String, String>();
        Field[] fields = clazz.getDeclaredFields();
        Field.setAccessible(fields, true);
        boolean hasGameCode = false;
        boolean hasPackageVersion = false;
        boolean hasLanguage = false;
        for (int i = 0; i < fields.length; i++) {
            if (!fields[i].getName().equals("serialVersionUID")) {
                try {
                    String value = "";
                    if (fields[i].get(this) != null) {
                        value = fields[i].get(this).toString();
                    }
                    if (fields[i].getName().equals("gameCode") && !TextUtils.isEmpty(value)) {
                        hasGameCode = true;
                    }
                    if (fields[i].getName().equals("packageVersion") && !TextUtils.isEmpty(value)) {
                        hasPackageVersion = true;
                    }
                    if (fields[i].getName().equals("language") && !TextUtils.isEmpty(value)) {
                        hasLanguage = true;
                    }
                    // Empty values are stored as "" rather than skipped, just as in the list
                    // builder.
                    postParams.put(fields[i].getName(), value);
                    buffer.append(fields[i].getName());
                    if (i != fields.length - 1) {
                        buffer.append("|");
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        buffer.append("]");
        EfunLogUtil.logE(buffer.toString());

        if (hasGameCode && hasPackageVersion && hasLanguage) {
            return postParams;
        }
        throw new IllegalArgumentException("gameCode or packageVersion or language 有一个是空");
    }

}
