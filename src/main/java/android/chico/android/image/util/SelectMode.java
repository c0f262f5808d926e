package android.chico.android.image.util;

/**
 * Single mode returns on the first tap; multiple mode collects up to maxCount items.
 */
public enum SelectMode {
    MODE_SINGLE, MODE_MULTIPLE
}
