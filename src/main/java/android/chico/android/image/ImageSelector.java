/*
 * Collects picker options through a fluent Builder, copies them into an ImageSelector and starts
 * ChicoActivity with each option as an Intent extra. Builder.start() is the only public way to
 * build and launch, because build() and the ImageSelector constructor are private. Any option
 * whose setter is never called keeps the default set in the Builder constructor. A requestCode of
 * -1 means a plain startActivity, so no result comes back to the caller.
 */
package android.chico.android.image;

import android.app.Activity;
import android.chico.android.image.ui.activity.ChicoActivity;
import android.chico.android.image.util.MimeType;
import android.chico.android.image.util.SelectMode;
import android.content.Intent;

public class ImageSelector {

    private SelectMode selectMode;
    private MimeType mimeType;
    private boolean camera;
    private boolean capture;
    private int maxCount;
    private boolean preview;
    private boolean crop;
    private int theme;
    private int requestCode;
    private int index;

    /**
     * Does nothing when the Activity is null. Each extra is keyed by its field name, so the
     * receiving screen must read exactly these keys. requestCode is not put in the Intent; it only
     * chooses how the activity is started.
     */
    private void launch(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(activity, ChicoActivity.class);
        intent.putExtra("mimeType", mimeType);
        intent.putExtra("selectMode", selectMode);
        intent.putExtra("camera", camera);
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("capture", capture);
        intent.putExtra("preview", preview);
        intent.putExtra("theme", theme);
        intent.putExtra("crop", crop);
        intent.putExtra("index", index);
        // -1 is the Builder default, so unless setRequestCode was called the caller gets no
        // onActivityResult. Any other value, e.g. 100, starts for a result delivered with code
        // 100.
        if (requestCode == -1)
            activity.startActivity(intent);
        else
            activity.startActivityForResult(intent, requestCode);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Copies each option from the Builder; the Activity is not stored here and is passed to launch
     * separately.
     */
    private ImageSelector(Builder builder) {
        selectMode = builder.selectMode;
        mimeType = builder.mimeType;
        camera = builder.camera;
        capture = builder.capture;
        maxCount = builder.maxCount;
        preview = builder.preview;
        crop = builder.crop;
        theme = builder.theme;
        requestCode = builder.requestCode;
        index = builder.index;
    }

    public static class Builder {

        private SelectMode selectMode;
        private MimeType mimeType;
        private boolean camera;
        private boolean capture;
        private int maxCount;
        private boolean preview;
        private Activity activity;
        private boolean crop;
        private int theme;
        private int requestCode;
        private int index;

        /**
         * Defaults are single selection of images, a max count of 1, camera, capture, preview and
         * crop off, and -1 for theme, requestCode and index.
         */
        public Builder(Activity activity) {
            this.activity = activity;
            mimeType = MimeType.IMAGE;
            selectMode = SelectMode.MODE_SINGLE;
            camera = false;
            maxCount = 1;
            capture = false;
            preview = false;
            crop = false;
            theme = -1;
            requestCode = -1;
            index = -1;
        }

        private ImageSelector build() {
            return new ImageSelector(this);
        }

        public Builder setSelectMode(SelectMode selectMode) {
            this.selectMode = selectMode;
            return this;
        }

        public Builder setMimeType(MimeType mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setCamera(boolean camera) {
            this.camera = camera;
            return this;
        }

        public Builder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        /**
         * Each call builds a new ImageSelector from the Builder's current values, so the same
         * Builder can be started again after further setter calls.
         */
        public void start() {
            build().launch(activity);
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }
    }
}
