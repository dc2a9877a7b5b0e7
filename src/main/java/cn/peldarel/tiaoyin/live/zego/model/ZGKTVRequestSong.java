package cn.peldarel.tiaoyin.live.zego.model;

import java.util.List;

import wd.c_2;

/**
 * Response envelope: code, message and request_id come with every reply, while data may be null,
 * so check it before reading song details.
 */
public class ZGKTVRequestSong {

    @c_2(value = "code")
    private int code;
    @c_2(value = "data")
    private DataDTO data;
    @c_2(value = "message")
    private String message;
    @c_2(value = "request_id")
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
     * Song payload of the response. Every field defaults to 0 or null when its key is absent.
     */
    public static class DataDTO {
        public long getDuration() {
            return duration;
        }

        /**
         * Int flags rather than booleans; converting them into ZGKTVCopyrightedSongInfo needs an
         * explicit comparison.
         */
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

        /**
         * Reported separately from the list, so it need not match resources.size(); the list
         * itself may also be null.
         */
        public int getResourcesSize() {
            return resourcesSize;
        }

        public String getSongId() {
            return songId;
        }

        /**
         * Has a getter but no setter, unlike the other fields here.
         */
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

        @c_2(value = "duration")
        private long duration;
        @c_2(value = "has_original")
        private int hasOriginal;
        @c_2(value = "is_accompany")
        private int isAccompany;
        @c_2(value = "krc_token")
        private String krcToken;
        @c_2(value = "resources")
        private List<ResourcesDTO> resources;
        @c_2(value = "resources_size")
        private int resourcesSize;
        @c_2(value = "song_id")
        private String songId;
        @c_2(value = "song_name")
        private String songName;
        /**
         * The key is krc_token_ttl while the field is tokenTtl, so searching by the key alone will
         * not find this accessor.
         */
        @c_2(value = "krc_token_ttl")
        private long tokenTtl;

        /**
         * One downloadable variant of the song, told apart by quality. Each carries its own
         * resource id and share token.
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

            @c_2(value = "quality")
            private String quality;
            @c_2(value = "resource_id")
            private String resourceId;
            @c_2(value = "share_token")
            private String shareToken;
            @c_2(value = "size")
            private int size;
        }
    }
}
