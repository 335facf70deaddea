/*
 * Lets a doctor pick medical operations for a rescue record and returns them with their total fee.
 * The caller passes the options it has already chosen, and these are keyed by medicalOptId into
 * the option adapter's selection map. loadData fetches the operation types, showRecordPage selects
 * the first type and asks the presenter for its options, and showOptPage fills allOptions.
 * filterOptionList then narrows allOptions by the search text into filteredOptions, which is the
 * list the option adapter shows. Confirming sums fee times count over the selection and sends the
 * list and the rounded sum back as the activity result, while the menu action sends back only a
 * zero sum.
 */
package cn.com.zenvifen.e120.doctor.activity;

import app.util.AppHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.activity.base.BaseActivity;
import app.callback.ConfigPageCallback;
import app.ui.listener.MedicalOptionAdapterListener;
import app.ui.listener.MedicalOptionEditorListener;
import app.ui.listener.MedicalOptionItemListener;
import app.client.shared.lib.doctor.listener.SearchTextWatcher;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import app.model.MedicalOption;
import app.model.OptListResult;
import app.rescue.presenter.RescueByIdPresenter;
import app.rescue.presenter.RescueDetailObserver;
import app.rescue.model.MedicalOptType;
import app.rescue.model.MedicalOptTypeListResult;
import app.agreement.ShadowDrawable;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.doctor.adapter.DrMedicalOptionTypeAdapter;
import cn.com.zenvifen.e120.doctor.adapter.DrSelectMedicalOptionAdapter;
import cn.com.zenvifen.e120.dr.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 选择医疗操作
 */
