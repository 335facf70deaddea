/*
 * Fills a RecyclerView with the doctor's rescue history: each RescueOrder becomes a card showing
 * call type, a test or mock tag, status, crew names, assignment time, unit and a pickup or
 * transfer-from address. When the list is null or empty, a single placeholder row is shown
 * instead. getItemViewType picks one of two layouts, onCreateViewHolder inflates it and
 * onBindViewHolder fills it, reading SessionPrefs on every bind for the logged-in doctor id and
 * the EMR switch. The inner ViewHolder sets up shadows, chooses the in-house or external crew
 * block from the session, and hands itself and this adapter to its click listeners.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import app.util.AppHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.common.adapter.EmptyView$EmptyViewHolder;
import cn.com.zenvifen.e120.dr.R;

import app.agreement.ShadowDrawable;
import app.data.model.RescueOrder;
import app.adapter.listener.EmptyClickListener;
import app.adapter.listener.RescueHistoryClickListener;
import app.adapter.listener.RescueHistoryWebClickListener;
import app.session.SessionPrefs;

import java.util.List;

public class DrRescueHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Kept by reference and read at bind time, so changes the owner makes to this list appear
     * after the usual notify call.
     */
    public List<RescueOrder> rescues;

    public DrRescueHistoryAdapter(Context context, List<RescueOrder> rescues) {
        this.context = context;
        this.rescues = rescues;
    }

    /**
     * For example, three orders give a count of 3, while a null or empty list gives 1, leaving
     * room for the placeholder row.
     */
    @Override
    public int getItemCount() {
        // one extra item shows the empty view
        return rescues != null && rescues.size() > 0 ? rescues.size() : 1;
    }

    /**
     * Uses the same test as getItemCount, so the lone row of an empty list is type 1 and every row
     * of a non-empty list is type 0.
     */
    @Override
    public int getItemViewType(int position) {
        // 0: normal item, 1: empty view
        return rescues != null && rescues.size() > 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 inflates the shared empty layout; any other value gets the rescue card.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, viewGroup, false);
            return new EmptyView$EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_dr_rescue_history, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Recorded on each bind because the click listeners built in the constructor receive
            // this holder, not a position.
            viewHolder.position = position;
            if (position < rescues.size()) {
                RescueOrder rescue = rescues.get(position);
                viewHolder.tvCallType.setText(AppHelper.callTypeText(rescue.callType, null));
                // Tag types 1 and 2 show a coloured label and give the call type text 50 dp of
                // right padding so it does not run under the tag. Any other value clears the label
                // and the padding; this is needed because a reused holder would otherwise keep the
                // previous row's tag.
                if (rescue.tagType == 1) {
                    viewHolder.tvRescueTag.setText(R.string.rescue_tag_test);
                    viewHolder.tvRescueTag.setTextColor(ContextCompat.getColor(context, R.color.tag_test));
                    viewHolder.tvCallType.setPadding(0, 0, AppHelper.dpToPx(context, 50.0F), 0);
                } else if (rescue.tagType == 2) {
                    viewHolder.tvRescueTag.setText(R.string.rescue_tag_mock);
                    viewHolder.tvRescueTag.setTextColor(ContextCompat.getColor(context, R.color.tag_mock));
                    viewHolder.tvCallType.setPadding(0, 0, AppHelper.dpToPx(context, 50.0F), 0);
                } else {
                    viewHolder.tvRescueTag.setText("");
                    viewHolder.tvCallType.setPadding(0, 0, 0, 0);
                }
                // Status 4 gets the grey rounded background; every other status gets the blue one.
                viewHolder.tvRescueStatus.setBackgroundResource(rescue.status == 4 ? R.drawable.shape_bg_round_gray_12 : R.drawable.shape_bg_round_blue_12);
                // The doctor's confirm status counts only on the logged-in doctor's own orders.
                // For another doctor's order, 0 is passed to rescueStatusText.
                int confirmStatus = rescue.docId == SessionPrefs.getInstance(context).getDocId() ? rescue.docConfirmStatus : 0;
                viewHolder.tvRescueStatus.setText(AppHelper.rescueStatusText(rescue.rescueStatus, confirmStatus));
                // A null or empty value shows "--". The same doctor name and plate fill both crew
                // blocks, because the holder shows only one of them.
                viewHolder.tvDoctorName.setText(TextUtils.isEmpty(rescue.docName) ? "--" : rescue.docName);
                viewHolder.tvAmbulancePlate.setText(TextUtils.isEmpty(rescue.licensePlate) ? "--" : rescue.licensePlate);
                viewHolder.tvDriverName.setText(TextUtils.isEmpty(rescue.driverName) ? "--" : rescue.driverName);
                viewHolder.tvExternalDoctorName.setText(TextUtils.isEmpty(rescue.docName) ? "--" : rescue.docName);
                viewHolder.tvExternalAmbulancePlate.setText(TextUtils.isEmpty(rescue.licensePlate) ? "--" : rescue.licensePlate);
                viewHolder.tvAssignTime.setText(TextUtils.isEmpty(rescue.assignTime) ? "--" : rescue.assignTime);
                viewHolder.tvAmbulanceUnit.setText(TextUtils.isEmpty(rescue.rescueHosName) ? "--" : rescue.rescueHosName);
                // Call type 13 labels the address as the transfer-from hospital and shows
                // rolloutHosName; other call types show the pickup address.
                if (rescue.callType == 13) {
                    viewHolder.tvPickUpAddressSubtitle.setText(R.string.transfer_from_subtitle);
                    viewHolder.tvPickUpAddress.setText(
                            TextUtils.isEmpty(rescue.rolloutHosName) ? "--" : rescue.rolloutHosName
                    );
                } else {
                    viewHolder.tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);
                    viewHolder.tvPickUpAddress.setText(TextUtils.isEmpty(rescue.rescueAddress) ? "--" : rescue.rescueAddress);
                }
                // The EMR entry can appear only on the logged-in doctor's own orders, and only
                // when AppHelper.canWriteMedicalRecord accepts the session's EMR switch together
                // with the rescue status.
                if (rescue.docId == SessionPrefs.getInstance(context).getDocId()) {
                    boolean showRecipeBtn = SessionPrefs.getInstance(context).isEmrEnabled();
                    int callType = rescue.callType;
                    if (AppHelper.canWriteMedicalRecord(showRecipeBtn, rescue.rescueStatus)) {
                        viewHolder.tvEmrStatus.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tvEmrStatus.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.tvEmrStatus.setVisibility(View.GONE);
                }
                // The situation record entry is hidden on every bind, so the operation bar is
                // visible exactly when the EMR entry is. The bar is set last because it reads both
                // entries' final visibility.
                viewHolder.tvSituationRecord.setVisibility(View.GONE);
                if (viewHolder.tvSituationRecord.getVisibility() != View.VISIBLE && viewHolder.tvEmrStatus.getVisibility() != View.VISIBLE) {
                    viewHolder.llOperation.setVisibility(View.GONE);
                } else {
                    viewHolder.llOperation.setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof EmptyView$EmptyViewHolder) {
            // The placeholder row gets a fixed image and a fixed message.
            EmptyView$EmptyViewHolder emptyViewHolder = (EmptyView$EmptyViewHolder) holder;
            emptyViewHolder.ivListNoData.setImageResource(R.drawable.dr_pic_none_oder);
            emptyViewHolder.tvListNoData.setText("\u6682\u65e0\u6025\u6551\u5386\u53f2");
        }
    }

    /**
     * Holds one card's views. Its listeners receive both this holder and the outer adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rescue_status)
        public TextView tvRescueStatus;
        @BindView(R.id.tv_call_type)
        public TextView tvCallType;
        @BindView(R.id.tv_rescue_tag)
        public TextView tvRescueTag;
        @BindView(R.id.tv_doctor_name)
        public TextView tvDoctorName;
        @BindView(R.id.tv_ambulance_plate)
        public TextView tvAmbulancePlate;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.cl_worker)
        public ConstraintLayout clWorker;
        @BindView(R.id.tv_external_doctor_name)
        public TextView tvExternalDoctorName;
        @BindView(R.id.tv_external_ambulance_plate)
        public TextView tvExternalAmbulancePlate;
        @BindView(R.id.cl_external_worker)
        public ConstraintLayout clExternalWorker;
        @BindView(R.id.tv_assign_time)
        public TextView tvAssignTime;
        @BindView(R.id.tv_ambulance_unit)
        public TextView tvAmbulanceUnit;
        @BindView(R.id.tv_pick_up_address_subtitle)
        public TextView tvPickUpAddressSubtitle;
        @BindView(R.id.tv_pick_up_address)
        public TextView tvPickUpAddress;
        @BindView(R.id.tv_situation_record)
        public TextView tvSituationRecord;
        @BindView(R.id.tv_emr_status)
        public TextView tvEmrStatus;
        @BindView(R.id.ll_operation)
        public LinearLayout llOperation;

        /**
         * Row index from the most recent bind; it is passed along with the holder to the
         * listeners.
         */
        public int position;
        public final DrRescueHistoryAdapter adapter = DrRescueHistoryAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must run first, because the shadow, visibility and listener calls below use
            // the bound fields.
            ButterKnife.bind(this, itemView);
            // Sizes given in dp are converted to pixels for this device before being passed to
            // ShadowDrawable.
            ShadowDrawable.applyShadow(itemView, -1, AppHelper.dpToPx(context, 10.0F), Color.parseColor("#264D5170"), 4, 0, 1);
            ShadowDrawable.applyShadow(clWorker, Color.parseColor("#0F6386FF"), AppHelper.dpToPx(context, 16.0F), Color.parseColor("#1A5C82EE"), 4, 0, 0);
            // The session's isThird flag picks the external crew block or the in-house one. It is
            // decided once per holder, not per bind, and the hidden block is INVISIBLE rather than
            // GONE, so it still takes its space.
            if (SessionPrefs.getInstance(context).isThird()) {
                clExternalWorker.setVisibility(View.VISIBLE);
                clWorker.setVisibility(View.INVISIBLE);
            } else {
                clExternalWorker.setVisibility(View.INVISIBLE);
                clWorker.setVisibility(View.VISIBLE);
            }
            // The EMR entry, the whole card and the situation record entry each get a listener
            // built from this holder and the adapter.
            tvEmrStatus.setOnClickListener(new RescueHistoryWebClickListener(this, DrRescueHistoryAdapter.this));
            itemView.setOnClickListener(new RescueHistoryClickListener(this, DrRescueHistoryAdapter.this));
            tvSituationRecord.setOnClickListener(new EmptyClickListener(this, DrRescueHistoryAdapter.this));
        }
    }
}
