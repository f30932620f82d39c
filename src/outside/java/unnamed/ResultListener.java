/*
 * Callback interface that receives each ResultEvent through its single onEvent method.
 */
package unnamed;

public interface ResultListener {
    void onEvent(ResultEvent event);
}
