/*
 * Binds EditHomePageActivity's views by id: it fills seven view fields and attaches debounced
 * click listeners to six views, all of which call target.onClick. The avatar image is both a field
 * and a click target. unbind reverses all of this and may run only once.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class EditHomePageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null means the bindings are already cleared.
     */
    private EditHomePageActivity target;
    /**
     * Each clickable view is kept so unbind can remove its listener, including rows that have no
     * field on the activity.
     */
    private View imgAvatarView;

    private View rlNickNameView;

    private View rlSignView;

    private View rlGenderView;

    private View rlAgeView;

    private View rlGalleryView;

    public EditHomePageActivity_ViewBinding(EditHomePageActivity target) {
        // Binds against the window's decor view, so the content layout must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public EditHomePageActivity_ViewBinding(final EditHomePageActivity target, View source) {
        this.target = target;

        View view;
        // Looked up once and used both as the imgAvatar field and as a click source; a missing id
        // throws with a message that names both uses.
        view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClick'");
        target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        imgAvatarView = view;
        // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on
        // the main thread, so a double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Each lookup checks both that the id exists and that the view has the declared type, and
        // throws otherwise.
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'tvNickName'", TextView.class);
        target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSignName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tvPhotoNum'", TextView.class);
        // The rows have no field, only a listener, so only the view reference is stored here.
        view = Utils.findRequiredView(source, R.id.rl_nick_name, "method 'onClick'");
        rlNickNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sign, "method 'onClick'");
        rlSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onClick'");
        rlGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_age, "method 'onClick'");
        rlAgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gallery, "method 'onClick'");
        rlGalleryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        EditHomePageActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners drops every reference between the activity and its
        // views.
        target.imgAvatar = null;
        target.tvNickName = null;
        target.tvSignName = null;
        target.tvId = null;
        target.tvGender = null;
        target.tvAge = null;
        target.tvPhotoNum = null;

        imgAvatarView.setOnClickListener(null);
        imgAvatarView = null;
        rlNickNameView.setOnClickListener(null);
        rlNickNameView = null;
        rlSignView.setOnClickListener(null);
        rlSignView = null;
        rlGenderView.setOnClickListener(null);
        rlGenderView = null;
        rlAgeView.setOnClickListener(null);
        rlAgeView = null;
        rlGalleryView.setOnClickListener(null);
        rlGalleryView = null;
    }
}
