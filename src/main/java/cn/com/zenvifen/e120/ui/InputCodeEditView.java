/*
 * Code-entry widget: one EditText takes the input, and a row of codeLength cells, each a text view
 * over an underline, shows the characters held in the codes list. The inflating constructor builds
 * the cells and attaches InputCodeTextWatcher and InputCodeKeyListener, both given this view. The
 * static helpers let other code reach the list and redraw. getCodes, clearCodes and isComplete
 * read or reset the same list.
 */
package cn.com.zenvifen.e120.ui;

import app.util.AppHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.dr.R;

import app.agreement.InputCodeKeyListener;
import app.agreement.InputCodeTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class InputCodeEditView extends RelativeLayout {
    @BindView(R.id.ll_code_show)
    public LinearLayout llCodeShow;
    @BindView(R.id.et_code_input)
    public EditText etCodeInput;

    public List<AppCompatTextView> codeViews;
    public List<View> lineViews;
    public List<String> codes;
    /**
     * Returns the live list, not a copy, so changes made through it show on screen only after
     * refreshCodes.
     */
    public static List getCodeList(InputCodeEditView view){
        return view.codes;
    }
    public static void refreshCodes(InputCodeEditView view){
        view.updateCodeViews();
    }
    public int codeLength;

    /**
     * This constructor builds no cells and leaves the lists null and codeLength 0; isComplete then
     * returns false.
     */
    public InputCodeEditView(Context context) {
        super(context);
    }

    public InputCodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputCodeEditView);
        // Index 0 of the InputCodeEditView styleable gives the cell count, 6 by default.
        codeLength = typedArray.getInt(0, 6);
        typedArray.recycle();
        codeViews = new ArrayList<>();
        lineViews = new ArrayList<>();
        codes = new ArrayList<>();
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_input_code_edit, this, true);
        // Binding must follow inflation, because llCodeShow and etCodeInput exist only once the
        // layout is attached to this view.
        ButterKnife.bind(this, this);
        codeViews.clear();
        lineViews.clear();
        for (int i = 0; i < codeLength; i++) {
            View oneCodeView = LayoutInflater.from(getContext()).inflate(R.layout.view_input_code_one, null);
            AppCompatTextView tvShowCode = oneCodeView.findViewById(R.id.tv_show_code);
            View viewShowCodeLine = oneCodeView.findViewById(R.id.line_show_code);
            // Zero width with weight 1 shares the row equally; every cell but the first gets a
            // 20dp left gap.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1f;
            if (i != 0) {
                params.leftMargin = AppHelper.dpToPx(getContext(), 20f);
            }
            codeViews.add(tvShowCode);
            lineViews.add(viewShowCodeLine);
            llCodeShow.addView(oneCodeView, params);
        }
        // The listeners are attached only after all cells exist, since a redraw indexes codeViews
        // and lineViews up to codeLength.
        etCodeInput.addTextChangedListener(new InputCodeTextWatcher(this));
        etCodeInput.setOnKeyListener(new InputCodeKeyListener(this));
    }

    public final void updateCodeViews() {
        for (int i = 0; i < codeLength; i++) {
            // With codeLength 6 and two entries in codes, cells 0 and 1 show their text over the
            // highlight colour and cells 2 to 5 are blank over the plain colour.
            if (codes.size() >= i + 1) {
                codeViews.get(i).setText(codes.get(i));
                lineViews.get(i).setBackgroundResource(R.color.color_input_code_h);
            } else {
                codeViews.get(i).setText("");
                lineViews.get(i).setBackgroundResource(R.color.color_input_code);
            }
        }
    }

    /**
     * Joins the entries in input order, giving an empty string when none are entered.
     */
    public String getCodes() {
        StringBuilder sb = new StringBuilder();
        for (String c : codes) {
            sb.append(c);
        }
        return sb.toString();
    }

    public void clearCodes() {
        codes.clear();
        updateCodeViews();
    }
    public boolean isComplete() {
        // Complete only when the entry count equals codeLength exactly, for example 6 of 6.
        return codes != null && codes.size() == codeLength;
    }
}
