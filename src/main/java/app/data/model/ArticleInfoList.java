/*
 * Named list type of ArticleInfo, giving parseModel a concrete Class to pass to Gson.
 */
package app.data.model;

import java.util.ArrayList;

public class ArticleInfoList extends ArrayList<ArticleInfo>{
}
