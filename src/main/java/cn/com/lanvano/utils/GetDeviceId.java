/*
 * Produces a per-install device identifier. The first getDeviceId call generates one and stores it
 * under "deviceID" in shared preferences, and later calls return the stored value. Generation
 * joins the IMEI and the MAC address without colons, both only below Android Q. It falls back to a
 * random UUID when neither was appended and returns the lowercase MD5 of the result. On Q and
 * later the value is therefore random and stays stable only through the stored copy.
 */
package cn.com.lanvano.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.UUID;

public class GetDeviceId {
    private static String generateDeviceId(Context context) {
        StringBuilder sbDeviceId = new StringBuilder();

        //已记录模拟器信息时不读取IMEI
        if (!SharedPreferenceUtil.exist("emulatorInfo")
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String imei = getImei(context);
            if (!TextUtils.isEmpty(imei)) {
                sbDeviceId.append(imei);
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String mac = getLocalMac();
            if (!TextUtils.isEmpty(mac)) {
                sbDeviceId.append(mac.replace(":", ""));
            }
        }

        // This branch is reached on Android Q and later, or whenever no IMEI or MAC could be read.
        if (sbDeviceId.length() <= 0) {
            sbDeviceId.append(UUID.randomUUID().toString().replace("-", ""));
        }
        return ArmsUtils.encodeToMD5(sbDeviceId.toString()).toLowerCase();
    }

    public static String getDeviceId(Context context) {
        String id = SharedPreferenceUtil.getString("deviceID");
        // Generation runs only when nothing is stored yet, so the IMEI and MAC are read only while
        // no identifier is saved.
        if (TextUtils.isEmpty(id)) {
            id = generateDeviceId(context);
            Timber.d("deviceID = %s", id);
            SharedPreferenceUtil.saveString("deviceID", id);
        }
        return id;
    }

    private static String getImei(Context context) {
        // Without READ_PHONE_STATE it returns null instead of throwing, and generateDeviceId
        // treats null as no IMEI.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imei = tm.getImei();
                } else {
                    imei = tm.getDeviceId();
                }
            }

            //全零的IMEI视为无效
            if (TextUtils.equals("000000000000000", imei)) {
                imei = null;
            }
        } catch (Exception ignore) {
        }
        return imei;
    }

    private static String getLocalMac() {
        StringBuilder macAddress = new StringBuilder();

        try {
            // eth1 is tried first, and wlan0 only when eth1 does not exist; if neither exists the
            // result is an empty string.
            NetworkInterface iF = NetworkInterface.getByName("eth1");

            if (iF == null) {
                iF = NetworkInterface.getByName("wlan0");
            }

            if (iF == null) {
                return "";
            }

            byte[] addr = iF.getHardwareAddress();

            for (byte b : addr) {
                // Each byte becomes two uppercase hex digits plus a colon, so 0x02, 0xA5 gives
                // "02:A5:"; the trailing colon is removed afterwards.
                macAddress.append(String.format("%02X:", b));
            }

            if (macAddress.length() > 0) {
                macAddress.deleteCharAt(macAddress.length() - 1);
            }
        } catch (SocketException e) {
            e.printStackTrace();
            return "";
        }
        return macAddress.toString();
    }
}
