/*
 * Callback for a two-button choice, receiving one int code per button.
 */
package android.chico.android.image.listener;

public interface ChoiceListener {
    void onChoice(int which);
}
