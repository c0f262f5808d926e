// Stand-in for the app's backend: accounts, login, registration, password reset, captcha and SMS codes.
package cn.com.lanvano.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Accounts are named by login type and username (5: the phone, 2/3: the WeChat/QQ openid); the
 * password is kept salted and hashed. Login starts a session, logout ends it; endpoints that need
 * the caller answer 1401 without one. The captcha's validType follows the app's callers: 1 binds a
 * phone, 2 registers, 3 resets a password, -1 checks no phone; when the piece fits and phoneValid is
 * 1 the phone is checked for that purpose and an SMS code is issued for it.
 */
final class AccountApi {
    private static final int VALID_BIND = 1;
    private static final int VALID_REGIST = 2;
    private static final int VALID_RESET = 3;

    private AccountApi() {
    }

    static void register(BackendServer server) {
        server.route("/logon/hasUser", AccountApi::hasUser);
        server.route("/logon/newLogin", AccountApi::login);
        server.route("/logon/regist", AccountApi::regist);
        server.route("/logon/resetPwd", AccountApi::resetPwd);
        server.route("/logon/logout", AccountApi::logout);
        server.route("/user/phone/is", AccountApi::hasPhone);
        server.route("/user/phone/binding", AccountApi::bindPhone);
        server.route("/user/validCode", AccountApi::validCode);
        server.route("/user/img/veriCode", AccountApi::veriCode);
        server.route("/user/img/check", AccountApi::imgCheck);
        server.route("/user/userInfo", call -> Reply.ok(call.store.social.refreshLevel(call.user())));
        server.route("/user/myIndex", AccountApi::myIndex);
        server.route("/user/findRoomInfo", AccountApi::findRoomInfo);
    }

    private static Reply hasUser(Call call) {
        Map<String, Object> result = new LinkedHashMap<>();
        String username = call.str("username");
        result.put("hasUser", username != null && call.store.find(call.integer("loginType", 0), username) != null);
        return Reply.ok(result);
    }

    private static Reply login(Call call) {
        int loginType = call.integer("loginType", Store.LOGIN_PHONE);
        String username = call.required("username", "账号不能为空");
        User u = call.store.find(loginType, username);
        if (u == null) {
            // An unknown WeChat/QQ account is sent on to complete a profile and register.
            return loginType == Store.LOGIN_PHONE
                    ? Reply.fail(Store.CODE_NO_USER, "该手机号未注册")
                    : Reply.fail(Store.CODE_NOT_REGISTERED, "请完善资料");
        }
        if (!call.store.passwordMatches(u, call.str("password"))) {
            return Reply.fail(Store.CODE_WRONG_PASSWORD, "密码错误");
        }
        u.loginTime = Store.now();
        u.loginDeviceNo = call.str("deviceNo");
        call.store.startSession(u);
        return Reply.ok(u);
    }

    private static Reply regist(Call call) {
        int loginType = call.integer("loginType", Store.LOGIN_PHONE);
        String username = call.required("username", "手机号不能为空");
        String password = call.required("password", "密码不能为空");
        String nickName = call.required("nickName", "昵称不能为空");
        if (call.store.find(loginType, username) != null
                || (loginType == Store.LOGIN_PHONE && call.store.findByPhone(username) != null)) {
            return Reply.fail(Store.CODE_REGISTERED, "该账号已注册");
        }
        if (loginType == Store.LOGIN_PHONE) {
            call.store.useSmsCode(username, call.str("code"));
        }
        User u = call.store.create(loginType, username, password);
        u.nickName = nickName;
        u.sex = call.integer("sex", 0);
        u.birthDate = call.str("birthDate");
        u.ico = call.str("ico");
        u.deivceNo = call.str("deviceNo");
        if (loginType == Store.LOGIN_PHONE) {
            u.bindPhone = username;
        }
        call.store.profile(u);
        return Reply.ok(u);
    }

