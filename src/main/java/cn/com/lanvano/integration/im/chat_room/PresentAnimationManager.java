/*
 * Sorts incoming gift events into three FIFO queues and feeds them to a single listener. Every
 * gift goes to the normal queue and is shown at once. Gifts whose total (diamond price times
 * count) is at least 200 and whose Android animation is an .svga file or whose total is below
 * 131400 add one special entry per receiver. Totals of 131400 or more are queued as global entries
 * only through showGlobalAnimation. The special and global queues are gated by showing flags that
 * only the caller sets, so the caller must mark an animation as showing and, when it ends, clear
 * the flag and poll again.
 */
package cn.com.lanvano.integration.im.chat_room;

import cn.com.lanvano.integration.im.chat_room.bean.PresentAnimationInfo;

import timber.log.Timber;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

public class PresentAnimationManager {
    /**
     * 常规礼物动画
     */
    private LinkedBlockingQueue<LinkedBlockingQueue<PresentAnimationInfo>> linkedBlockingQueueNormal = new LinkedBlockingQueue<>();
    /**
     * 特殊的礼物动画，横屏动画和svga
     */
    private LinkedBlockingQueue<HashMap<PresentKey,PresentAnimationInfo >> linkedBlockingQueueSpecial = new LinkedBlockingQueue<>();
    /**
     *
     * 全屏动画
     */
    private LinkedBlockingQueue<HashMap<PresentKey,PresentAnimationInfo>> linkedBlockingQueueGlobal = new LinkedBlockingQueue<>();
    /**
     * Receives every animation; with no listener, polled entries are discarded.
     */
    private PresentShowListener presentShowListener;
    /**
     * Gate pollSpecial and pollGlobal respectively; only the setters below change them.
     */
    private boolean isSpecialShowing;
    private boolean isGlobalShowing;

