/*
 * Holds an intent's parts as strings plus a category list, and converts them to and from a JSON
 * object with seven fixed keys. parse and toJson use the same keys, so text written by toJson
 * reads back through parse with the same fields, except that a null categoryList comes back as an
 * empty list.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IntentInfo {

    public String action  = "";
    public String className  = "";
    public String dataString  = "";
    public String packageName  = "";
    public String scheme  = "";
    public String type  = "";
    /**
     * Stays null until parse reads a non-empty string; toJson writes null as an empty JSON array.
     */
    public ArrayList<String> categoryList;

    @NonNull
    public static IntentInfo parse(String jsonData) {
        IntentInfo info = new IntentInfo();
        // TextUtils.isEmpty is true for both null and "", so the result is the default object,
        // with every string "" and categoryList null.
        if (TextUtils.isEmpty(jsonData)) {
            return info;
        }

        try {
            JSONObject json = new JSONObject(jsonData);
            // optString gives "" for a missing key, so absent fields hold empty strings rather
            // than null.
            info.action = json.optString("action");
            info.type = json.optString("type");
            info.dataString = json.optString("dataString");
            info.scheme = json.optString("scheme");
            info.className = json.optString("className");
            info.packageName = json.optString("packageName");
            info.categoryList = new ArrayList<>();

            JSONArray categoryJsonArray = json.optJSONArray("categoryList");
            if (categoryJsonArray != null) {
                for (int i = 0; i < categoryJsonArray.length(); i++) {
                    info.categoryList.add(categoryJsonArray.getString(i));
                }
            }
        } catch (JSONException e) {
        }
        // A JSONException is swallowed, so the method never throws. Text that is not a JSON object
        // fails in the constructor, before any field is set, and so gives the same result as the
        // empty case.
        return info;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("action", action);
            json.put("type", type);
            json.put("dataString", dataString);
            json.put("scheme", scheme);
            json.put("className", className);
            json.put("packageName", packageName);
            JSONArray categoryJson = new JSONArray();
            if (categoryList != null) {
                for (String s : categoryList) {
                    categoryJson.put(s);
                }
            }
            json.put("categoryList", categoryJson);
            return json.toString();
        } catch (JSONException e) {
        }
        // Reached only when a put throws; the object built up to that point is still returned as
        // text.
        return json.toString();
    }

    @Override
    public String toString() {
        return "PendingIntentInfo{"
                + "action='" + action + '\''
                + ", type='" + type + '\''
                + ", dataString='" + dataString + '\''
                + ", scheme='" + scheme + '\''
                + ", className='" + className + '\''
                + ", packageName='" + packageName + '\''
                + ", categoryList=" + categoryList
                + '}';
    }
}
