/*
 * Fetches article information by id through ArticleApi and writes nothing to preferences.
 */
package app.dispatch;

import app.data.model.ApiResponse;
import app.data.model.ArticleInfo;
import app.network.api.ArticleApi;
import app.rescue.prefs.RescuePrefs;
import app.session.SessionPrefs;
import io.reactivex.Observable;

public class RescueDetailLoader {
    public static RescueDetailLoader instance;
    public ArticleApi rescueRepository;

    public RescueDetailLoader(SessionPrefs storage, RescuePrefs prefs, ArticleApi rescueRepository) {
        this.rescueRepository = rescueRepository;
    }

    /**
     * The rescueId argument is sent unchanged as the article id, and no stored rescue id is
     * consulted.
     */
    public Observable<ApiResponse<ArticleInfo>> loadRescue(long rescueId) {
        return this.rescueRepository.getArticleInfo(rescueId);
    }
}
