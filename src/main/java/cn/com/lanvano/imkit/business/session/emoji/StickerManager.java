package cn.com.lanvano.imkit.business.session.emoji;

import android.content.Context;

/**
 * Stickers are pictures shipped under assets/sticker/, one folder per catalog; a sticker message
 * names its catalog and file (chartlet).
 */
public class StickerManager {
    private static StickerManager instance;

    public static synchronized StickerManager getInstance(Context context) {
        if (instance == null) {
            instance = new StickerManager();
        }
        return instance;
    }

    /**
     * The sticker's asset URI, which the image loader reads directly.
     */
    public String getStickerUri(String catalog, String chartlet) {
        return "file:///android_asset/sticker/" + catalog + "/" + chartlet;
    }
}
