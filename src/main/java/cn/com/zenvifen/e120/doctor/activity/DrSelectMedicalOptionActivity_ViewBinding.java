/*
 * Connects DrSelectMedicalOptionActivity's fields and click handlers to the inflated layout, and
 * later undoes that. The constructor looks each required view up in source and stores it on the
 * target. For the delete icon and the confirm button, it also keeps the view and attaches a click
 * listener built around this binding and the target. unbind clears those fields and listeners, and
 * may be called only once.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.ui.listener.MedicalOptionClickListener;
import app.ui.listener.MedicalOptionOtherClickListener;

public class DrSelectMedicalOptionActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; a second unbind throws
     * IllegalStateException.
     */
    public DrSelectMedicalOptionActivity target;

    public View ivSearchDelView;
    public View btnSureView;

    public DrSelectMedicalOptionActivity_ViewBinding(final DrSelectMedicalOptionActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // The delete icon is both a field and a click target. It is found once, cast to ImageView,
        // and kept here so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_search_del, "field 'ivSearchDel' and method 'onViewClicked'");
        target.ivSearchDel = Utils.castView(view, R.id.iv_search_del, "field 'ivSearchDel'", ImageView.class);
        ivSearchDelView = view;
        view.setOnClickListener(new MedicalOptionClickListener(this, target));

        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.rvOptionType = Utils.findRequiredViewAsType(source, R.id.rv_option_type, "field 'rvOptionType'", RecyclerView.class);
        target.rvMedicalOption = Utils.findRequiredViewAsType(source, R.id.rv_medical_option, "field 'rvMedicalOption'", RecyclerView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
        // The confirm button has no field on the activity; its view is kept here only so unbind
        // can remove the listener.
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
        btnSureView = view;
        view.setOnClickListener(new MedicalOptionOtherClickListener(this, target));
    }

    @Override
    public void unbind() {
        DrSelectMedicalOptionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etSearch = null;
        target.ivSearchDel = null;
        target.rlSearch = null;
        target.rvOptionType = null;
        target.rvMedicalOption = null;
        target.tvTotalMoney = null;
        target.llOperation = null;

        ivSearchDelView.setOnClickListener(null);
        ivSearchDelView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
