package cn.com.lanvano.utils;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Checks and display forms of user input: phone numbers, passwords, names, distances.
 */
public class StringUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobile(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * A password of 8 to 16 letters and digits with at least one of each.
     */
    public static boolean checkpsd(String password) {
        return password != null && password.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{8,16}");
    }

    /**
     * A real name with all but its last character hidden, e.g. "*三".
     */
    public static String getName(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length() - 1; i++) {
            sb.append('*');
        }
        return sb.append(name.charAt(name.length() - 1)).toString();
    }

    /**
     * A phone number with its middle four digits hidden, e.g. "138****5678".
     */
    public static String getPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * A distance in metres as "500m" or, from 1000 m on, "1.2km".
     */
    public static String mathMile(double metres) {
        if (metres < 1000) {
            return (int) metres + "m";
        }
        return String.format(Locale.US, "%.1fkm", metres / 1000);
    }

    public static String reverse(String text) {
        return new StringBuilder(text).reverse().toString();
    }
}
