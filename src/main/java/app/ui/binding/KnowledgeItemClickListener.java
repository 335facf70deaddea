/*
 * Opens the next screen for a tapped knowledge catalog row. childType 1 opens another catalog list
 * for that id, childType 2 opens the detail page, and any other value does nothing.
 */
package app.ui.binding;

import app.rescue.model.KnowledgeCatalog;
import app.ui.click.OnItemSelectListener;
import cn.com.zenvifen.e120.pt.activity.PtKnowledgeActivity;
import cn.com.zenvifen.e120.pt.activity.PtKnowledgeDetailActivity;

public class KnowledgeItemClickListener implements OnItemSelectListener {

    public final PtKnowledgeActivity activity;

    public KnowledgeItemClickListener(PtKnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        // position indexes the activity's items list, so that list must match the rows being
        // shown.
        KnowledgeCatalog catalog = activity.items.get(position);
        if (catalog.childType == 1) {
            PtKnowledgeActivity.start(activity, catalog.knowledgeCatalogId);
        } else if (catalog.childType == 2) {
            PtKnowledgeDetailActivity.start(activity, catalog.knowledgeCatalogId);
        }

    }
}
