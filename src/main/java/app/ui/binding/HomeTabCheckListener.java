/*
 * Switches the home screen between four tabs. Each checked radio id sets the toolbar title and
 * shows the matching fragment.
 */
package app.ui.binding;

import android.widget.RadioGroup;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;

public class HomeTabCheckListener implements RadioGroup.OnCheckedChangeListener {
  public final PtHomeActivity activity;

  public HomeTabCheckListener(PtHomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    switch (checkedId) {
      case R.id.rb_home:
        // The home tab takes its title from the app name resource, while the other tabs use fixed
        // titles.
        activity.toolbar.setTitle(activity.getString(R.string.e120_app_name));
        PtHomeActivity.showHomeFragment(activity);
        break;
      case R.id.rb_knowledge:
        activity.toolbar.setTitle("知识库");
        PtHomeActivity.showKnowledgeFragment(activity);
        break;
      case R.id.rb_surrounding:
        activity.toolbar.setTitle("周边");
        PtHomeActivity.showSurroundingFragment(activity);
        break;
      case R.id.rb_news:
        activity.toolbar.setTitle("新闻");
        PtHomeActivity.showNewsFragment(activity);
        break;
      // Any other id, such as -1 when the check is cleared, leaves the title and fragment as they
      // are.
      default:
        break;
    }
  }
}
