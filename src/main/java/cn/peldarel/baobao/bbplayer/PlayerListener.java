package cn.peldarel.baobao.bbplayer;

/**
 * Callbacks for a player's first frame arriving, by player id, and for errors given as a type plus
 * a code.
 */
public interface PlayerListener {
    void onFirstFrameArrived(int playerId);
    void onErrorResult(int errorType,int errorCode);
}
