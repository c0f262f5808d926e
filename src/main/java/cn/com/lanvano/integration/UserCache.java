/*
 * Keeps the signed-in user's data and the current room state in the app component's extras map,
 * which is reached through whichever activity the app manager reports, so the values are shared
 * across screens rather than held by one activity. Each getter and setter first finds an activity;
 * when none is found, getters return null (or 1 for the system config), and setters and removers
 * do nothing. User info is also written to shared preferences as JSON, and getUserInfo falls back
 * to that copy when the map lacks it. The field-level setters read the user info, change one field
 * and write it back through setUserInfo.
 */
package cn.com.lanvano.integration;

import android.app.Activity;
import android.text.TextUtils;

import cn.com.lanvano.mvp.model.bean.home_page.response.EffectGoods;
import cn.com.lanvano.mvp.model.bean.home_page.response.UserHomePageData;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.model.bean.user.response.UserWealthInfo;
import cn.com.lanvano.mvp.model.event.ChangeRoomEvent;
import cn.com.lanvano.utils.GsonUtil;
import cn.com.lanvano.utils.SharedPreferenceUtil;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;

import java.io.Serializable;
import java.util.List;

/**
 * 这里缓存用户数据
 */
public class UserCache implements Serializable {

    /**
     * Held in a plain static field, unlike the other values here, so reading or writing it needs
     * no activity, and no remove method in this class clears it.
     */
    public static UserWealthInfo userWealth;