public class DrSelectMedicalOptionActivity extends BaseActivity implements ConfigPageCallback {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_search_del)
    public ImageView ivSearchDel;
    @BindView(R.id.rl_search)
    public RelativeLayout rlSearch;
    @BindView(R.id.rv_option_type)
    public RecyclerView rvOptionType;
    @BindView(R.id.rv_medical_option)
    public RecyclerView rvMedicalOption;
    @BindView(R.id.tv_total_money)
    public TextView tvTotalMoney;
    @BindView(R.id.ll_operation)
    public LinearLayout llOperation;

    /**
     * Starts the screen for a result. The same "medicalOperationList" key is read back in
     * initViews and written into the result, so the caller gets its selection back in the same
     * form.
     */
    public static void startForResult(Activity context, ArrayList<MedicalOption> optionList, int requestCode) {
        Intent intent = new Intent(context, DrSelectMedicalOptionActivity.class);
        intent.putExtra("medicalOperationList", optionList);
        context.startActivityForResult(intent, requestCode);
    }

    public DrMedicalOptionTypeAdapter typeAdapter;
    public DrSelectMedicalOptionAdapter optionAdapter;
    public RescueByIdPresenter presenter;
    /**
     * The adapters hold these exact list instances. They are created in initData before initViews
     * builds the adapters, and afterwards they are only cleared and refilled; assigning a new list
     * would leave an adapter showing the old one.
     */
    public List<MedicalOptType> optionTypes;
    /**
     * Every option of the current type, as last delivered to showOptPage; filterOptionList reads
     * it but never changes it.
     */
    public List<MedicalOption> allOptions;
    public List<MedicalOption> filteredOptions;

    @Override
    public void initData() {
        presenter = new RescueByIdPresenter(this, AppHelper.rescueViewModel(this));

        optionTypes = new ArrayList<>();
        allOptions = new ArrayList<>();
        filteredOptions = new ArrayList<>();
    }

    @Override
    public void loadData() {
        // Any earlier subscriptions held by the presenter are cleared before the new request
        // starts, so a repeated load does not leave old ones alive.
        RescueByIdPresenter presenter = this.presenter;
        CompositeDisposable subscription = presenter.disposables;
        if (subscription != null) {
            subscription.clear();
        }
        // Delivery is moved to the Android main thread before it reaches the observer built around
        // the presenter.
        presenter.repository.remote.getMedicalOperationTypeList().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RescueDetailObserver(presenter));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dr_select_medical_option);
        ButterKnife.bind(this);
        initActionbar(toolbar);

        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new MedicalOptionEditorListener(this));
        etSearch.addTextChangedListener(new SearchTextWatcher(this));

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOptionType.setLayoutManager(manager);
        typeAdapter = new DrMedicalOptionTypeAdapter(this, optionTypes);
        typeAdapter.listener = new MedicalOptionItemListener(this);
        rvOptionType.setAdapter(typeAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMedicalOption.setLayoutManager(linearLayoutManager);
        // The option adapter displays filteredOptions, not allOptions, so a search changes only
        // what is shown.
        optionAdapter = new DrSelectMedicalOptionAdapter(this, filteredOptions, new MedicalOptionAdapterListener(this));
        rvMedicalOption.setAdapter(optionAdapter);

        ShadowDrawable.applyShadow(rlSearch, Color.WHITE, 0, ContextCompat.getColor(this, R.color.black_5), 4, 0, 2);
        ShadowDrawable.applyShadow(rvOptionType, Color.WHITE, 0, ContextCompat.getColor(this, R.color.black_5), 4, 2, 0);
        ShadowDrawable.applyShadow(llOperation, Color.WHITE, 0, ContextCompat.getColor(this, R.color.black_5), 4, 0, -2);

        // 已选中的医疗操作按 medicalOptId 记录
        Intent intent = getIntent();
        // The extra may be missing or empty, in which case the adapter's selectedOptions is left
        // untouched.
        List<MedicalOption> selectedOptionIds = intent.getParcelableArrayListExtra("medicalOperationList");
        if (selectedOptionIds != null && !selectedOptionIds.isEmpty()) {
            // Because the map is keyed by medicalOptId, passed options with the same id collapse
            // to the later one. For example, ids 5, 7, 5 give two entries, with 5 mapped to the
            // third option.
            HashMap<Long, MedicalOption> idHashMap = new HashMap<>();
            for (MedicalOption option1 : selectedOptionIds) {
                idHashMap.put(option1.medicalOptId, option1);
            }
            optionAdapter.selectedOptions = idHashMap;
        }

        // Shows the starting total of the preselected options, computed by the adapter and
        // formatted to two decimals.
        tvTotalMoney.setText(AppHelper.format(optionAdapter.getTotalFee(), 2));
    }

    @Override
    public void showOptPage(OptListResult result) {
        // The previous type's options are dropped first, so an empty or null list leaves the
        // screen empty rather than stale.
        allOptions.clear();
        if (result.list != null && result.list.size() > 0) {
            allOptions.addAll(result.list);
        }

        filterOptionList();
        optionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRecordPage(MedicalOptTypeListResult result) {
        // A null result or an empty list ends with an empty type list, the adapter refreshed, and
        // no options requested.
        optionTypes.clear();
        if (result != null && result.list != null && !result.list.isEmpty()) {
            optionTypes.addAll(result.list);
        }
        if (optionTypes.isEmpty()) {
            typeAdapter.notifyDataSetChanged();
            return;
        }
        // The first type becomes selected by default and its options are requested at once, so the
        // screen opens on that type.
        typeAdapter.selectedTypeId = optionTypes.get(0).medicalOptTypeId;
        typeAdapter.notifyDataSetChanged();

        presenter.loadById(optionTypes.get(0).medicalOptTypeId);
    }

    @OnClick({R.id.iv_search_del, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_del:
                // Clearing the text fires the search text watcher. Focus and the soft keyboard
                // then return to the field so a new search can be typed straight away.
                etSearch.setText("");
                etSearch.requestFocus();
                InputMethodManager manager = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(etSearch, 0);
                break;
            case R.id.btn_sure:
                Intent intent = new Intent();
                HashMap<Long, MedicalOption> selectedOptions = optionAdapter.selectedOptions;
                if (selectedOptions != null && selectedOptions.size() > 0) {
                    ArrayList<MedicalOption> mapList = new ArrayList<>();
                    double totalFee = 0d;

                    Set<Long> keys = selectedOptions.keySet();

                    for (Long id : keys) {

                        MedicalOption entry = selectedOptions.get(id);
                        if (entry != null) {
                            mapList.add(entry);

                            // Each line fee is fee times count, added to the running total through
                            // BigDecimal. For example, 12.5 × 3 = 37.5, and adding 20.0 × 1 gives
                            // 57.5.
                            double itemFee = entry.medicalOptFee;
                            int itemCount = entry.medicalOptCount;
                            BigDecimal decimal1 = new BigDecimal(itemFee).multiply(new BigDecimal(itemCount));
                            double fee1 = decimal1.doubleValue();
                            BigDecimal decimal = new BigDecimal(totalFee).add(new BigDecimal(fee1));
                            totalFee = decimal.doubleValue();
                        }
                    }
                    intent.putExtra("medicalOperationList", mapList);
                    // The total goes through Double.toString so that rounding works on the printed
                    // decimal. For example, 10.005 rounds half up to 10.01, and the result is sent
                    // as a double.
                    double formatTotalFee = new BigDecimal(Double.toString(totalFee)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    intent.putExtra("medicalOperationMoney", formatTotalFee);
                } else {
                    // With nothing selected, no list is sent, only a zero sum, so the caller must
                    // cope with a missing "medicalOperationList".
                    intent.putExtra("medicalOperationMoney", 0);
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Rebuilds filteredOptions in place from allOptions. An empty search box copies everything;
     * otherwise only options whose medicalOptName contains the text as a case-sensitive substring
     * are kept, so "ox" keeps "oxygen" but not "Oxygen".
     */
    public final void filterOptionList() {
        filteredOptions.clear();

        if (allOptions != null && allOptions.size() > 0) {
            if (etSearch.length() == 0) {
                filteredOptions.addAll(allOptions);
            } else {
                String key = etSearch.getText().toString();
                for (MedicalOption option : allOptions) {
                    if (option.medicalOptName.contains(key)) {
                        filteredOptions.add(option);
                    }
                }
            }
        }
        optionAdapter.notifyDataSetChanged();
    }

    /**
     * Static accessors that take the activity as an argument, giving other classes its filtering,
     * types, presenter and option adapter.
     */
    public static void refreshOptionList(DrSelectMedicalOptionActivity context) {
        context.filterOptionList();
    }

    public static List<MedicalOptType> getOptionTypes(DrSelectMedicalOptionActivity context) {
        return context.optionTypes;
    }

    public static RescueByIdPresenter getPresenter(DrSelectMedicalOptionActivity context) {
        return context.presenter;
    }

    public static DrSelectMedicalOptionAdapter getOptionAdapter(DrSelectMedicalOptionActivity context) {
        return context.optionAdapter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dr_select_memdical_option, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Ends the screen with RESULT_OK, a zero sum and no option list. The caller cannot tell
        // this apart from confirming with nothing selected.
        if (i == R.id.action_un_use) {
            Intent intent = new Intent();
            intent.putExtra("medicalOperationMoney", 0);
            setResult(RESULT_OK, intent);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


}
