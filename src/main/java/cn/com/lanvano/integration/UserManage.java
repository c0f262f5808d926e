/*
 * Tracks login state and the owned driver and headwear lists in shared preferences, and on logout
 * also clears the user entries held by UserCache. A user counts as logged in only when a non-empty
 * username and a login type above 0 are both saved.
 */
package cn.com.lanvano.integration;

import android.text.TextUtils;

import cn.com.lanvano.utils.SharedPreferenceUtil;

import java.util.HashSet;
import java.util.Set;

public class UserManage {

    public static void saveLoginInfo(String userName, int loginType) {
        SharedPreferenceUtil.saveString("username", userName);
        SharedPreferenceUtil.saveInt("loginType", loginType);
    }

    public static void cleanLoginInfo() {
        SharedPreferenceUtil.remove("username");
        SharedPreferenceUtil.remove("loginType");
    }

    public static int getLoginType() {
        return SharedPreferenceUtil.getInt("loginType");
    }

    public static String getUserName() {
        return SharedPreferenceUtil.getString("username");
    }

    public static boolean isLogin() {
        String currUserName = SharedPreferenceUtil.getString("username");
        int loginType = SharedPreferenceUtil.getInt("loginType");
        return !TextUtils.isEmpty(currUserName) && loginType > 0 ? true : false;
    }

    public static void loginOut() {
        // Preferences are cleared first, then UserCache's map entries; the user info JSON that
        // setUserInfo saved under user_info is not removed here.
        cleanLoginInfo();
        UserCache.removeUserInfo();
        UserCache.removeUserHomePage();
    }

    public static void setMineDriverList(String driver){
        // Read-modify-write: a null stored set is replaced by a new one, and adding a value
        // already present leaves the set unchanged before it is saved back.
        Set<String> strings = getMineDriveList();
        if (strings == null) {
            strings = new HashSet<>();
        }
        strings.add(driver);
        setMineDriverList(strings);
    }

    public static void setMineHeadwearList(String headwear){
        Set<String> strings = getMineHeadwearList();
        if (strings == null) {
            strings = new HashSet<>();
        }
        strings.add(headwear);
        setMineHeadwearList(strings);
    }

    public static Set<String> getMineDriveList(){
        return SharedPreferenceUtil.getStringSet("driver_list");
    }

    public static Set<String> getMineHeadwearList(){
        return SharedPreferenceUtil.getStringSet("headwear_list");
    }

    /**
     * Overwrites the whole stored set; the single-value overload builds on this.
     */
    public static void setMineDriverList(Set<String> strings){
        SharedPreferenceUtil.saveStringSet("driver_list", strings);
    }

    public static void setMineHeadwearList(Set<String> strings){
        SharedPreferenceUtil.saveStringSet("headwear_list", strings);
    }

}
