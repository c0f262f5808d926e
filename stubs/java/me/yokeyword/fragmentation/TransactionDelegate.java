// Stand-in for Fragmentation's transaction helper: the fragment transactions both delegates share, on the androidx FragmentManager.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Every fragment is added under its class name as tag; start() also names its back stack entry so.
 */
final class TransactionDelegate {

    private TransactionDelegate() {
    }

    static String tagOf(Object fragment) {
        return fragment.getClass().getName();
    }

    private static void animate(FragmentTransaction ft, FragmentAnimator animator) {
        if (animator != null) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit());
        }
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to, boolean addToBack, FragmentAnimator animator) {
        FragmentTransaction ft = fm.beginTransaction();
        animate(ft, animator);
        ft.add(containerId, (Fragment) to, tagOf(to));
        if (addToBack) {
            ft.addToBackStack(tagOf(to));
        }
        ft.commitAllowingStateLoss();
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment to = (Fragment) tos[i];
            ft.add(containerId, to, tagOf(to));
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Adds to into containerId on the back stack and hides hide (if any). SINGLETOP reuses a top
     * fragment of the same class, SINGLETASK pops back to an existing one; either gets onNewBundle.
     */
    static void start(FragmentManager fm, int containerId, Fragment hide, ISupportFragment to, int launchMode,
                      FragmentAnimator animator) {
        String tag = tagOf(to);
        Fragment existing = null;
        if (launchMode == ISupportFragment.SINGLETOP) {
            ISupportFragment top = SupportHelper.getTopFragment(fm);
            existing = top != null && top.getClass() == to.getClass() ? (Fragment) top : null;
        } else if (launchMode == ISupportFragment.SINGLETASK) {
            existing = fm.findFragmentByTag(tag);
        }
        if (existing instanceof ISupportFragment) {
            if (launchMode == ISupportFragment.SINGLETASK) {
                popTo(fm, to.getClass(), false, null);
            }
            Bundle newBundle = to.getSupportDelegate().mNewBundle;
            ((ISupportFragment) existing).onNewBundle(newBundle != null ? newBundle : ((Fragment) to).getArguments());
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        animate(ft, animator);
        ft.add(containerId, (Fragment) to, tag);
        if (hide != null) {
            ft.hide(hide);
        }
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows show and hides hide, or every other shown ISupportFragment in show's container.
     */
    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        Fragment shown = (Fragment) show;
        FragmentTransaction ft = fm.beginTransaction().show(shown);
        if (hide == null) {
            for (Fragment f : fm.getFragments()) {
                if (f != shown && f instanceof ISupportFragment && f.getId() == shown.getId() && !f.isHidden()) {
                    ft.hide(f);
                }
            }
        } else if (hide != show) {
            ft.hide((Fragment) hide);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Pops the back stack down to the fragment of that class (and it too if includeSelf). A root
     * fragment has no back stack entry: everything above it is popped.
     */
    static void popTo(FragmentManager fm, Class<?> toClass, boolean includeSelf, Runnable afterPop) {
        String name = toClass.getName();
        Fragment target = fm.findFragmentByTag(name);
        if (target == null || fm.isStateSaved()) {
            return;
        }
        boolean inStack = false;
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            inStack |= name.equals(fm.getBackStackEntryAt(i).getName());
        }
        if (inStack) {
            fm.popBackStackImmediate(name, includeSelf ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        } else {
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            if (includeSelf) {
                fm.beginTransaction().remove(target).commitNowAllowingStateLoss();
            }
        }
        if (afterPop != null) {
            afterPop.run();
        }
    }
}
