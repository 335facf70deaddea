package app.activity.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

/**
 * Activity root: onCreate builds the screen in three steps: initData (intent values, presenter),
 * initViews (layout, bindings), then loadData. Screens read in initViews what initData took from
 * the intent (e.g. AgreementInfoActivity's and DrChangePswActivity's titles).
 */
public abstract class AppActivity extends AppCompatActivity {

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void initData();

    public abstract void loadData();

    /**
     * False asks the window for no title bar.
     */
    public abstract boolean isToolbarEnabled();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!isToolbarEnabled()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        initData();
        initViews(savedInstanceState);
        loadData();
    }
}
