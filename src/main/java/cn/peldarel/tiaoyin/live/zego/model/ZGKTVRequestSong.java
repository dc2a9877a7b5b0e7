/*
 * Gson model of a song-request reply: an envelope with code, message and request_id around a data
 * object. DataDTO carries the song's id, name and duration, original and accompaniment flags as
 * ints, a krc token with its time-to-live, and a list of ResourcesDTO entries. Each entry gives a
 * quality label, resource id, share token and size. Keys missing from the JSON keep Java defaults,
 * so a reply without data leaves getData() returning null.
 */
package cn.peldarel.tiaoyin.live.zego.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
public class ZGKTVRequestSong {

    /**
     * The status code is copied as sent and nothing here interprets it, so callers must decide
     * which values mean success before reading data.
     */
    @SerializedName(value = "code")
    private int code;
    @SerializedName(value = "data")
    private DataDTO data;
    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "request_id")
    private String requestId;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * hasOriginal and isAccompany are ints here, while ZGKTVCopyrightedSongInfo holds the same
     * kind of flags as booleans; this class does no conversion between them.
     */
    public static class DataDTO {
        public long getDuration() {
            return duration;
        }

        public int getHasOriginal() {
            return hasOriginal;
        }

        public int getIsAccompany() {
            return isAccompany;
        }

        public String getKrcToken() {
            return krcToken;
        }

        public List<ResourcesDTO> getResources() {
            return resources;
        }

        public int getResourcesSize() {
            return resourcesSize;
        }

        public String getSongId() {
            return songId;
        }

        public String getSongName() {
            return songName;
        }

        public long getTokenTtl() {
            return tokenTtl;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setHasOriginal(int hasOriginal) {
            this.hasOriginal = hasOriginal;
        }

        public void setIsAccompany(int isAccompany) {
            this.isAccompany = isAccompany;
        }

        public void setKrcToken(String krcToken) {
            this.krcToken = krcToken;
        }

        public void setResources(List<ResourcesDTO> resources) {
            this.resources = resources;
        }

        public void setResourcesSize(int resourcesSize) {
            this.resourcesSize = resourcesSize;
        }

        public void setSongId(String songId) {
            this.songId = songId;
        }

        public void setTokenTtl(long tokenTtl) {
            this.tokenTtl = tokenTtl;
        }

        @SerializedName(value = "duration")
        private long duration;
        @SerializedName(value = "has_original")
        private int hasOriginal;
        @SerializedName(value = "is_accompany")
        private int isAccompany;
        @SerializedName(value = "krc_token")
        private String krcToken;
        @SerializedName(value = "resources")
        private List<ResourcesDTO> resources;
        /**
         * Read from its own key rather than computed from resources.size(), so it holds whatever
         * the reply states and is 0 when absent.
         */
        @SerializedName(value = "resources_size")
        private int resourcesSize;
        @SerializedName(value = "song_id")
        private String songId;
        @SerializedName(value = "song_name")
        private String songName;
        /**
         * The field name differs from the key: JSON krc_token_ttl lands in tokenTtl. Renaming the
         * field is harmless, but changing the annotation value stops it from being filled.
         */
        @SerializedName(value = "krc_token_ttl")
        private long tokenTtl;

        /**
         * One downloadable variant of the song. quality is a free-form string, so choosing among
         * entries means comparing those strings.
         */
        public static class ResourcesDTO {
            public String getQuality() {
                return quality;
            }

            public String getResourceId() {
                return resourceId;
            }

            public String getShareToken() {
                return shareToken;
            }

            public int getSize() {
                return size;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }

            public void setResourceId(String resourceId) {
                this.resourceId = resourceId;
            }

            public void setShareToken(String shareToken) {
                this.shareToken = shareToken;
            }

            public void setSize(int size) {
                this.size = size;
            }

            @SerializedName(value = "quality")
            private String quality;
            @SerializedName(value = "resource_id")
            private String resourceId;
            @SerializedName(value = "share_token")
            private String shareToken;
            @SerializedName(value = "size")
            private int size;
        }
    }
}
