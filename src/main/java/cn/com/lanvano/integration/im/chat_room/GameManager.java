/*
 * Produces the random outcome of the small room games and maps each outcome to a drawable resource
 * ID. getGameInfo derives the game type from a level and draws a result with getRandom. getResult
 * later turns that type and result back into an image through the per-game mapping methods, which
 * return -1 for anything outside their range. A separate part builds a three-digit index bitmap
 * from digit images that are decoded once and kept in static fields, so they live for the whole
 * process.
 */
package cn.com.lanvano.integration.im.chat_room;

import android.content.Context;
import android.graphics.Bitmap;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.im.chat_room.bean.Game;
import cn.com.lanvano.utils.IOUtil;

import java.util.Random;

public class GameManager {

    /**
     * The game type is the level minus 14. For example, level 17 gives type 3, whose result is
     * drawn from 0 to 9.
     */
    public static Game getGameInfo(int rate, int level) {
        int gameType = level - 14;
        return new Game(rate, gameType, getRandom(gameType));
    }

    /**
     * A new Random is created for each call. Type 0 draws from 0 to 999, type 2 from 0 to 2, type
     * 3 from 0 to 9, type 4 from 0 to 1 and type 5 from 0 to 5. Type 1 and any other type fall
     * through and return 0.
     */
    public static int getRandom(int gameType) {
        int random = 0;
        switch (gameType) {
            case 0:
                random = new Random().nextInt(1000);
                break;
            case 2://猜拳
                random = new Random().nextInt(3);
                break;
            case 3://炸弹 0-9
                random = new Random().nextInt(10);
                break;
            case 4://摇金花
                random = new Random().nextInt(2);
                break;
            case 5://骰子
                random = new Random().nextInt(6);
                break;
        }
        return random;
    }
    /**
     * Each case's result range matches what getRandom draws for the same type. Type 0 and unknown
     * types keep -1.
     */
    public static int getResult(int gameType, int result) {
        int id = -1;
        switch (gameType) {
            case 1:
                // Type 1 ignores the result and always shows the gif stored at index 1 of
                // RoomFaceManager.gameGifs.
                id = RoomFaceManager.gameGifs[gameType];
                break;
            case 2://猜拳
                id = getFingerGussingResult(result);
                break;
            case 3://炸弹 0-9
                id = getBoomResult(result);
                break;
            case 4://摇金花
                id = getGoldResult(result);
                break;
            case 5://骰子
                id = getDiceResult(result);
                break;
        }
        return id;
    }
    /**
     * 炸弹
     */
    public static int getBoomResult(int result) {
        // Results 0 to 9 map to boom_0 to boom_9 one to one; any other value yields -1.
        int id = -1;
        switch (result) {
            case 0:
                id = R.drawable.boom_0;
                break;
            case 1:
                id = R.drawable.boom_1;
                break;
            case 2:
                id = R.drawable.boom_2;
                break;
            case 3:
                id = R.drawable.boom_3;
                break;
            case 4:
                id = R.drawable.boom_4;
                break;
            case 5:
                id = R.drawable.boom_5;
                break;
            case 6:
                id = R.drawable.boom_6;
                break;
            case 7:
                id = R.drawable.boom_7;
                break;
            case 8:
                id = R.drawable.boom_8;
                break;
            case 9:
                id = R.drawable.boom_9;
                break;
        }
        return id;
    }

    /**
     * 猜拳
     */
    public static int getFingerGussingResult(int result) {
        // Only results 0 to 2 have images; other values yield -1.
        int id = -1;
        switch (result) {
            case 0:
                id = R.drawable.fg_0;
                break;
            case 1:
                id = R.drawable.fg_1;
                break;
            case 2:
                id = R.drawable.fg_2;
                break;
        }
        return id;
    }

    /**
     * 骰子
     */
    public static int getDiceResult(int result){
        // The result is zero-based while the drawables are named by face, so result 0 shows dice_1
        // and result 5 shows dice_6.
        int id = -1;
        switch (result){
            case 0:
                id = R.drawable.dice_1;
                break;
            case 1:
                id = R.drawable.dice_2;
                break;
            case 2:
                id = R.drawable.dice_3;
                break;
            case 3:
                id = R.drawable.dice_4;
                break;
            case 4:
                id = R.drawable.dice_5;
                break;
            case 5:
                id = R.drawable.dice_6;
                break;
        }
        return id;
    }

