/*
 * Renders one voice-room seat: it shows the seated user's avatar, name, mute icon, headwear frame,
 * magic effect and diamond count, or an empty-seat image, and plays a speaking wave and short game
 * or face animations over it. setUserData is the main entry. It resets the view, stores the
 * MicStatus, and then picks the visuals from the seat and member flags. The showRipper methods and
 * the isEmpty/isLock/isMuted checks all read that stored status. The status must therefore be set
 * before they are called. The mic_head attribute read in init decides which of the two layouts,
 * and so which child views, are used.
 */
package cn.com.lanvano.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat_room.bean.Game;
import cn.com.lanvano.mvp.model.bean.room.InteractionMember;
import cn.com.lanvano.mvp.model.bean.room.response.MicStatus;
import cn.com.lanvano.mvp.model.bean.room_face.RoomFace;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.PXUtil;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import timber.log.Timber;

import io.agora.rtc.IRtcEngineEventHandler;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MicView extends LinearLayout {

    /**
     * Pixel values converted in init from 75, 155 and 52 dp; this class only sets them, and their
     * readers place animations relative to the seat.
     */
    public int normal_animation_offset;      // 游戏等动画在普通头偏移值
    public int horizontal_animation_offset_x;  // 游戏等动画在大横幅头偏移值
    public int horizontal_animation_offset_y;  // 游戏等动画在大横幅头偏移值

    public LinearLayout llZuan;         //钻数
    public TextView    tvZuan;          //钻石

    private WaveView       ripper;
    private RelativeLayout rl_mic;
    private ImageView      headwearGif;
    private ImageView      grade;
    private ImageView      avatar;
    private TextView       name;
    private ImageView      muted;
    private GifImageView   gifView;
    private SVGAImageView  headwearSvga;
    private SVGAImageView  magicSvga;      //魔法动画效果
    private GameView       gameView;
    /**
     * Counts showGame calls so that each delayed hide can tell whether a newer game has started
     * since it was scheduled.
     */
    private int            gamesShown;
    /**
     * Seat user's uid, returned by the overridden getId instead of the View's own id;
     * resetViewAndData sets it to -1.
     */
    private int            id;
    private MicStatus      status;

    private       boolean isBigHead   = false;
    private static final int X        = 0;
    private static final int Y        = 1;
    /**
     * Last headwear URL passed to setHeadWear. resetViewAndData does not clear it, so setUserData
     * can skip reloading an unchanged frame.
     */
    private              String effectHeadUrl;

    public MicView(Context context) {
        this(context, null);
    }

    public MicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private String getHeadWaerUrl() {
        return effectHeadUrl;
    }

    private void init(Context context, AttributeSet attrs) {
        // The mic_head attribute picks the layout. A value of 1 selects the big-head layout, and
        // anything else (default 0) selects the normal one.
        final TypedArray a  = context.obtainStyledAttributes(attrs, R.styleable.MicView);
        int            head = a.getInt(R.styleable.MicView_mic_head, 0);
        a.recycle();
        isBigHead = (1 == head);
        View view = inflate(context, isBigHead ? R.layout.mic_view_big_head : R.layout.mic_view, this);
        ripper = view.findViewById(R.id.ripper);
        rl_mic = view.findViewById(R.id.rl_mic);
        headwearGif = view.findViewById(R.id.headwear_gif);
        grade = view.findViewById(R.id.grade);
        avatar = view.findViewById(R.id.avatar);
        name = view.findViewById(R.id.name);
        muted = view.findViewById(R.id.muted);
        gifView = view.findViewById(R.id.gif_view);
        headwearSvga = view.findViewById(R.id.headwear_svga);
        magicSvga = view.findViewById(R.id.magic_svga);
        gameView = view.findViewById(R.id.game_view);
        tvZuan = view.findViewById(R.id.tv_zuan);
        llZuan = view.findViewById(R.id.ll_zuan);

        avatar.setImageResource(R.drawable.icon_add_white);

        // dip2px converts to pixels for the current screen density, so these offsets scale with
        // the device rather than being fixed pixel counts.
        normal_animation_offset = PXUtil.dip2px(context, 75);
        horizontal_animation_offset_x = PXUtil.dip2px(context, 155);
        horizontal_animation_offset_y = PXUtil.dip2px(context, 52);

    }

    /**
     * Records the URL before branching so setUserData's comparison sees it next time. Nothing is
     * recorded if the layout has no headwear_gif view. An empty URL hides both frame views. A
     * ".svga" suffix is decoded asynchronously from the network through the shared parser and
     * started when ready. Any other URL is loaded as a GIF image.
     */
    private void setHeadWear(String url) {
        if (headwearGif == null) {return;}
        effectHeadUrl = url;
        if (TextUtils.isEmpty(url)) {
            // Stopping a running animation before hiding keeps a GONE view from continuing to
            // animate.
            if (headwearSvga.isAnimating()) {
                //正在运行
                headwearSvga.stopAnimation();
            }
            headwearGif.setVisibility(GONE);
            headwearSvga.setVisibility(GONE);
        } else if (url.endsWith(".svga")) {
            headwearSvga.setVisibility(VISIBLE);
            headwearGif.setVisibility(GONE);
            //显示svga动画
            try {
                SVGAParser parser = SVGAParser.Companion.shareParser();
                parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        headwearSvga.setImageDrawable(drawable);
                        headwearSvga.startAnimation();
                    }

                    @Override
                    public void onError() {
                        //动画播报出错
                        Timber.e("显示headwearSvga动画错误");
                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

        } else {
            headwearSvga.setVisibility(GONE);
            headwearGif.setVisibility(VISIBLE);
            //加载gif图片
            ImageLoad.loadImagGif(getContext(), url, headwearGif);
        }


    }

    /**
     * The value is a name, not a URL: it becomes an asset path, so "x" loads "svga/magic_x.svga".
     * An empty value stops and hides the effect.
     */
    private void setMagicSvga(String url) {
        if (TextUtils.isEmpty(url)) {
            if (magicSvga.isAnimating()) {
                //正在运行
                magicSvga.stopAnimation();
            }
            magicSvga.setVisibility(GONE);
        } else {
            magicSvga.setVisibility(VISIBLE);
            String path = "svga/magic_" + url + ".svga";
            SVGAParser parser = SVGAParser.Companion.shareParser();
            parser.decodeFromAssets(path, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    magicSvga.setImageDrawable(drawable);
                    magicSvga.startAnimation();
                }

                @Override
                public void onError() {
                    //动画播报出错
                    Timber.e("显示MagicSvga动画错误");
                }
            });

        }

    }

    /**
     * getId and setId use the private id field, not the View's own id.
     */
    @Override
    public int getId() {return id;}

    /**
     * Returns window coordinates of a point horizontally centred and a quarter of the way down the
     * name label. For example, location (100, 200), width 60 and height 40 give (130, 210).
     */
    public Integer[] getNamePosition() {
        int[] location = new int[]{0, 0};
        name.getLocationInWindow(location);
        Integer[] nameLoc = new Integer[2];
        nameLoc[X] = nameLoc[Y] = 0;
        nameLoc[X] = location[X] + name.getWidth() / 2;
        nameLoc[Y] = location[Y] + name.getHeight() / 4;
        return nameLoc;
    }

    public MicStatus getStatus() {return status;}

    /**
     * True only when a status has been set and it has no connected member; with no status at all
     * it returns false.
     */
    public boolean isEmpty() {
        return (status != null && status.getConn() == null);
    }

    public boolean isLock() {
        return "0".equals(status.getSeatEnable());
    }

    /**
     * A per-member mute flag, checked before the seat-level isMuted in setUserData.
     */
    public boolean isMuteUser() {return status.getConn() != null && "0".equals(status.getConn().getUserMicEnable());}

    public boolean isMuted() {return "0".equals(status.getMicEnable());}

    public boolean tmpHideMuteIcon() {return status.getConn() != null && "1".equals(status.getConn().getTmpHideMuteIcon());}

    @Override
    protected void onDetachedFromWindow() {
        if (ripper != null) {
            ripper.stopImmediately();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Clears the avatar, name, uid and status but leaves the headwear, magic effect, mute icon and
     * diamond count as they are; setUserData sets those afterwards.
     */
    public void resetViewAndData() {
        id = -1;
        status = null;
        avatar.setImageResource(R.drawable.icon_add_white);
        name.setText("");
    }

    public void setAvatar(String avatarUrl) {
        // The URL is rewritten with the "rule200" rule before loading into a circular image, and
        // default_avatar is used as the placeholder.
        ImageLoad.loadImageCircle(getContext(), ChangeImgUrlRule.chageUrlWithRule(avatarUrl, "rule200"), avatar, R.drawable.default_avatar);
    }

    public void setAvatarLayoutParams(int height, int width) {
        // The cast assumes the avatar sits inside a RelativeLayout in both layouts; the other
        // RelativeLayout setters below make the same assumption about their views.
        RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) avatar.getLayoutParams();
        linearLayoutParams.height = height;
        linearLayoutParams.width = width;
        avatar.setLayoutParams(linearLayoutParams);
    }

    public void setGrade(int gradeRes) {
        if (grade == null) {return;}
        // A resource id of 0 means no grade badge and hides it.
        if (gradeRes == 0) {
            grade.setVisibility(GONE);
            return;
        }
        grade.setVisibility(VISIBLE);
        grade.setBackgroundResource(gradeRes);
    }

    public void setGradeLayoutParams(int height, int width) {
        RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) grade.getLayoutParams();
        linearLayoutParams.height = height;
        linearLayoutParams.width = width;
        grade.setLayoutParams(linearLayoutParams);
    }

    public void setHeadwearLayoutParams(int height, int width) {
        RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) headwearGif.getLayoutParams();
        linearLayoutParams.height = height;
        linearLayoutParams.width = width;
        headwearGif.setLayoutParams(linearLayoutParams);

    }

    public void setHeadwearSvgaLayoutParams(int height, int width) {
        RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) headwearSvga.getLayoutParams();
        linearLayoutParams.height = height;
        linearLayoutParams.width = width;
        headwearSvga.setLayoutParams(linearLayoutParams);

    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setMutedLayoutParams(int height, int width) {
        RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) muted.getLayoutParams();
        linearLayoutParams.height = height;
        linearLayoutParams.width = width;
        muted.setLayoutParams(linearLayoutParams);

    }

    public void setName(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Only the normal layout truncates. For example, "abcdefgh" becomes "abcdef...". An
            // empty name leaves the label as it is, which is blank after a reset.
            if (!isBigHead && text.length() > 6) {
                text = text.substring(0, 6) + "...";
            }
            name.setText(text);
        }
    }

    public void setNameLayoutParams(int topMargin) {
        // LayoutParams here is LinearLayout's, since the name's parent in the layout is expected
        // to be a LinearLayout.
        LayoutParams linearLayoutParams = (LayoutParams) name.getLayoutParams();
        linearLayoutParams.topMargin = topMargin;
        name.setLayoutParams(linearLayoutParams);

    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Clicks and keyed tags are routed to the avatar, so only taps on the avatar reach the
        // listener.
        avatar.setOnClickListener(listener);
    }

    @Override
    public void setTag(int key, Object tag) {
        avatar.setTag(key, tag);
    }


    public void setTvZuan(int index, String zuan) {

        // Any non-numeric or empty value is shown as "0" before parsing, so parseLong only sees
        // digits. A digit string too long for a long would still fail.
        if (TextUtils.isEmpty(zuan) || !TextUtils.isDigitsOnly(zuan)) {
            tvZuan.setText("0");
            return;
        }


        long zuanInt = Long.parseLong(zuan);

        // 数字过长时以“万”(w)为单位显示，保留一位小数
        if (index == 0 && zuan.length() > 8 || index > 0 && zuan.length() > 5) {
            String formatStr = String.format("%.2f", (double) zuanInt / 10000);
            formatStr = formatStr.substring(0, formatStr.length() - 1);
            zuan = formatStr + "w";
        }

        tvZuan.setText(zuan);

    }

    public void setUserData(MicStatus micStatus) {
        // Resetting first makes sure no previous occupant's uid, name or avatar survives when the
        // seat changes.
        resetViewAndData();
        status = micStatus;
        InteractionMember member = status.getConn();
        if (member == null) {
            muted.setVisibility(GONE);
            ripper.stop();
            // Empty seat priority: a locked seat shows the lock sofa, then a seat-muted seat shows
            // the mute sofa. Otherwise seat index 8 shows its own sofa and other seats show the
            // add icon.
            if (isLock()) {
                if (isEmpty()) {
                    avatar.setImageResource(R.drawable.mic_view_sofa_locked);
                }
            } else if (isMuted()) {
                avatar.setImageResource(R.drawable.mic_view_sofa_mute);
            } else {
                if (micStatus.getIndex() == 8) {
                    avatar.setImageResource(R.drawable.mic_view_sofa_nboss);
                } else {
                    avatar.setImageResource(R.drawable.icon_add_white);
                }

            }
            setHeadWear(null);//头像框
            llZuan.setVisibility(INVISIBLE);//钻数
            setMagicSvga(null);
        } else {
            // The member uid is parsed as an integer here, so a non-numeric uid throws.
            setId(Integer.valueOf(member.getUid()));
            setAvatar(member.getAvatar());
            llZuan.setVisibility(VISIBLE);//钻数

            int index = micStatus.getIndex();//座位index

            setTvZuan(index, member.getSign());


            // Reloading only on change avoids restarting a running SVGA frame each time the seat
            // data refreshes.
            if (!TextUtils.equals(getHeadWaerUrl(), member.getEffectHeadUrl())) {
                setHeadWear(member.getEffectHeadUrl());//头像框
            }
            setName(member.getNick());
            // A member-level mute shows the icon and stops the wave. The temporary-hide flag comes
            // next and hides the icon even if the seat itself is muted. The seat mute is applied
            // last.
            if (isMuteUser()) {
                muted.setVisibility(VISIBLE);
                ripper.stop();
            } else if (tmpHideMuteIcon()) {
                muted.setVisibility(GONE);
            } else if (isMuted()) {
                muted.setVisibility(VISIBLE);
                ripper.stop();
            } else {
                muted.setVisibility(GONE);
            }

            //设置魔法动画
            setMagicSvga(member.getMagc());
        }
    }

    public void setrlGameViewLayoutParams(int height, int width) {
        RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) gameView.getLayoutParams();
        linearLayoutParams.height = height;
        linearLayoutParams.width = width;
        gameView.setLayoutParams(linearLayoutParams);
        // The same params object is given to both views, so the game and GIF overlays always share
        // one size.
        gifView.setLayoutParams(linearLayoutParams);

    }

    public void setrlMicLayoutParams(int height, int width) {
        LayoutParams linearLayoutParams = (LayoutParams) rl_mic.getLayoutParams();
        linearLayoutParams.height = height;
        linearLayoutParams.width = width;
        rl_mic.setLayoutParams(linearLayoutParams);

    }

    public void showGame(Game game, AnimationPlayingListener animationPlayingListener) {
        if (animationPlayingListener != null) {
            animationPlayingListener.onAnimationStatusChange(true);
        }
        gameView.setVisibility(VISIBLE);
        gameView.show(game);
        // The round number captured here is compared with gamesShown when the 4000 ms timer fires.
        // The listener is told false for every call, even when the view stays visible.
        int round = ++gamesShown;
        gameView.postDelayed(() -> {
            // A later game on this seat keeps the view until its own 4000 ms are up.
            if (round == gamesShown) gameView.setVisibility(GONE);
            if (animationPlayingListener != null) {
                animationPlayingListener.onAnimationStatusChange(false);
            }

        }, 4000);
    }

    /**
     * Tells the listener true, shows the GIF resource, then hides it and reports false after 2000
     * ms. If decoding fails the view is shown with a null drawable.
     */
    public void showGif(int id, AnimationPlayingListener animationPlayingListener) {
        if (animationPlayingListener != null) {
            animationPlayingListener.onAnimationStatusChange(true);
        }
        GifDrawable d = null;
        try {
            d = new GifDrawable(getResources(), id);
        } catch (IOException e) {
            e.printStackTrace();
        }
        gifView.setVisibility(VISIBLE);
        gifView.setImageDrawable(d);
        gifView.postDelayed(new Runnable() {
            @Override
            public void run() {
                gifView.setVisibility(GONE);
                if (animationPlayingListener != null) {
                    animationPlayingListener.onAnimationStatusChange(false);
                }
            }
        }, 2000);
    }

    public void showRipper(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        if (status == null || status.getConn() == null) {
            ripper.stop();
            return;
        }
        if (speakers == null || speakers.length == 0) {
            ripper.stop();
            return;
        }
        int uid = UserCache.getUserInfo().getId();//获取自己id
        // Scans speakers in order. The wave starts on the first entry matching this seat with
        // volume above 0. A null entry or a missing seat uid stops it and ends the scan. Agora
        // reports the local user as uid 0, hence the separate self check. A non-matching entry
        // stops the wave, so the result depends only on whether a match comes before any null
        // entry.
        for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
            if (speaker == null || status.getConn().getUid() == null) {
                ripper.stop();
                break;
            }
            if (TextUtils.equals(status.getConn().getUid(), String.valueOf(uid)) && speaker.uid == 0 && speaker.volume > 0) {
                //如果说自己在座位上说话，且大于0 开始声波
                ripper.start();
                break;
            } else if (status.getConn().getUid().equals(String.valueOf(speaker.uid)) && speaker.volume > 0) {
                ripper.start();
                break;
            } else {
                ripper.stop();
            }
        }
    }

    /**
     * 本地声波控制
     */
    public void showRipper(long uid, int volume) {
        // Starts the wave only when the given uid is the seated user's and the volume is above 0;
        // every other case stops it.
        if (status == null || status.getConn() == null || status.getConn().getUid() == null) {
            ripper.stop();
            return;
        }

        //自己id
        if (TextUtils.equals(status.getConn().getUid(), String.valueOf(uid)) && volume > 0) {
            //如果说自己在座位上说话，且大于0 开始声波
            ripper.start();
        } else {
            ripper.stop();
        }
    }

    /**
     * getResIds supplies a single drawable resource id, which is played as a 2000 ms GIF.
     */
    public void showRoomFace(RoomFace roomFace, AnimationPlayingListener animationPlayingListener) {
        showGif(roomFace.getResIds(), animationPlayingListener);
    }

    /**
     * Receives true when a game or face animation starts on this seat and false when its timer
     * ends.
     */
    public interface AnimationPlayingListener {
        void onAnimationStatusChange(boolean start);
    }
}
