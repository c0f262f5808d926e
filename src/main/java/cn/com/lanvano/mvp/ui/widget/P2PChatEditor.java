/*
 * Builds a private-chat input bar in code: a row with a voice toggle, a text field or hold-to-talk
 * area in one shared slot, and sticker, picture, gift and send buttons, with a four-column sticker
 * grid below shown on demand. User actions go out through the CallBack from setCallBack; without
 * one, hold-to-talk ignores touches and send only clears the field. The sticker grid is read from
 * assets on its first opening and reused after that. The picture button casts the context to an
 * Activity to start the gallery picker.
 */
package cn.com.lanvano.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.IOException;

import cn.com.lanvano.imkit.business.session.emoji.StickerManager;

/**
 * The input bar of a private chat: text with a send button, hold-to-talk voice (sliding up
 * cancels), a sticker panel listing the stickers shipped under assets/sticker/, a picture picked
 * from the gallery, and a gift button.
 */
public class P2PChatEditor extends LinearLayout {

    /**
     * Assets folder scanned for sticker catalogs; each catalog's files are its stickers.
     */
    private static final String STICKER_DIR = "sticker";

    private CallBack callBack;
    private final EditText editText;
    private final TextView holdToTalk;
    private final GridLayout stickerPanel;
    /**
     * Whether the current press is in the cancel zone; reset on each down, so every press starts
     * as a send.
     */
    private boolean voiceCanceled;

    public P2PChatEditor(Context context) {
        this(context, null);
    }