    private static Reply resetPwd(Call call) {
        String phone = call.required("username", "手机号不能为空");
        String password = call.required("password", "密码不能为空");
        User u = call.store.find(Store.LOGIN_PHONE, phone);
        if (u == null) {
            return Reply.fail(Store.CODE_NO_USER, "该手机号未注册");
        }
        call.store.useSmsCode(phone, call.str("code"));
        call.store.setPassword(u, password);
        return Reply.ok(true);
    }

    private static Reply logout(Call call) {
        User u = call.user();
        call.store.endSession(u);
        return Reply.ok(u);
    }

    /** The bound phone, or an empty list when the account has none. */
    private static Reply hasPhone(Call call) {
        User u = call.user();
        return u.bindPhone == null ? Reply.ok() : Reply.ok(u.bindPhone);
    }

    private static Reply bindPhone(Call call) {
        User u = call.user();
        String phone = call.required("phone", "手机号不能为空");
        User owner = call.store.findByPhone(phone);
        if (owner != null && owner != u) {
            return Reply.fail(Store.CODE_PHONE_BOUND, "该手机号已被绑定");
        }
        call.store.useSmsCode(phone, call.str("code"));
        u.bindPhone = phone;
        return Reply.ok(true);
    }

    private static Reply validCode(Call call) {
        call.store.issueSmsCode(call.required("phone", "手机号不能为空"));
        return Reply.ok(true);
    }

    /** A captcha for the phone; one asked for without a phone serves any phone at the check. */
    private static Reply veriCode(Call call) {
        String phone = call.str("phone");
        Captcha captcha = call.store.issueCaptcha(phone == null ? "" : phone);
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("y", captcha.y);
        image.put("bImg", "http://" + call.host + BackendServer.FILES + captcha.name + "-bg.png");
        image.put("aImg", "http://" + call.host + BackendServer.FILES + captcha.name + "-piece.png");
        return Reply.ok(image);
    }

    /** true when the piece fits (the captcha is then used up), false to let the user slide again. */
    private static Reply imgCheck(Call call) {
        String phone = call.str("phone");
        String key = phone != null && call.store.captcha(phone) != null ? phone : "";
        Captcha captcha = call.store.captcha(key);
        if (captcha == null) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "请先获取图片验证码");
        }
        if (!captcha.fits(call.integer("x", -1))) {
            return Reply.ok(false);
        }
        int validType = call.integer("validType", -1);
        if (call.integer("phoneValid", 0) == 1 && validType != -1) {
            if (phone == null || phone.trim().isEmpty()) {
                return Reply.fail(Store.CODE_BAD_REQUEST, "手机号不能为空");
            }
            User owner = call.store.findByPhone(phone);
            if (validType == VALID_REGIST && owner != null) {
                return Reply.fail(Store.CODE_REGISTERED, "该手机号已注册");
            }
            if (validType == VALID_RESET && call.store.find(Store.LOGIN_PHONE, phone) == null) {
                return Reply.fail(Store.CODE_NO_USER, "该手机号未注册");
            }
            if (validType == VALID_BIND && owner != null && owner != call.optionalUser()) {
                return Reply.fail(Store.CODE_PHONE_BOUND, "该手机号已被绑定");
            }
            call.store.issueSmsCode(phone);
        }
        call.store.dropCaptcha(key);
        return Reply.ok(true);
    }

    /** A user's home page: the user, their photo wall, what they own and their CP. */
    private static Reply myIndex(Call call) {
        User u = call.store.user(call.integer("userId", call.user().id));
        if (u == null) {
            return Reply.fail(Store.CODE_NO_USER, "用户不存在");
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("userInfo", call.store.social.refreshLevel(u));
        page.put("bgImgs", call.store.social.photos(u.id));
        page.put("effectGoods", call.store.wallet.effectGoods(u.id, call.host));
        page.put("gainGoods", call.store.wallet.gainGoods(u.id, call.host));
        call.store.cps.homePage(page, u);
        return Reply.ok(page);
    }

    /** The caller's own room. */
    private static Reply findRoomInfo(Call call) {
        return Reply.ok(call.store.roomOf(call.user()));
    }
}