    /**
     * 摇金花
     */
    public static int getGoldResult(int result){
        // Only results 0 and 1 have images; other values yield -1.
        int id = -1;
        switch (result){
            case 0:
                id = R.drawable.gold_0;
                break;
            case 1:
                id = R.drawable.gold_1;
                break;
        }
        return id;
    }

    /**
     * 数字图片缓存
     */
    public static Bitmap num_0;
    /**
     * These fields stay null until getNumBitmap first asks for that digit.
     */
    public static Bitmap num_1;
    public static Bitmap num_2;
    public static Bitmap num_3;
    public static Bitmap num_4;
    public static Bitmap num_5;
    public static Bitmap num_6;
    public static Bitmap num_7;
    public static Bitmap num_8;
    public static Bitmap num_9;

    /**
     * Decodes a digit image on the first request and returns the cached Bitmap afterwards, so the
     * context matters only on that first load. Values outside 0 to 9 return null.
     */
    public static Bitmap getNumBitmap(final Context context, int num) {
        switch (num) {
            case 0:
                if (num_0 == null) {
                    num_0 = IOUtil.getBitmapFromResource(context, R.drawable.num_0);
                }
                return num_0;
            case 1:
                if (num_1== null) {
                    num_1 = IOUtil.getBitmapFromResource(context, R.drawable.num_1);
                }
                return num_1;
            case 2:
                if (num_2 == null) {
                    num_2 = IOUtil.getBitmapFromResource(context, R.drawable.num_2);
                }
                return num_2;
            case 3:
                if (num_3 == null) {
                    num_3 = IOUtil.getBitmapFromResource(context, R.drawable.num_3);
                }
                return num_3;
            case 4:
                if (num_4 == null) {
                    num_4 = IOUtil.getBitmapFromResource(context, R.drawable.num_4);
                }
                return num_4;
            case 5:
                if (num_5 == null) {
                    num_5 = IOUtil.getBitmapFromResource(context, R.drawable.num_5);
                }
                return num_5;
            case 6:
                if (num_6 == null) {
                    num_6 = IOUtil.getBitmapFromResource(context, R.drawable.num_6);
                }
                return num_6;
            case 7:
                if (num_7 == null) {
                    num_7 = IOUtil.getBitmapFromResource(context, R.drawable.num_7);
                }
                return num_7;
            case 8:
                if (num_8 == null) {
                    num_8 = IOUtil.getBitmapFromResource(context, R.drawable.num_8);
                }
                return num_8;
            case 9:
                if (num_9 == null) {
                    num_9 = IOUtil.getBitmapFromResource(context, R.drawable.num_9);
                }
                return num_9;
        }
        return null;
    }

    public static Bitmap getMicIndexBitmap(final Context context, float width, float height, float padding, float textWidth, int indexNum, boolean haveBg) {

        // Splits the index into hundreds, tens and ones. For example, 257 gives 2, 5 and 7, and 42
        // gives 0, 4 and 2. The index must be 0 to 999; 1000 would give a hundreds digit of 10,
        // for which getNumBitmap returns null.
        int num1 = indexNum / 100;
        int num2 = indexNum % 100 / 10;
        int num3 = indexNum % 10;

        Bitmap num1Bitmap = getNumBitmap(context, num1);
        Bitmap num2Bitmap = getNumBitmap(context, num2);
        Bitmap num3Bitmap = getNumBitmap(context, num3);

        Bitmap mic_index_result_bg = null;
        // Unlike the digits, the background is decoded again on every call and is not cached.
        if (haveBg){
            mic_index_result_bg =  IOUtil.getBitmapFromResource(context, R.drawable.mic_index_result_bg);
        }

        // A null background is passed when haveBg is false.
        return IOUtil.add3Bitmap(width, height, padding, textWidth, num1Bitmap, num2Bitmap, num3Bitmap, mic_index_result_bg);
    }

}
