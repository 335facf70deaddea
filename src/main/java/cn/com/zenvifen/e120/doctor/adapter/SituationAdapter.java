/*
 * Shows a single-choice list of situation options as radio buttons. An option marked as other also
 * shows a text field for free input. The checked row is tracked by selectedPosition in the adapter
 * rather than in the views, and each bind ticks only the row whose index matches. The row click
 * listener and the text watcher receive the holder and the adapter, so they can read the holder's
 * position and the adapter's state.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.dr.R;

import app.agreement.CenteredImageSpan;
import app.adapter.listener.OtherInputWatcher;
import app.adapter.listener.SituationClickListener;
import app.model.OptionItem;

import java.util.List;

public class SituationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * -1 means no row is checked; that is the starting value set in the constructor.
     */
    public int selectedPosition;
    public List<OptionItem> situations;
    /**
     * Hint for the other field; when null or empty, a string resource is used instead.
     */
    public String otherHint;

    public SituationAdapter(Context context, List<OptionItem> situations, String otherHint) {
        this.context = context;
        this.situations = situations;
        this.otherHint = otherHint;
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return situations != null && situations.size() > 0 ? situations.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_situation, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.position = position;
            if (position < situations.size()) {
                OptionItem option = situations.get(position);
                viewHolder.rbSituation.setText(option.configName);
                // Because only the matching index is ticked, at most one row shows as checked.
                viewHolder.rbSituation.setChecked(selectedPosition == position);
                // The other field is refilled from option.otherInput on every bind, since holders
                // are reused; null becomes "". The cursor is then moved to the end of the text.
                if (option.isOther()) {
                    viewHolder.etOtherInput.setText(TextUtils.isEmpty(option.otherInput) ? "" : option.otherInput);
                    viewHolder.etOtherInput.setSelection(viewHolder.etOtherInput.length());
                    viewHolder.etOtherInput.setVisibility(View.VISIBLE);
                } else {
                    // Rows that are not the other option use GONE, so the field takes no space.
                    viewHolder.etOtherInput.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_situation)
        public RadioButton rbSituation;
        @BindView(R.id.ll_situation)
        public LinearLayout llSituation;
        @BindView(R.id.et_other_input)
        public EditText etOtherInput;
        /**
         * Row index from the last bind; the listeners read it through this holder.
         */
        public int position;
        public final SituationAdapter adapter = SituationAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click target is the whole row layout, not only the radio button.
            llSituation.setOnClickListener(new SituationClickListener(this, SituationAdapter.this));
            // leading spaces leave room for the edit icon placed over the first character
            String space = "  ";
            StringBuilder inputHint = new StringBuilder(space);
            // The hint is built once per holder, with the same two leading spaces before either
            // the adapter's hint or the fallback string.
            inputHint.append(TextUtils.isEmpty(otherHint) ? context.getString(R.string.input_other_pt_situation) : otherHint);
            SpannableString ss = new SpannableString(inputHint.toString());
            Drawable d = context.getResources().getDrawable(R.drawable.dr_ic_record_redact);
            // Bounds must be set before the span can draw the icon; here they match the drawable's
            // natural size.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // The span covers only character 0, the first leading space, so the icon sits there
            // and the second space separates it from the hint text.
            ss.setSpan(new CenteredImageSpan(d), 0, 1, 1);
            etOtherInput.setHint(ss);
            // Because the watcher is attached here, the setText in onBindViewHolder also triggers
            // it on each bind.
            etOtherInput.addTextChangedListener(new OtherInputWatcher(this, SituationAdapter.this));
        }
    }
}
