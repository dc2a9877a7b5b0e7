package cn.peldarel.tiaoyin.common.post;

/**
 * Receives post requests as a type, content and extra data, plus notices of state changes.
 */
public interface IPostHandler {
    boolean onPost(int type, String content, Object extData);

    void onPostStateChanged(int type);
}
