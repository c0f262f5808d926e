/*
 * Maps a numeric level to a badge drawable in bands of five levels and to a sub-level label from 1
 * to 5.
 */
package cn.com.lanvano.constants;

import cn.com.lanvano.R;

public class LevelManager {
    public static final int ICON_1 = R.drawable.level_icon_1;

    public static final int ICON_2 = R.drawable.level_icon_2;

    public static final int ICON_3 = R.drawable.level_icon_3;

    public static final int ICON_4 = R.drawable.level_icon_4;

    public static final int ICON_5 = R.drawable.level_icon_5;
    public static final int ICON_6 = R.drawable.level_icon_6;
    public static final int ICON_7 = R.drawable.level_icon_7;

    /**
     * Level 7 gives 7 % 5 = 2, so "2"; level 10 gives 0, shown as "5"; a negative level keeps
     * Java's negative remainder, so -3 gives "-3".
     */
    public static String getSubLevel(int level){
        // 每5级一轮，余数为0时显示5
        int mod = level % 5;
        return String.valueOf(mod == 0 ? 5 : mod);
    }

    /**
     * Levels 1 to 5 get ICON_1, 6 to 10 get ICON_2, and so on up to 31 to 35 for ICON_7; for
     * example, 12 is below 16 but not below 11, so ICON_3. Levels of 36 and above fall back to
     * ICON_1, as do zero and negative levels.
     */
    public static int getIconByLevel(int level){
        if (level < 6) {
            return ICON_1;
        } else if (level < 11) {
            return ICON_2;
        } else if (level < 16) {
            return ICON_3;
        } else if (level < 21) {
            return ICON_4;
        } else if (level < 26) {
            return ICON_5;
        } else if (level < 31) {
            return ICON_6;
        } else if (level < 36) {
            return ICON_7;
        }else {
            return ICON_1;
        }

    }
}
