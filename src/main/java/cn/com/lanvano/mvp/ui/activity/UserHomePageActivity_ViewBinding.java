/*
 * Looks up every view the user home page activity needs from a root view, stores each one into the
 * activity's fields with a checked type, and attaches click handlers to ten of them that all
 * forward to the activity's single onClick method. The constructor does all lookups eagerly, so a
 * missing id or a view of the wrong class fails at construction rather than on first use. The
 * private view fields keep the clickable views so that unbind can detach their listeners after it
 * has already cleared the activity's fields. unbind may run only once per binding.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.ui.widget.DiscussionAvartarView;
import cn.com.lanvano.mvp.ui.widget.nine_layout.NineGridView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class UserHomePageActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private UserHomePageActivity target;
    /**
     * Each of these ten fields holds a view that received a click listener. They are kept apart
     * from the activity's fields because unbind nulls those first and still needs these references
     * to remove the listeners; the last two have no activity field at all.
     */
    private View viewIvTitleRight;
    private View viewTvSocialContent;
    private View viewRlSocial;
    private View viewLlCp;
    private View viewBtnBuyAuto;
    private View viewBtnBuyHead;
    private View viewBtnFocus;
    private View viewBtnMessage;
    private View viewLlUserLocation;
    private View viewLlUserHome;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content layout must
     * already be set when this runs, or the required lookups below cannot find their ids.
     */
    public UserHomePageActivity_ViewBinding(UserHomePageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // Copies the target into a local and clears the field before anything else, so a repeated
        // call reaches the exception instead of releasing the activity twice.
        UserHomePageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference the constructor stored, so the activity no longer holds its
        // views after unbinding.
        target.collapsingToolbarLayout = null;
        target.appbar = null;
        target.toolbar = null;
        target.imgTopBackgroud = null;
        target.ivMore = null;
        target.tvUserAge = null;
        target.imgAvatar = null;
        target.tvNickName = null;
        target.tvUserId = null;
        target.ivUserLevel = null;
        target.tvUserFocusNum = null;
        target.tvUserFansNum = null;
        target.tvPhotoNum = null;
        target.photosRecyclerView = null;
        target.tvSign = null;
        target.tvSocialContent = null;
        target.nineGridView = null;
        target.rlSocial = null;
        target.imgMoreSocial = null;
        target.cpLayout = null;
        target.cpDav = null;
        target.cpTvNameHost = null;
        target.cpTvNameHostCp = null;
        target.tvTitleDrive = null;
        target.ivAuto = null;
        target.autoEmpty = null;
        target.buyBtnAuto = null;
        target.tvTitleHead = null;
        target.ivHead = null;
        target.headEmpty = null;
        target.buyBtnHead = null;
        target.tvPresentListNum = null;
        target.recyclerViewPresent = null;
        target.bottomLayout = null;
        target.btnFocus = null;
        target.imgFocus = null;
        target.tvFocus = null;
        target.btnMessage = null;

        // Each anonymous listener captures the activity, so leaving them attached would keep the
        // activity reachable from the view tree.
        viewIvTitleRight.setOnClickListener(null);
        viewIvTitleRight = null;
        viewTvSocialContent.setOnClickListener(null);
        viewTvSocialContent = null;
        viewRlSocial.setOnClickListener(null);
        viewRlSocial = null;
        viewLlCp.setOnClickListener(null);
        viewLlCp = null;
        viewBtnBuyAuto.setOnClickListener(null);
        viewBtnBuyAuto = null;
        viewBtnBuyHead.setOnClickListener(null);
        viewBtnBuyHead = null;
        viewBtnFocus.setOnClickListener(null);
        viewBtnFocus = null;
        viewBtnMessage.setOnClickListener(null);
        viewBtnMessage = null;
        viewLlUserLocation.setOnClickListener(null);
        viewLlUserLocation = null;
        viewLlUserHome.setOnClickListener(null);
        viewLlUserHome = null;
    }

    /**
     * Binds in field order, and any failing lookup throws at once. Fields assigned before the
     * failure stay set, while later ones stay null.
     */
    public UserHomePageActivity_ViewBinding(final UserHomePageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view by id and checks its class. The quoted description
        // only appears in the error when the id is absent or the class does not match.
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgTopBackgroud = Utils.findRequiredViewAsType(source, R.id.img_top_backgroud, "field 'imgTopBackgroud'", ImageView.class);
        // A view that is both a field and a click target is looked up once as a plain View and
        // then cast. The same instance is stored in the activity and in the listener field.
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivMore' and method 'onClick'");
        target.ivMore = Utils.castView(view, R.id.iv_title_right, "field 'ivMore'", ImageView.class);
        viewIvTitleRight = view;
        // The debouncing listener drops further clicks on any debounced view until the main thread
        // re-enables them after the current click, so a fast double tap triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same onClick with the clicked view, so the activity
                // must tell the sources apart by v.getId().
                target.onClick(v);
            }
        });
        target.tvUserAge = Utils.findRequiredViewAsType(source, R.id.tv_user_age, "field 'tvUserAge'", TextView.class);
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar_mine, "field 'imgAvatar'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        target.ivUserLevel = Utils.findRequiredViewAsType(source, R.id.level_icon, "field 'ivUserLevel'", ImageView.class);
        target.tvUserFocusNum = Utils.findRequiredViewAsType(source, R.id.tv_user_focus_num, "field 'tvUserFocusNum'", TextView.class);
        target.tvUserFansNum = Utils.findRequiredViewAsType(source, R.id.tv_user_fans_num, "field 'tvUserFansNum'", TextView.class);
        target.tvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tvPhotoNum'", TextView.class);
        target.photosRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_photos, "field 'photosRecyclerView'", RecyclerView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_social_content, "field 'tvSocialContent' and method 'onClick'");
        target.tvSocialContent = Utils.castView(view, R.id.tv_social_content, "field 'tvSocialContent'", TextView.class);
        viewTvSocialContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.nineGridView = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'nineGridView'", NineGridView.class);
        view = Utils.findRequiredView(source, R.id.rl_social, "field 'rlSocial' and method 'onClick'");
        target.rlSocial = Utils.castView(view, R.id.rl_social, "field 'rlSocial'", RelativeLayout.class);
        viewRlSocial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgMoreSocial = Utils.findRequiredViewAsType(source, R.id.img_more_social, "field 'imgMoreSocial'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_cp, "field 'cpLayout' and method 'onClick'");
        target.cpLayout = Utils.castView(view, R.id.ll_cp, "field 'cpLayout'", LinearLayout.class);
        viewLlCp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cpDav = Utils.findRequiredViewAsType(source, R.id.dav_cp, "field 'cpDav'", DiscussionAvartarView.class);
        target.cpTvNameHost = Utils.findRequiredViewAsType(source, R.id.tv_cp_name_host, "field 'cpTvNameHost'", TextView.class);
        target.cpTvNameHostCp = Utils.findRequiredViewAsType(source, R.id.tv_cp_name_host_cp, "field 'cpTvNameHostCp'", TextView.class);
        target.tvTitleDrive = Utils.findRequiredViewAsType(source, R.id.tv_title_drive, "field 'tvTitleDrive'", TextView.class);
        target.ivAuto = Utils.findRequiredViewAsType(source, R.id.iv_auto, "field 'ivAuto'", ImageView.class);
        target.autoEmpty = Utils.findRequiredViewAsType(source, R.id.tv_auto_empty, "field 'autoEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_buy_auto, "field 'buyBtnAuto' and method 'onClick'");
        target.buyBtnAuto = Utils.castView(view, R.id.btn_buy_auto, "field 'buyBtnAuto'", Button.class);
        viewBtnBuyAuto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.headEmpty = Utils.findRequiredViewAsType(source, R.id.tv_head_empty, "field 'headEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_buy_head, "field 'buyBtnHead' and method 'onClick'");
        target.buyBtnHead = Utils.castView(view, R.id.btn_buy_head, "field 'buyBtnHead'", Button.class);
        viewBtnBuyHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPresentListNum = Utils.findRequiredViewAsType(source, R.id.tv_present_list_num, "field 'tvPresentListNum'", TextView.class);
        target.recyclerViewPresent = Utils.findRequiredViewAsType(source, R.id.recycler_view_present, "field 'recyclerViewPresent'", RecyclerView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_action, "field 'bottomLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_focus, "field 'btnFocus' and method 'onClick'");
        // The focus and message buttons are cast to LinearLayout, so the layout must declare them
        // as that class or a subclass; any other class fails the cast here.
        target.btnFocus = Utils.castView(view, R.id.btn_focus, "field 'btnFocus'", LinearLayout.class);
        viewBtnFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgFocus = Utils.findRequiredViewAsType(source, R.id.img_focus, "field 'imgFocus'", ImageView.class);
        target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_message, "field 'btnMessage' and method 'onClick'");
        target.btnMessage = Utils.castView(view, R.id.btn_message, "field 'btnMessage'", LinearLayout.class);
        viewBtnMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The location and home rows are bound only for clicks. The activity has no field for
        // them, so their only reference lives in this binding.
        view = Utils.findRequiredView(source, R.id.ll_user_location, "method 'onClick'");
        viewLlUserLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_home, "method 'onClick'");
        viewLlUserHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
