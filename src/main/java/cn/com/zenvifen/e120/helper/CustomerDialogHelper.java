/*
 * Builds each dialog's layout in code and keeps only the latest AlertDialog in the dialog field;
 * both show methods first dismiss a dialog that is still showing. The buttons get separate
 * listener classes that receive this helper, so they can reach its public fields: the dialog, the
 * two result listeners and the picker holder. Callers set itemSelectListener before calling
 * showNumberPicker, because the helper holds a single listener and the last one assigned gets the
 * choice.
 */
package cn.com.zenvifen.e120.helper;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.util.AppHelper;

import app.dialog.ui.CustomerAgreeListener;
import app.dialog.ui.CustomerCancelListener;
import app.dialog.ui.CustomerDisagreeListener;
import app.dialog.ui.CustomerPickConfirmListener;

import cn.com.zenvifen.e120.dr.R;

/**
 * The receive-rescue dialog (agree / disagree reported through resultListener) and a one-column
 * picker (the chosen index and label reported through itemSelectListener). One dialog at a time.
 */
public class CustomerDialogHelper {

    public interface ResultListener {
        void onResult(boolean agree);
    }

    public interface ItemSelectListener {
        void onItemSelected(int index, String name);
    }

    /** Holds the picker view of the number-picker dialog. */
    public static class NpDialogHolder {
        public NumberPicker npView;
    }

    /**
     * Used to create every view and dialog, so it has to be able to host a dialog, as the Activity
     * passed by PtAddCardActivity is.
     */
    public final Context context;
    /**
     * Replaced by each show call and never set back to null; dismissing it leaves the reference in
     * place.
     */
    public AlertDialog dialog;
    public ResultListener resultListener;
    public ItemSelectListener itemSelectListener;
    /**
     * Null until the first showNumberPicker; each call puts a new holder here, whose picker the
     * confirm button can read.
     */
    public NpDialogHolder npDialogHolder;

    public CustomerDialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Shows the new-rescue card: call type with its test/mock tag, symptom, pickup and target
     * address. A null title shows the app name. The dialog cannot be cancelled by back.
     */
    public void showReceiveRescueDialog(String title, int callType, String symptom,
                                        String rescueAddress, String targetAddress, int tagType,
                                        String childOptName) {
        // Dismissing first means a new dialog never opens over one that is still showing.
        dismiss();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp is converted to pixels; the bottom padding is 0 so the button row ends the card.
        int pad = AppHelper.dpToPx(context, 16.0F);
        content.setPadding(pad, pad, pad, 0);
        addText(content, R.id.tv_call_type, "呼叫类型：" + AppHelper.callTypeText(callType, childOptName));
        // Only 1 and 2 add a tag line; for example tagType 2 shows rescue_tag_mock in the tag_mock
        // colour, and any other value shows no tag.
        if (tagType == 1 || tagType == 2) {
            TextView tvTag = addText(content, R.id.tv_rescue_tag,
                    context.getString(tagType == 1 ? R.string.rescue_tag_test : R.string.rescue_tag_mock));
            tvTag.setTextColor(ContextCompat.getColor(context, tagType == 1 ? R.color.tag_test : R.color.tag_mock));
        }
        // Null and empty symptoms both show "--"; the pickup address below follows the same rule.
        addText(content, R.id.tv_symptom, "症状：" + (TextUtils.isEmpty(symptom) ? "--" : symptom));
        addText(content, 0, "接车地址：" + (TextUtils.isEmpty(rescueAddress) ? "--" : rescueAddress));
        // The target address line is left out when empty, instead of showing "--".
        if (!TextUtils.isEmpty(targetAddress)) {
            addText(content, 0, "送往地址：" + targetAddress);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Both buttons are added with width 0 and weight 1, so they split the row evenly.
        addButton(buttons, R.id.btn_not_agree, "拒绝接单").setOnClickListener(new CustomerDisagreeListener(this));
        addButton(buttons, R.id.btn_agree, "确认接单").setOnClickListener(new CustomerAgreeListener(this));
        content.addView(buttons);
        // The dialog is stored before show() so that dismiss() and the button listeners can reach
        // it.
        dialog = new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(title) ? context.getString(R.string.e120_app_name) : title)
                .setView(content)
                .setCancelable(false)
                .create();
        dialog.show();
    }

    /**
     * Shows the items in a wheel, starting at the item equal to value (the first when none is).
     */
    public void showNumberPicker(String[] items, String value) {
        dismiss();
        npDialogHolder = new NpDialogHolder();
        NumberPicker npView = new NumberPicker(context);
        npView.setId(R.id.np_view);
        // The picker's values are indexes 0 to length-1, each shown as its label; an empty items
        // array would make the max -1, which NumberPicker rejects.
        npView.setDisplayedValues(items);
        npView.setMinValue(0);
        npView.setMaxValue(items.length - 1);
        // No wrapping, so the wheel stops at the first and last item.
        npView.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so no
        // keyboard opens and the labels cannot be edited.
        npView.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The loop does not stop at a match, so a value that appears twice selects its last index;
        // with no match the picker stays at 0. TextUtils.equals accepts nulls, so a null value
        // matches only a null item.
        for (int i = 0; i < items.length; i++) {
            if (TextUtils.equals(items[i], value)) {
                npView.setValue(i);
            }
        }
        npDialogHolder.npView = npView;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        addButton(buttons, R.id.tv_cancel, context.getString(R.string.cancel)).setOnClickListener(new CustomerCancelListener(this));
        addButton(buttons, R.id.tv_sure, context.getString(R.string.sure)).setOnClickListener(new CustomerPickConfirmListener(this));
        content.addView(buttons);
        // The button row is added before the picker, so it sits above the wheel.
        content.addView(npView);
        // Unlike the rescue dialog, this one keeps the default cancelable setting, so back or an
        // outside tap closes it without a choice.
        dialog = new AlertDialog.Builder(context).setView(content).create();
        dialog.show();
    }

    /**
     * Only a dialog that is still showing is dismissed; the field keeps its reference either way.
     */
    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * An id of 0 leaves the view with no id, for lines nothing looks up.
     */
    private TextView addText(LinearLayout parent, int id, String text) {
        TextView textView = new TextView(context);
        if (id != 0) {
            textView.setId(id);
        }
        textView.setText(text);
        parent.addView(textView);
        return textView;
    }

    private Button addButton(LinearLayout parent, int id, String text) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(text);
        // Width 0 with weight 1 shares the row evenly among however many buttons it holds.
        parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }
}
