/*
 * Opens a knowledge entry from the list by position. Catalogs with childType 1 open the knowledge
 * screen for that catalog id, childType 2 opens the detail screen, and any other value does
 * nothing.
 */
package app.ui.listener2;

import cn.com.zenvifen.e120.pt.activity.PtKnowledgeActivity;
import cn.com.zenvifen.e120.pt.activity.PtKnowledgeDetailActivity;
import cn.com.zenvifen.e120.pt.fragment.PtKnowledgeFragment;

import app.rescue.model.KnowledgeCatalog;
import app.ui.click.OnItemSelectListener;

public class KnowledgeItemClick implements OnItemSelectListener {
    public final PtKnowledgeFragment outer;

    public KnowledgeItemClick(PtKnowledgeFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemSelected(int position) {
        // Position must be a valid index into the fragment's list, and the element is cast to
        // KnowledgeCatalog.
        KnowledgeCatalog knowledgeCatalog = (KnowledgeCatalog) PtKnowledgeFragment.getKnowledgeList(outer).get(position);
        if (knowledgeCatalog.childType == 1) {
            PtKnowledgeActivity.start(outer.getContext(), knowledgeCatalog.knowledgeCatalogId);
        } else if (knowledgeCatalog.childType == 2) {
            PtKnowledgeDetailActivity.start(outer.getContext(), knowledgeCatalog.knowledgeCatalogId);
        }
    }

}
