// Stand-in for Fragmentation's ISupportFragment: what SupportFragmentDelegate needs from its fragment.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportFragment {
    /** Launch modes of start(ISupportFragment, int). */
    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;

    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    SupportFragmentDelegate getSupportDelegate();

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void onNewBundle(Bundle args);

    void onLazyInitView(Bundle savedInstanceState);

    void onEnterAnimationEnd(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    FragmentAnimator onCreateFragmentAnimator();

    FragmentAnimator getFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    /**
     * @return true if the fragment consumed the back press
     */
    boolean onBackPressedSupport();
}
