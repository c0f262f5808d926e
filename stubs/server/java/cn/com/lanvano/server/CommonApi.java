// Stand-in for the app's backend: version, system settings, uploads, position, notices and radio type.
package cn.com.lanvano.server;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An upload (a Base64 image) is stored and served back by GET on the URL it is given; a version is
 * offered only when the server's (catalog.json's, or one a test publishes) is newer than the app's.
 */
final class CommonApi {
    private static final int NOTICES = 20;

    private CommonApi() {
    }

    static void register(BackendServer server) {
        server.route("/sys/queryaNewVersion", CommonApi::version);
        server.route("/sys/config", CommonApi::config);
        server.route("/oss/upload", CommonApi::upload);
        server.route("/pos/up", CommonApi::posUp);
        server.route("/ad/msg/get", CommonApi::globalMessages);
        server.route("/radio/type", CommonApi::radioType);
    }

    /** The newest version when it is newer than the app's versionCode, else an empty list. */
    private static Reply version(Call call) {
        Store store = call.store;
        if (store.versionCode <= call.integer("versionCode", 0)) {
            return Reply.ok();
        }
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("versionCode", store.versionCode);
        version.put("versionName", store.versionName);
        version.put("downloadUrl", store.downloadUrl);
        version.put("forceUpdate", store.forceUpdate);
        return Reply.ok(version);
    }

    private static Reply config(Call call) {
        Integer value = call.store.config.get(call.required("key", "配置项不能为空"));
        return value == null ? Reply.fail(Store.CODE_NO_CONFIG, "配置不存在") : Reply.ok(value);
    }

    private static Reply upload(Call call) {
        String data = call.required("filePic", "图片不能为空");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        String type = imageType(bytes);
        if (bytes.length == 0 || !type.startsWith("image/")) {
            return Reply.fail(Store.CODE_BAD_IMAGE, "图片格式不支持");
        }
        String fileName = System.currentTimeMillis() + call.store.hex(4) + "." + type.substring(6);
        call.store.putFile(fileName, bytes);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("fileName", fileName);
        result.put("picUrl", "http://" + call.host + BackendServer.FILES + fileName);
        return Reply.ok(result);
    }

    private static Reply posUp(Call call) {
        User u = call.user();
        u.lat = call.number("lat");
        u.lon = call.number("lon");
        u.city = call.str("city");
        u.position = call.str("position");
        return Reply.ok(true);
    }

    /** The latest server-wide notices; the app skips the ids it has seen. */
    private static Reply globalMessages(Call call) {
        List<Object> all = call.store.globalMessages;
        return Reply.okList(all.subList(Math.max(0, all.size() - NOTICES), all.size()));
    }

    private static Reply radioType(Call call) {
        User u = call.store.user(call.integer("userId", 0));
        return u == null ? Reply.fail(Store.CODE_NO_USER, "用户不存在") : Reply.ok(u.radioType);
    }

    /** The image type the bytes start with, or application/octet-stream. */
    static String imageType(byte[] b) {
        if (b.length > 8 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "image/png";
        }
        if (b.length > 3 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) {
            return "image/jpeg";
        }
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "image/gif";
        }
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F'
                && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') {
            return "image/webp";
        }
        if (b.length > 2 && b[0] == 'B' && b[1] == 'M') {
            return "image/bmp";
        }
        return "application/octet-stream";
    }
}
