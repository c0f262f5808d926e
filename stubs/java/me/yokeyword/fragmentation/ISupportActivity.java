// Stand-in for Fragmentation's ISupportActivity: what SupportActivityDelegate needs from its activity.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {

    FragmentAnimator getFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    FragmentAnimator onCreateFragmentAnimator();

    /**
     * Called when no fragment consumed the back press.
     */
    void onBackPressedSupport();
}