    /**
     * 获取当前房间信息
     */
    public static RoomInfo getCurRoomInfo() {
        // The current activity is tried first and the top activity only as a fallback; any
        // non-null activity will do because only its app component is used, and this same two-step
        // lookup opens most methods below.
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getTopActivity();
        }
        if (topActivity != null) {
            // setCurRoomInfo writes this key with a RoomInfo, so the cast holds as long as nothing
            // else stores a different type under the same key.
            return (RoomInfo) ArmsUtils.obtainAppComponentFromContext(topActivity).extras().get("cur_room_info");
        } else {
            // With no activity there is no component to read, so null here means either nothing is
            // cached or no activity was found.
            return null;
        }
    }

    public static void setCurRoomInfo(RoomInfo curRoomInfo) {
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getTopActivity();
        }
        // When no activity exists the new value is dropped, and any earlier value stays in the
        // map.
        if (topActivity != null) {
            ArmsUtils.obtainAppComponentFromContext(topActivity).extras().put("cur_room_info", curRoomInfo);
        }
    }

    public static void removeCurRoomInfo() {
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getTopActivity();
        }
        if (topActivity != null) {
            // Each room-related key has its own remover, and none of them clears the others.
            ArmsUtils.obtainAppComponentFromContext(topActivity).extras().remove("cur_room_info");
        }
    }

    /**
     * 获取当前房间内角色
     */
    public static MemberType getRoleInRoom() {
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getTopActivity();
        }
        if (topActivity != null) {
            return (MemberType) ArmsUtils.obtainAppComponentFromContext(topActivity).extras().get("role_in_room");
        } else {
            return null;
        }
    }

    public static void setRoleInRoom(MemberType items) {
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getTopActivity();
        }
        if (topActivity != null) {
            ArmsUtils.obtainAppComponentFromContext(topActivity).extras().put("role_in_room", items);
        }
    }

    public static void removeRoleInRoom() {
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getTopActivity();
        }
        if (topActivity != null) {
            ArmsUtils.obtainAppComponentFromContext(topActivity).extras().remove("role_in_room");
        }
    }

    /**
     * 获取我的房间信息
     */
    public static RoomInfo getMyRoomInfo() {
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getTopActivity();
        }
        if (topActivity != null) {
            // Kept under its own key, separate from cur_room_info, so the user's own room and the
            // room currently shown can be held at the same time.
            return (RoomInfo) ArmsUtils.obtainAppComponentFromContext(topActivity).extras().get("my_room_info");
        } else {
            return null;
        }
    }

    public static void setMyRoomInfo(RoomInfo myRoomInfo) {
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getTopActivity();
        }
        if (topActivity != null) {
            ArmsUtils.obtainAppComponentFromContext(topActivity).extras().put("my_room_info", myRoomInfo);
        }
    }

    public static void removeMyRoomInfo() {
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getTopActivity();
        }
        if (topActivity != null) {
            ArmsUtils.obtainAppComponentFromContext(topActivity).extras().remove("my_room_info");
        }
    }

    /**
     * 获取当前房间切换时的房间数据
     */
    public static ChangeRoomEvent getChangeRoomEvent() {
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getTopActivity();
        }
        if (topActivity != null) {
            return (ChangeRoomEvent) ArmsUtils.obtainAppComponentFromContext(topActivity).extras().get("change_room_event");
        } else {
            return null;
        }
    }

    public static void setChangeRoomEvent(ChangeRoomEvent changeRoomEvent) {
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getTopActivity();
        }
        if (topActivity != null) {
            // Unlike the other room keys, this one has no remover, so the last event stays until
            // it is overwritten.
            ArmsUtils.obtainAppComponentFromContext(topActivity).extras().put("change_room_event", changeRoomEvent);
        }
    }

    /**
     * 获取系统配置, 未缓存时为 1
     */
    public static int getSystemConfig() {
        int systemConfigcCache;
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getTopActivity();
        }
        if (topActivity != null) {
            // setSystemConfig stores the int boxed as an Integer; a missing key gives null, which
            // is mapped to 1.
            Integer systemConfigObject = (Integer) ArmsUtils.obtainAppComponentFromContext(topActivity).extras().get("system_config");
            systemConfigcCache = systemConfigObject != null ? systemConfigObject : 1;
        } else {
            // No activity also yields 1, so a caller cannot tell an unset config from a stored 1.
            systemConfigcCache = 1;
        }
        return systemConfigcCache;
    }

    public static void setSystemConfig(int systemConfig) {
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getTopActivity();
        }
        if (topActivity != null) {
            ArmsUtils.obtainAppComponentFromContext(topActivity).extras().put("system_config", systemConfig);
        }
    }

    public static UserInfo getUserInfo() {
        UserInfo resultCache = null;
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getTopActivity();
        }
        // If no activity is found, null is returned even when preferences hold a saved copy.
        if (topActivity != null) {
            // The in-memory entry takes priority over the persisted JSON. When it is absent, the
            // preferences copy is parsed, but the parsed object is not put back into the map, so
            // every such call parses again until setUserInfo runs.
            resultCache = (UserInfo) ArmsUtils.obtainAppComponentFromContext(topActivity).extras().get("user_info");
            if (resultCache == null) {
                String configStr = SharedPreferenceUtil.getString("user_info");
                if (!TextUtils.isEmpty(configStr)) {
                    resultCache = GsonUtil.json2T(configStr, UserInfo.class);
                }
            }
        }
        return resultCache;
    }

    public static void setUserInfo(UserInfo resultCache) {
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getTopActivity();
        }
        if (topActivity != null) {
            ArmsUtils.obtainAppComponentFromContext(topActivity).extras().put("user_info", resultCache);
            // Both stores are written only when an activity is found; the preferences copy is what
            // lets getUserInfo recover the user after the in-memory map has been emptied.
            SharedPreferenceUtil.saveString("user_info", GsonUtil.getJson(resultCache));
        }
    }

    public static void removeUserInfo() {
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getTopActivity();
        }
        if (topActivity != null) {
            // Only the map entry is removed; the JSON in preferences remains, so a later
            // getUserInfo reloads it from there.
            ArmsUtils.obtainAppComponentFromContext(topActivity).extras().remove("user_info");
        }
    }


    public static String getEffectCarUrl() {
        String avatarUrl = null;
        // Returns null both when no user info is cached and when the cached user has no car URL.
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            avatarUrl = userInfo.getEffectCarUrl();
        }
        return avatarUrl;
    }

    public static String getHeadwear() {
        String headWear = null;
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            headWear = userInfo.getHeadwearUrl();
        }
        return headWear;
    }

    public static void setEffectCarUrl(String avatarUrl) {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            // The change is made on the object getUserInfo returned and then saved through
            // setUserInfo, so the preferences JSON is refreshed too; with no cached user the new
            // URL is discarded.
            userInfo.setEffectCarUrl(avatarUrl);
            setUserInfo(userInfo);
        }
    }

    public static void setRadioType(Integer radiotype) {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            // Same read-change-save path as setEffectCarUrl; a null radiotype is stored as given.
            userInfo.setRadioType(radiotype);
            setUserInfo(userInfo);
        }
    }

    public static void setHeadwear(String headwearUlr) {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            userInfo.setHeadwearUrl(headwearUlr);
            setUserInfo(userInfo);
        }
    }

    public static void setDriverAndHeadwear(UserHomePageData data) {
        String carUrl = "";
        String headUrl = "";
        if (data != null) {
            List<EffectGoods> effectGoods = data.effectGoods;
            if (effectGoods != null && !effectGoods.isEmpty()) {
                EffectGoods item;
                for (int i = 0; i < effectGoods.size(); ++i) {
                    item = effectGoods.get(i);
                    // Only entries marked default with expireStatus 0 count; category 3 feeds the
                    // headwear URL and category 2 the car URL. The loop does not stop at a match,
                    // so the last qualifying entry wins: with two default, unexpired category-2
                    // items carrying a then b, carUrl ends as b.
                    if (item.category == 3 && item.isDefault && item.expireStatus == 0) {
                        headUrl = item.androidAnime;
                    }
                    if (item.category == 2 && item.isDefault && item.expireStatus == 0) {
                        carUrl = item.androidAnime;
                    }
                }
            }
        }
        // Empty results leave the cached URLs as they are rather than clearing them, so null data
        // or a list with no qualifying item changes nothing.
        if (!TextUtils.isEmpty(headUrl)) {
            UserCache.setHeadwear(headUrl);
        }
        if (!TextUtils.isEmpty(carUrl)) {
            UserCache.setEffectCarUrl(carUrl);
        }
    }

    public static UserHomePageData getUserHomePage() {
        UserHomePageData dataCache = null;
        // Here the top activity is tried before the current one, the reverse of the other lookups;
        // either way only the activity's app component is used.
        Activity topActivity = AppManager.getAppManager().getTopActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getCurrentActivity();
        }
        if (topActivity != null) {
            dataCache = (UserHomePageData) ArmsUtils.obtainAppComponentFromContext(topActivity).extras().get("user_home_page_data");
        }
        return dataCache;
    }

    public static void setUserHomePage(UserHomePageData data) {
        Activity topActivity = AppManager.getAppManager().getTopActivity();
        if (topActivity == null) {
            topActivity = AppManager.getAppManager().getCurrentActivity();
        }
        if (topActivity != null) {
            ArmsUtils.obtainAppComponentFromContext(topActivity).extras().put("user_home_page_data", data);
        }
    }

    public static void removeUserHomePage() {
        // Only the top activity is consulted, with no fallback to the current one, so when it is
        // null the entry stays in the map.
        Activity topActivity = AppManager.getAppManager().getTopActivity();
        if (topActivity != null) {
            ArmsUtils.obtainAppComponentFromContext(topActivity).extras().remove("user_home_page_data");
        }
    }

    public static void setUserInfoFromIndex(UserInfo userInfosuccess) {
        // Merges a freshly fetched user into the cached one; neither the argument nor the result
        // of getUserInfo is checked for null, so both must be present.
        UserInfo resultCache = getUserInfo();
        // The fields from here through cpStatus are copied unconditionally, so whatever the
        // argument holds, even null, replaces the cached value.
        resultCache.setId(userInfosuccess.getId());
        resultCache.setUserNo(userInfosuccess.getUserNo());
        resultCache.setDeivceNo(userInfosuccess.getDeivceNo());
        resultCache.setNickName(userInfosuccess.getNickName());
        resultCache.setSex(userInfosuccess.getSex());
        resultCache.setBirthDate(userInfosuccess.getBirthDate());
        resultCache.setIco(userInfosuccess.getIco());
        resultCache.setUserType(userInfosuccess.getUserType());
        resultCache.setSignName(userInfosuccess.getSignName());
        resultCache.setFocusNum(userInfosuccess.getFocusNum());
        resultCache.setFansNum(userInfosuccess.getFansNum());
        resultCache.setUserLevelId(userInfosuccess.getUserLevelId());
        resultCache.setLevelName(userInfosuccess.getLevelName());
        resultCache.setFamilyId(userInfosuccess.getFamilyId());
        resultCache.setFamilyName(userInfosuccess.getFamilyName());
        resultCache.setEffectId(userInfosuccess.getEffectId());
        resultCache.setEffectGoodsId(userInfosuccess.getEffectGoodsId());
        resultCache.setRoomId(userInfosuccess.getRoomId());
        resultCache.setRoomName(userInfosuccess.getRoomName());
        resultCache.setLove(userInfosuccess.getLove());
        resultCache.setCurRoomId(userInfosuccess.getCurRoomId());
        resultCache.setCpStatus(userInfosuccess.getCpStatus());
        // From here on, a string field is copied only when the argument has a non-empty value, so
        // blanks keep what was cached; for example, an empty yxToken leaves the stored token in
        // place.
        if (!TextUtils.isEmpty(userInfosuccess.getEnabled())) {
            resultCache.setEnabled(userInfosuccess.getEnabled());
        }
        if (!TextUtils.isEmpty(userInfosuccess.getCreateTime())) {
            resultCache.setCreateTime(userInfosuccess.getCreateTime());
        }
        if (!TextUtils.isEmpty(userInfosuccess.getLoginTime())) {
            resultCache.setLoginTime(userInfosuccess.getLoginTime());
        }
        if (!TextUtils.isEmpty(userInfosuccess.getLoginDeviceNo())) {
            resultCache.setLoginDeviceNo(userInfosuccess.getLoginDeviceNo());
        }
        // The certification status is copied only when it is above 0, so a 0 or negative value
        // keeps the cached status.
        if (userInfosuccess.getCertStatus() > 0) {
            resultCache.setCertStatus(userInfosuccess.getCertStatus());
        }
        if (!TextUtils.isEmpty(userInfosuccess.getYxToken())) {
            resultCache.setYxToken(userInfosuccess.getYxToken());
        }
        if (!TextUtils.isEmpty(userInfosuccess.getCurRoomIco())) {
            resultCache.setCurRoomIco(userInfosuccess.getCurRoomIco());
        }
        if (!TextUtils.isEmpty(userInfosuccess.getEffectCarUrl())) {
            resultCache.setEffectCarUrl(userInfosuccess.getEffectCarUrl());
        }
        if (!TextUtils.isEmpty(userInfosuccess.getHeadwearUrl())) {
            resultCache.setHeadwearUrl(userInfosuccess.getHeadwearUrl());
        }
        if (!TextUtils.isEmpty(userInfosuccess.getBindPhone())) {
            resultCache.setBindPhone(userInfosuccess.getBindPhone());
        }

        // Saving through setUserInfo updates both the map and the preferences JSON, provided an
        // activity is found.
        setUserInfo(resultCache);

    }


}
