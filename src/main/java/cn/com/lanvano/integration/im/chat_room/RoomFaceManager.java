/*
 * Builds the face list for a chat room: 14 fixed emoji, followed by game faces chosen by a
 * comma-separated code string. init stores that string in the static gameFace field and adds code
 * 6 for hosts and managers; getFaces and initList read it later. If init has not run, the list
 * holds only the emoji. Because the field is static and shared, a later init replaces the codes
 * for every caller.
 */
package cn.com.lanvano.integration.im.chat_room;

import android.text.TextUtils;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserRoleUtil;
import cn.com.lanvano.mvp.model.bean.room_face.RoomFace;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class RoomFaceManager {

    /**
     * Number of fixed emoji. faceGifs, faceGifs_gray and faceNames each hold exactly this many
     * entries, and game faces start at this index.
     */
    public static final int FACE_COUNT = 14;

    private static final int[] faceGifs = {R.drawable.weixiao,
            R.drawable.haose, R.drawable.daxiao,
            R.drawable.jingya, R.drawable.kuxiao,
            R.drawable.wuyu, R.drawable.weiqu,
            R.drawable.yun, R.drawable.tule,
            R.drawable.daku, R.drawable.koubi,
            R.drawable.feiwen, R.drawable.shengqi,
            R.drawable.goutou,};

    private static final int[] faceGifs_gray = {R.drawable.weixiao_gray,
            R.drawable.haose_gray, R.drawable.daxiao_gray,
            R.drawable.jingya_gray, R.drawable.kuxiao_gray,
            R.drawable.wuyu_gray, R.drawable.weiqu_gray,
            R.drawable.yun_gray, R.drawable.tule_gray,
            R.drawable.daku_gray, R.drawable.koubi_gray,
            R.drawable.feiwen_gray, R.drawable.shengqi_gray,
            R.drawable.goutou_gray,};

    /**
     * Game drawables indexed by game code 0 to 6. gameGifs_gray and gameNames use the same order,
     * which lines up with the TYPE_ constants in Game.
     */
    public static final int[] gameGifs = {
            R.drawable.game_choumaixu,
            R.drawable.game_baodeng,
            R.drawable.game_roshambo,
            R.drawable.game_dilei,
            R.drawable.game_jinbi,
            R.drawable.game_touzi,
            R.drawable.game_touzi_all,};

    private static final int[] gameGifs_gray = {
            R.drawable.game_choumaixu_gray,
            R.drawable.game_baodeng_gray,
            R.drawable.game_roshambo_gray,
            R.drawable.game_dilei_gray,
            R.drawable.game_jinbi_gray,
            R.drawable.game_touzi_gray,
            R.drawable.game_touzi_all_gray,};

    private static final String[] faceNames = {
            "微笑", "好色", "大笑", "惊讶", "哭笑", "无语", "委屈", "晕", "吐了", "大哭", "抠鼻", "飞吻", "生气", "狗头"
    };

    private static String[] gameNames = {
            "抽麦序", "爆灯", "猜拳", "地雷", "金币", "掷骰子", "全麦骰子"
    };

    private static String gameFace;

    public static List<RoomFace> getFaces() {
        return initList();
    }

    public static void init(String gameFace) {
        RoomFaceManager.gameFace = gameFace;
        if (UserRoleUtil.isHostOrManager()) {
            // Example: codes "1,3" become "1,3,6" and an empty string becomes "6". If the codes
            // already contain 6, it appears twice and initList builds two entries for it.
            RoomFaceManager.gameFace = TextUtils.isEmpty(gameFace) ? "6" : gameFace + ",6";
        }
    }

    public static List<RoomFace> initList() {
        List<RoomFace> faces = new ArrayList<>();
        String[] gameFaceStrings = null;

        int faceCount;
        int[] newFaceGifs;
        int[] newFaceGifs_gray;
        String[] newFaceNames;


        if (!TextUtils.isEmpty(gameFace)) {
            gameFaceStrings = gameFace.split(",");

            // Example: gameFace "2,6" gives 16 slots, with the game drawables at 14 and 15. A code
            // that isn't an integer makes parseInt throw NumberFormatException, and one outside 0
            // to 6 throws ArrayIndexOutOfBoundsException.
            faceCount = gameFaceStrings.length + FACE_COUNT;
            newFaceGifs = new int[faceCount];
            newFaceGifs_gray = new int[faceCount];
            newFaceNames = new String[faceCount];

            for (int i = 0; i < gameFaceStrings.length; i++) {
                newFaceGifs[i + FACE_COUNT] = gameGifs[Integer.parseInt(gameFaceStrings[i])];
                newFaceGifs_gray[i + FACE_COUNT] = gameGifs_gray[Integer.parseInt(gameFaceStrings[i])];
                newFaceNames[i + FACE_COUNT] = gameNames[Integer.parseInt(gameFaceStrings[i])];
            }

        } else {
            newFaceGifs = new int[FACE_COUNT];
            newFaceGifs_gray = new int[FACE_COUNT];
            newFaceNames = new String[FACE_COUNT];
        }

        // Fills the first 14 slots; the game entries were written from index 14 up, so the two
        // ranges never overlap.
        System.arraycopy(faceGifs, 0, newFaceGifs, 0, faceGifs.length);
        System.arraycopy(faceGifs_gray, 0, newFaceGifs_gray, 0, faceGifs_gray.length);
        System.arraycopy(faceNames, 0, newFaceNames, 0, faceNames.length);

        for (int i = 0; i < newFaceGifs.length; i++) {
            int type;
            int gameType = -1;
            if (i >= FACE_COUNT) {
                // game face entry
                type = 12;
                int gameIndex = i - FACE_COUNT;
                gameType = 6;
                // Example: with "2,6", i = 15 gives gameIndex 1, so gameType is 6.
                if (gameIndex < gameFaceStrings.length) {
                    gameType = Integer.parseInt(gameFaceStrings[gameIndex]);
                }

                Timber.d("RoomFaceManager==>gameType=%d", gameType);

            } else {
                // plain emoji entry
                type = 11;
            }
            // The position i becomes the face's index, so emoji keep indices 0 to 13 and game
            // faces follow in the order their codes were listed.
            faces.add(new RoomFace(type, i, gameType, newFaceGifs[i], newFaceGifs_gray[i], newFaceNames[i]));
        }
        return faces;
    }
}
