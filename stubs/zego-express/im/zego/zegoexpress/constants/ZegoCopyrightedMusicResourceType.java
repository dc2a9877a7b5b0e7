// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.constants.ZegoCopyrightedMusicResourceType.
package im.zego.zegoexpress.constants;

public enum ZegoCopyrightedMusicResourceType {
    ZEGO_COPYRIGHTED_MUSIC_RESOURCE_SONG, ZEGO_COPYRIGHTED_MUSIC_RESOURCE_SONG_HQ, ZEGO_COPYRIGHTED_MUSIC_RESOURCE_SONG_SQ, ZEGO_COPYRIGHTED_MUSIC_RESOURCE_ACCOMPANIMENT, ZEGO_COPYRIGHTED_MUSIC_RESOURCE_ACCOMPANIMENT_CLIP;

    public int value() {
        return ordinal();
    }
}
