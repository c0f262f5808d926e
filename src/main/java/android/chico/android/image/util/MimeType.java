package android.chico.android.image.util;

/**
 * What the picker lists: images or videos from MediaStore.
 */
public enum MimeType {
    IMAGE, VIDEO
}