    /**
     * put on this unbounded queue does not block, so the interrupt handler is not expected to run.
     * Each entry is a one-key map pairing the receiver index with the gift.
     */
    private void enQueueGlobal(PresentAnimationInfo presentAnimationInfo, PresentKey presentKey) {
        try {
            HashMap<PresentKey,PresentAnimationInfo> map = new HashMap<>();
            map.put(presentKey,presentAnimationInfo);
            linkedBlockingQueueGlobal.put(map);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
    /**
     * Each normal entry is its own one-element inner queue, so pollNormal takes exactly one gift
     * per call.
     */
    private void enQueueNormal(PresentAnimationInfo presentAnimationInfo) {
        try {
            Timber.tag("PresentAnimationManager").d( "enQueueNormal()");
            LinkedBlockingQueue<PresentAnimationInfo> linkedBlockingQueue = new LinkedBlockingQueue<>();
            linkedBlockingQueue.put(presentAnimationInfo);
            linkedBlockingQueueNormal.put(linkedBlockingQueue);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void enQueueSpecial(PresentAnimationInfo presentAnimationInfo,PresentKey presentKey) {
        try {
            HashMap<PresentKey,PresentAnimationInfo> map = new HashMap<>();
            map.put(presentKey,presentAnimationInfo);
            linkedBlockingQueueSpecial.put(map);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Horizontal animation needs a total of at least 200 and below 131400 and a non-SVGA
     * animation. For example, price 100 with count 3 gives 300, which qualifies, while 1000 with
     * count 200 gives 200000, which is global instead. This condition and isSVGA can never both
     * hold for one gift.
     */
    private boolean isAcrossAnimation(PresentAnimationInfo presentAnimationInfo) {
        int endPriceNumber = 200;
        int globalPriceNumber = 131400;
        return presentAnimationInfo.getDiamondPrice() * presentAnimationInfo.getCount() >= endPriceNumber
                && presentAnimationInfo.getDiamondPrice() * presentAnimationInfo.getCount() <globalPriceNumber
                && (presentAnimationInfo.getAndroidAnime() == null || !presentAnimationInfo.getAndroidAnime().endsWith(".svga"));
    }
    /**
     * Uses the same 131400 threshold that caps isAcrossAnimation, so a gift is either horizontal
     * or global, never both.
     */
    private boolean isGlobalAnimation(PresentAnimationInfo presentAnimationInfo) {
        int globalPriceNumber = 131400;
        return presentAnimationInfo.getDiamondPrice() * presentAnimationInfo.getCount() >= globalPriceNumber;
    }
    /**
     * Any positive total with an .svga animation qualifies, from any price up; a null gift returns
     * false.
     */
    private boolean isSVGA(PresentAnimationInfo presentAnimationInfo) {
        return presentAnimationInfo != null &&
                presentAnimationInfo.getDiamondPrice() * presentAnimationInfo.getCount() > 0
                && presentAnimationInfo.getAndroidAnime() != null
                && presentAnimationInfo.getAndroidAnime().endsWith(".svga");
    }
    public void pollGlobal(){
        if (isGlobalShowing)
            return;

        // The entry is removed before the listener is checked, so without a listener it is lost.
        HashMap<PresentKey,PresentAnimationInfo> globalMap = linkedBlockingQueueGlobal.poll();
        if (globalMap == null)
            return;
        if (presentShowListener != null) {
            for (PresentKey presentKey:globalMap.keySet()) {
                PresentAnimationInfo presentAnimationInfo = globalMap.get(presentKey);
                // The check is repeated here although showGlobalAnimation already applied it when
                // queuing.
                if (isGlobalAnimation(presentAnimationInfo))
                    presentShowListener.onShowGlobalAnimation(presentAnimationInfo,presentKey.index);
            }
        }
    }
    /**
     * Has no showing flag, so each call shows the next normal gift immediately.
     */
    public void pollNormal() {
        Timber.tag("PresentAnimationManager").d( "pollNormal() ");
        LinkedBlockingQueue<PresentAnimationInfo> linkedBlockingQueue = linkedBlockingQueueNormal.poll();
        if (linkedBlockingQueue == null)
            return;
        PresentAnimationInfo presentAnimationInfo = linkedBlockingQueue.poll();
        if (presentAnimationInfo == null)
            return;
        if (presentShowListener != null) {
            presentShowListener.onShowNormalAnimation(presentAnimationInfo);
        }
    }

    public void pollSpecial() {
        if (isSpecialShowing)
            return;
        // Taken off the queue even when the listener is null, so that entry is then dropped.
        HashMap<PresentKey,PresentAnimationInfo> specialMap = linkedBlockingQueueSpecial.poll();
        if (specialMap == null)
            return;
        if (presentShowListener != null) {
            for (PresentKey presentKey:specialMap.keySet()) {
                PresentAnimationInfo presentAnimationInfo = specialMap.get(presentKey);
                // The key's isSvga bit, set when queuing, chooses between the SVGA and horizontal
                // callbacks. The horizontal branch checks the price range again.
                if (presentKey.isSvga)
                    presentShowListener.onShowSVGA(presentAnimationInfo,presentKey.index);
                else{
                    if (isAcrossAnimation(presentAnimationInfo))
                        presentShowListener.onShowHorizontalAnimation(presentAnimationInfo,presentKey.index);
                }

            }

        }
    }

    /**
     * Set true while a global animation plays; after setting it false, call pollGlobal to show the
     * next one.
     */
    public void setGlobalShowing(boolean globalShowing) {
        isGlobalShowing = globalShowing;
    }

    public void setPresentShowListener(PresentShowListener presentShowListener) {
        this.presentShowListener = presentShowListener;
    }

    /**
     * Set true while a special animation plays; after setting it false, call pollSpecial to
     * advance.
     */
    public void setSpecialShowing(boolean specialShowing) {
        isSpecialShowing = specialShowing;
    }

    /**
     * A null receiver list is logged and nothing is queued.
     */
    public void showGlobalAnimation(PresentAnimationInfo presentAnimationInfo) {
        if (presentAnimationInfo.getReceiverList() == null) {
            Timber.tag("showGlobalAnimation").e("receiverList is null");
            return;
        }
        // The condition does not depend on i, so either every receiver gets an entry or none does.
        // For example, a total of 200000 with 2 receivers queues indices 0 and 1.
        for (int i = 0; i < presentAnimationInfo.getReceiverList().size(); i++) {
            if (isGlobalAnimation(presentAnimationInfo))
                enQueueGlobal(presentAnimationInfo,new PresentKey(i,false));
        }

        pollGlobal();
    }
    /**
     * 展示礼物动画
     */
    public void showPresentAnimation(PresentAnimationInfo presentAnimationInfo) {
        Timber.tag("PresentAnimationManager").d( "showPresentAnimation()");
        // A null receiver list stops everything, including the normal animation. An empty list
        // still shows the normal animation but queues no special entries.
        if (presentAnimationInfo.getReceiverList() == null) {
            Timber.tag("showPresentAnimation").e("receiverList is null");
            return;
        }

        // Enqueues and polls at once, so the normal animation for this gift starts right away.
        enQueueNormal(presentAnimationInfo);
        pollNormal();

        // At most one special entry per receiver index is added, because the SVGA and horizontal
        // conditions never both hold.
        for (int i = 0; i < presentAnimationInfo.getReceiverList().size(); i++) {
            if (isSVGA(presentAnimationInfo))
                enQueueSpecial(presentAnimationInfo,new PresentKey(i,true));

            if (isAcrossAnimation(presentAnimationInfo))
                enQueueSpecial(presentAnimationInfo,new PresentKey(i,false));
        }

        // Shows the first special entry only when nothing special is playing; the rest wait for
        // the caller's next pollSpecial.
        pollSpecial();
    }
    
    /**
     * The index arguments are receiver positions in the gift's receiver list.
     */
    public interface PresentShowListener {
        void onShowHorizontalAnimation(PresentAnimationInfo presentAnimationInfo,int index);

        void onShowNormalAnimation(PresentAnimationInfo presentAnimationInfo);

        void onShowSVGA(PresentAnimationInfo presentAnimationInfo,int index);
        
        void onShowGlobalAnimation(PresentAnimationInfo presentAnimationInfo,int index);
    }

    /**
     * Carries the receiver index and whether the entry is SVGA; it has no equals or hashCode and
     * serves only as the single key of each queued map.
     */
    private class PresentKey {
        int index;
        boolean isSvga;
        public PresentKey(int index, boolean isSvga) {
            this.index = index;
            this.isSvga = isSvga;
        }
    }

}
