/*
 * View callback handed one KnowledgeArticle to show, plus an int-and-text toast hook.
 */
package app.rescue.api;

import app.rescue.model.KnowledgeArticle;
import app.view.callback.LoadingDialog;

public interface KnowledgeView extends LoadingDialog {
    void showKnowledge(KnowledgeArticle article);

    void showToast(int type, String content);
}
