package cn.com.lanvano.imkit.business.session.emoji;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * The chat emoji: each tag such as "[微笑]" that users type or send stands for one emoji
 * character. The list is read by init from assets/emoji/emoji.txt (one "tag TAB emoji" a line).
 */
public class EmojiManager {
    private static final String FILE = "emoji/emoji.txt";
    private static EmojiManager instance;
    private final Context context;
    private final Map<String, String> emojis = new LinkedHashMap<>();

    private EmojiManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized EmojiManager getInstance(Context context) {
        if (instance == null) {
            instance = new EmojiManager(context);
        }
        return instance;
    }

    public void init() {
        emojis.clear();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split("\t");
                if (parts.length == 2) {
                    emojis.put(parts[0], parts[1]);
                }
            }
        } catch (IOException e) {
            Timber.tag("EmojiManager").e(e, "no emoji list");
        }
    }

    /**
     * The emoji a tag stands for, null for an unknown tag.
     */
    String getEmoji(String tag) {
        return emojis.get(tag);
    }
}
