/*
 * Connects the room screen's layout to RoomMainFragment: the constructor looks up each view by id,
 * stores 28 of them in the fragment's fields and attaches click listeners to 10. Every one of
 * those listeners forwards to the single target.onClick(View), so that method receives the tapped
 * view as its only clue to which control was used. The 10 clicked views are also kept here,
 * because unbind needs them to detach the listeners after it has nulled the fragment's fields.
 * unbind must come after the constructor and only once; a second call throws.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.ui.widget.MicView;
import cn.com.lanvano.mvp.ui.widget.MusicPlayerView;
import cn.com.lanvano.mvp.ui.widget.animation.GlobalAnimationView;
import cn.com.lanvano.mvp.ui.widget.animation.HorizontalAnimationView;

import com.opensource.svgaplayer.SVGAImageView;

public class RoomMainFragment_ViewBinding implements Unbinder {
  private RoomMainFragment target;

  /**
   * These ten references exist only so unbind can remove listeners, including those on tv_topic
   * and tv_chat, which have no field on the fragment.
   */
  private View tvPlayMusicClickView;

  private View btnMuteClickView;

  private View btnSilenceClickView;

  private View btnFaceClickView;

  private View btnPresentClickView;

  private View imgPresentBoxClickView;

  private View globalAnimationClickView;

  private View tvUnreadMsgClickView;

  private View tvTopicClickView;

  private View tvChatClickView;

  public RoomMainFragment_ViewBinding(final RoomMainFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, because each needs both the fragment field and the listener
    // from a single lookup.
    View view;
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.svgaImageDriver = Utils.findRequiredViewAsType(source, R.id.iv_svga_driver, "field 'svgaImageDriver'", SVGAImageView.class);
    // findRequiredView then castView splits the lookup so the untyped view can also receive the
    // listener; the description names both field and method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_play_music, "field 'tvPlayMusic' and method 'onClick'");
    target.tvPlayMusic = Utils.castView(view, R.id.tv_play_music, "field 'tvPlayMusic'", TextView.class);
    tvPlayMusicClickView = view;
    // DebouncingOnClickListener swallows rapid repeated clicks, so a double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Nine MicView seats, each from its own id mic_0 to mic_8; every one must exist in the layout.
    target.mic0 = Utils.findRequiredViewAsType(source, R.id.mic_0, "field 'mic0'", MicView.class);
    target.mic1 = Utils.findRequiredViewAsType(source, R.id.mic_1, "field 'mic1'", MicView.class);
    target.mic2 = Utils.findRequiredViewAsType(source, R.id.mic_2, "field 'mic2'", MicView.class);
    target.mic3 = Utils.findRequiredViewAsType(source, R.id.mic_3, "field 'mic3'", MicView.class);
    target.mic4 = Utils.findRequiredViewAsType(source, R.id.mic_4, "field 'mic4'", MicView.class);
    target.mic5 = Utils.findRequiredViewAsType(source, R.id.mic_5, "field 'mic5'", MicView.class);
    target.mic6 = Utils.findRequiredViewAsType(source, R.id.mic_6, "field 'mic6'", MicView.class);
    target.mic7 = Utils.findRequiredViewAsType(source, R.id.mic_7, "field 'mic7'", MicView.class);
    target.mic8 = Utils.findRequiredViewAsType(source, R.id.mic_8, "field 'mic8'", MicView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line_1, "field 'line1'", LinearLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line_2, "field 'line2'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_mic, "field 'btnMute' and method 'onClick'");
    target.btnMute = Utils.castView(view, R.id.button_mic, "field 'btnMute'", ImageView.class);
    btnMuteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_silence, "field 'btnSilence' and method 'onClick'");
    target.btnSilence = Utils.castView(view, R.id.button_silence, "field 'btnSilence'", ImageView.class);
    btnSilenceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_face, "field 'btnFace' and method 'onClick'");
    target.btnFace = Utils.castView(view, R.id.button_face, "field 'btnFace'", ImageView.class);
    btnFaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_present, "field 'btnPresent' and method 'onClick'");
    target.btnPresent = Utils.castView(view, R.id.button_present, "field 'btnPresent'", Button.class);
    btnPresentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.musicPlayerView = Utils.findRequiredViewAsType(source, R.id.music_player, "field 'musicPlayerView'", MusicPlayerView.class);
    target.globalSVGAImage = Utils.findRequiredViewAsType(source, R.id.iv_svga_global, "field 'globalSVGAImage'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_present_box, "field 'imgPresentBox' and method 'onClick'");
    target.imgPresentBox = Utils.castView(view, R.id.iv_present_box, "field 'imgPresentBox'", ImageView.class);
    imgPresentBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.global_animation, "field 'globalAnimationView' and method 'onClick'");
    target.globalAnimationView = Utils.castView(view, R.id.global_animation, "field 'globalAnimationView'", GlobalAnimationView.class);
    globalAnimationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.horizontalAnimationView = Utils.findRequiredViewAsType(source, R.id.horizontal_animaiton, "field 'horizontalAnimationView'", HorizontalAnimationView.class);
    target.animationContainer = Utils.findRequiredViewAsType(source, R.id.container_normal, "field 'animationContainer'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_red_packet, "field 'progressBar'", ProgressBar.class);
    target.svgaRedPacket = Utils.findRequiredViewAsType(source, R.id.svga_red_packet, "field 'svgaRedPacket'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_unread_msg, "field 'tvUnreadMsg' and method 'onClick'");
    target.tvUnreadMsg = Utils.castView(view, R.id.tv_unread_msg, "field 'tvUnreadMsg'", TextView.class);
    tvUnreadMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_topic and tv_chat get a listener but no fragment field, so the fragment can only react to
    // them inside onClick.
    view = Utils.findRequiredView(source, R.id.tv_topic, "method 'onClick'");
    tvTopicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClick'");
    tvChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Fields are cleared first so the fragment stops holding views after teardown.
    RoomMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRoot = null;
    target.svgaImageDriver = null;
    target.tvPlayMusic = null;
    target.mic0 = null;
    target.mic1 = null;
    target.mic2 = null;
    target.mic3 = null;
    target.mic4 = null;
    target.mic5 = null;
    target.mic6 = null;
    target.mic7 = null;
    target.mic8 = null;
    target.line1 = null;
    target.line2 = null;
    target.mRecyclerView = null;
    target.btnMute = null;
    target.btnSilence = null;
    target.btnFace = null;
    target.btnPresent = null;
    target.musicPlayerView = null;
    target.globalSVGAImage = null;
    target.imgPresentBox = null;
    target.globalAnimationView = null;
    target.horizontalAnimationView = null;
    target.animationContainer = null;
    target.progressBar = null;
    target.svgaRedPacket = null;
    target.tvUnreadMsg = null;

    // Each anonymous listener captures target, so detaching them drops the view-to-fragment
    // reference; after this, taps no longer reach onClick.
    tvPlayMusicClickView.setOnClickListener(null);
    tvPlayMusicClickView = null;
    btnMuteClickView.setOnClickListener(null);
    btnMuteClickView = null;
    btnSilenceClickView.setOnClickListener(null);
    btnSilenceClickView = null;
    btnFaceClickView.setOnClickListener(null);
    btnFaceClickView = null;
    btnPresentClickView.setOnClickListener(null);
    btnPresentClickView = null;
    imgPresentBoxClickView.setOnClickListener(null);
    imgPresentBoxClickView = null;
    globalAnimationClickView.setOnClickListener(null);
    globalAnimationClickView = null;
    tvUnreadMsgClickView.setOnClickListener(null);
    tvUnreadMsgClickView = null;
    tvTopicClickView.setOnClickListener(null);
    tvTopicClickView = null;
    tvChatClickView.setOnClickListener(null);
    tvChatClickView = null;
  }
}
