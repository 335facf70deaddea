/*
 * Connects `PtUserInfoActivity` to its layout. The constructor stores the toolbar, the avatar and
 * five text views into the activity, and attaches one click listener to the avatar, the logout
 * button and each of the four edit rows. Each listener is built with both this binding and the
 * activity. Every clickable view is also kept here for `unbind`. `unbind` may run only once: it
 * clears the activity fields, then removes each listener.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.binding.UserInfoIdcardClick;
import app.ui.binding.UserInfoSexClick;
import app.ui.binding.UserInfoUserPicClick;
import app.ui.binding.UserInfoHomeAddressClick;
import app.ui.binding.UserInfoNameClick;
import app.ui.binding.UserInfoLogoutClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PtUserInfoActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by `unbind`, which is how a repeated `unbind` call is detected.
     */
    public PtUserInfoActivity target;
    /**
     * These six fields exist only so that `unbind` can detach their click listeners.
     */
    public View sdvUserPicView;
    public View btnLogoutView;
    public View rlNameView;
    public View rlSexView;
    public View rlIdcardView;
    public View rlHomeAddressView;

    public PtUserInfoActivity_ViewBinding(PtUserInfoActivity target, View source) {
        this.target = target;

        // The activity calls `initActionbar(toolbar)` right after binding, so the toolbar must be
        // found and set first.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);

        View view;
        // The avatar is the only view here that is both an activity field and a click target.
        view = Utils.findRequiredView(source, R.id.sdv_user_pic, "field 'sdvUserPic' and method 'onViewClicked'");
        target.sdvUserPic = Utils.castView(view, R.id.sdv_user_pic, "field 'sdvUserPic'", SimpleDraweeView.class);
        sdvUserPicView = view;
        view.setOnClickListener(new UserInfoUserPicClick(this,target));

        // The five text views are display fields with no listeners; taps are taken by the
        // surrounding `rl_*` rows bound below.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
        target.tvHomeAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_address, "field 'tvHomeAddress'", TextView.class);

        // The logout button is only a click target, so it is found without a cast.
        view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
        btnLogoutView = view;
        view.setOnClickListener(new UserInfoLogoutClick(this,target));

        view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
        rlNameView = view;
        view.setOnClickListener(new UserInfoNameClick(this,target));

        view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
        rlSexView = view;
        view.setOnClickListener(new UserInfoSexClick(this,target));

        view = Utils.findRequiredView(source, R.id.rl_idcard, "method 'onViewClicked'");
        rlIdcardView = view;
        view.setOnClickListener(new UserInfoIdcardClick(this,target));

        view = Utils.findRequiredView(source, R.id.rl_home_address, "method 'onViewClicked'");
        rlHomeAddressView = view;
        view.setOnClickListener(new UserInfoHomeAddressClick(this,target));
    }

    @Override
    public void unbind() {
        PtUserInfoActivity target = this.target;
        // Reached on a second `unbind`, because the first call nulled `target`.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // The activity's view fields are cleared first; the click views kept here are handled
        // afterward.
        target.toolbar = null;
        target.sdvUserPic = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvSex = null;
        target.tvIdcard = null;
        target.tvHomeAddress = null;

        // The listener is removed before the view reference is dropped, so the view stops holding
        // a listener that refers back to this binding and the activity.
        sdvUserPicView.setOnClickListener(null);
        sdvUserPicView = null;

        btnLogoutView.setOnClickListener(null);
        btnLogoutView = null;

        rlNameView.setOnClickListener(null);
        rlNameView = null;

        rlSexView.setOnClickListener(null);
        rlSexView = null;

        rlIdcardView.setOnClickListener(null);
        rlIdcardView = null;

        rlHomeAddressView.setOnClickListener(null);
        rlHomeAddressView = null;
    }
}