    public P2PChatEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Its label flips between 语音 and 键盘 as the row switches mode.
        Button voice = button("语音");
        bar.addView(voice);
        editText = new EditText(context);
        editText.setHint("说点什么…");
        // Width 0 with weight 1 lets the field take whatever space the buttons leave.
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        holdToTalk = new TextView(context);
        holdToTalk.setText("按住 说话");
        holdToTalk.setGravity(Gravity.CENTER);
        holdToTalk.setVisibility(GONE);
        // Uses the same weighted slot as the text field; the voice toggle keeps only one of the
        // two visible.
        bar.addView(holdToTalk, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        Button sticker = button("贴纸");
        bar.addView(sticker);
        Button picture = button("图片");
        bar.addView(picture);
        Button present = button("礼物");
        bar.addView(present);
        Button send = button("发送");
        bar.addView(send);

        stickerPanel = new GridLayout(context);
        stickerPanel.setColumnCount(4);
        stickerPanel.setVisibility(GONE);
        addView(stickerPanel);

        voice.setOnClickListener(v -> {
            // The mode is read from holdToTalk's visibility; the sticker panel closes when
            // switching either way.
            boolean toVoice = holdToTalk.getVisibility() != VISIBLE;
            holdToTalk.setVisibility(toVoice ? VISIBLE : GONE);
            editText.setVisibility(toVoice ? GONE : VISIBLE);
            voice.setText(toVoice ? "键盘" : "语音");
            hideMorePanel();
        });
        holdToTalk.setOnTouchListener(this::onHoldToTalk);
        sticker.setOnClickListener(v -> {
            // Toggles the panel: an open one closes, a closed one opens and is built on first use.
            if (stickerPanel.getVisibility() == VISIBLE) hideMorePanel();
            else showStickerPanel();
        });
        // The picked picture comes back to the chat screen's onActivityResult.
        picture.setOnClickListener(v -> ((android.app.Activity) getContext()).startActivityForResult(
                new android.content.Intent(android.content.Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                cn.com.lanvano.constants.AppConstant.REQUEST_CODE.SELECT_PICTURE));
        present.setOnClickListener(v -> {
            if (callBack != null) callBack.onSendPresent();
        });
        send.setOnClickListener(v -> {
            // Sends the text as typed, even when empty, and clears the field whether or not a
            // callback is set.
            if (callBack != null) callBack.sendTextMessage(editText.getText().toString());
            editText.setText("");
        });
    }

    private Button button(String text) {
        Button button = new Button(getContext());
        button.setText(text);
        return button;
    }

    /**
     * Down starts recording; moving more than the bar's height upwards turns the release into a
     * cancel, moving back turns it into a send again.
     */
    @SuppressLint("ClickableViewAccessibility")
    private boolean onHoldToTalk(View v, MotionEvent event) {
        // Without a callback the touch isn't consumed, so no recording popup ever shows.
        if (callBack == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each press starts out as a send, whatever the last one ended as.
                voiceCanceled = false;
                callBack.showVoicePopupWindow();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Y is relative to this view, so above it is negative; e.g. with a 120 px tall
                // area, y = -130 cancels and y = -100 doesn't.
                boolean cancel = event.getY() < -v.getHeight();
                // The callback hears only when the state flips, not on every move.
                if (cancel != voiceCanceled) {
                    voiceCanceled = cancel;
                    callBack.updateVoicePopupWindow(cancel);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and a system cancel are handled alike and pass no flag, so the callback must
                // act on the last state it got from updateVoicePopupWindow.
                callBack.hideVoicePopupWindow();
                return true;
        }
        // Other actions, e.g. a second pointer, are not consumed.
        return false;
    }

    private void showStickerPanel() {
        // Built once: a non-empty grid means the assets were already read.
        if (stickerPanel.getChildCount() == 0) {
            // 64dp per cell in pixels, e.g. 128 px at density 2.0.
            int size = Math.round(getResources().getDisplayMetrics().density * 64);
            try {
                // A host may list the files under the folder with their paths ("basic/a.png")
                // instead of its subfolders: the catalog is the first part either way.
                java.util.Set<String> catalogs = new java.util.LinkedHashSet<>();
                // The set keeps first-seen order and drops the repeats the split produces for
                // files of the same catalog.
                for (String entry : getContext().getAssets().list(STICKER_DIR)) {
                    catalogs.add(entry.split("/")[0]);
                }
                for (String catalog : catalogs) {
                    // Each catalog is listed on its own to get its sticker file names.
                    for (String chartlet : getContext().getAssets().list(STICKER_DIR + "/" + catalog)) {
                        ImageView image = new ImageView(getContext());
                        // The image is loaded from the URI StickerManager gives for the catalog
                        // and file name, not from a raw asset path.
                        Glide.with(getContext()).load(StickerManager.getInstance(getContext()).getStickerUri(catalog, chartlet)).into(image);
                        image.setOnClickListener(v -> {
                            // catalog and chartlet are captured per cell, so each tap reports its
                            // own sticker.
                            if (callBack != null) callBack.onStickerSelected(catalog, chartlet);
                        });
                        stickerPanel.addView(image, new LayoutParams(size, size));
                    }
                }
            } catch (IOException e) {
                // A read failure is only logged; cells added before it stay, the panel still
                // opens, and an empty grid is retried on the next opening.
                timber.log.Timber.e(e);
            }
        }
        // The keyboard goes down first so the panel doesn't share the screen with it.
        hideKeyboard();
        stickerPanel.setVisibility(VISIBLE);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the service is unavailable the keyboard is left as it is.
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void focus() {
        editText.requestFocus();
    }

    /**
     * Returns a View visibility constant: VISIBLE in text mode, GONE in voice mode.
     */
    public int getEditVisible() {
        return editText.getVisibility();
    }

    public EditText getEditText() {
        return editText;
    }

    public void hideMorePanel() {
        // Only the sticker grid counts as the extra panel here.
        stickerPanel.setVisibility(GONE);
    }

    /**
     * Emoji are typed as tags in the text, so there is no emoji panel to hide.
     */
    public void hideEmojiPanel() {
    }

    /**
     * Every method is called on the UI thread, from this view's click and touch listeners.
     */
    public interface CallBack {
        void sendTextMessage(String message);

        void onStickerSelected(String categoryName, String stickerName);

        void onSendPresent();

        void showVoicePopupWindow();

        void updateVoicePopupWindow(boolean isCancel);

        void hideVoicePopupWindow();
    }
}
