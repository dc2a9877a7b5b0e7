/*
 * Holds songs from a playlist response. Gson decodes the "songs" array into SongsDTO entries and
 * reads "total" from its own key beside them. The two fields are independent, and nothing here
 * checks that total equals songs.size(). A missing "songs" key leaves the list null, and getSongs
 * returns the stored list itself rather than a copy.
 */
package cn.peldarel.tiaoyin.live.zego.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
public class PlaylistSongInfo
{
	@SerializedName( "songs" )
	private List<SongsDTO> songs;
	/**
	 * A boxed Integer, unlike the primitive ints in SongsDTO. A missing or null total stays null,
	 * and unboxing it, as in int n = getTotal(), then throws NullPointerException.
	 */
	@SerializedName( "total" )
	private Integer total;
	
	public List<SongsDTO> getSongs()
	{
		return songs;
	}
	
	public Integer getTotal()
	{
		return total;
	}
	
	public void setSongs(List<SongsDTO> songs)
	{
		this.songs = songs;
	}
	
	public void setTotal(Integer total)
	{
		this.total = total;
	}
	
	/**
	 * Separate from the SongsDTO classes in SearchSongInfo and SongInfoInfo. This one has
	 * recording and song_lyric but no singer_img, so converting between them means copying field
	 * by field.
	 */
	public static class SongsDTO
	{
		@SerializedName( "album_id" )
		private String albumId;
		@SerializedName( "album_img" )
		private String albumImg;
		/**
		 * The four album image fields each come from their own key. None falls back to another
		 * when its key is absent, so any of them may be null on its own.
		 */
		@SerializedName( "album_img_medium" )
		private String albumImgMedium;
		@SerializedName( "album_img_mini" )
		private String albumImgMini;
		@SerializedName( "album_img_small" )
		private String albumImgSmall;
		@SerializedName( "album_name" )
		private String albumName;
		/**
		 * duration is a long filled straight from the JSON number; this class does not fix or
		 * convert its unit.
		 */
		@SerializedName( "duration" )
		private long duration;
		/**
		 * These ints keep whatever value the JSON holds, with no conversion to boolean and no
		 * range check. An absent key reads as 0.
		 */
		@SerializedName( "has_accompany" )
		private int hasAccompany;
		@SerializedName( "is_vip_song" )
		private int isVipSong;
		@SerializedName( "recording" )
		private int recording;
		@SerializedName( "singer_id" )
		private String singerId;
		@SerializedName( "singer_name" )
		private String singerName;
		@SerializedName( "song_id" )
		private String songId;
		@SerializedName( "song_lyric" )
		private int songLyric;
		@SerializedName( "song_name" )
		private String songName;
		
		public String getAlbumId()
		{
			return albumId;
		}
		
		public String getAlbumImg()
		{
			return albumImg;
		}
		
		public String getAlbumImgMedium()
		{
			return albumImgMedium;
		}
		
		public String getAlbumImgMini()
		{
			return albumImgMini;
		}
		
		public String getAlbumImgSmall()
		{
			return albumImgSmall;
		}
		
		public String getAlbumName()
		{
			return albumName;
		}
		
		public long getDuration()
		{
			return duration;
		}
		
		public int getHasAccompany()
		{
			return hasAccompany;
		}
		
		public int getIsVipSong()
		{
			return isVipSong;
		}
		
		public int getRecording()
		{
			return recording;
		}
		
		public String getSingerId()
		{
			return singerId;
		}
		
		public String getSingerName()
		{
			return singerName;
		}
		
		public String getSongId()
		{
			return songId;
		}
		
		public int getSongLyric()
		{
			return songLyric;
		}
		
		public String getSongName()
		{
			return songName;
		}
		
		public void setAlbumId(String albumId)
		{
			this.albumId = albumId;
		}
		
		public void setAlbumImg(String albumImg)
		{
			this.albumImg = albumImg;
		}
		
		public void setAlbumImgMedium(String albumImgMedium)
		{
			this.albumImgMedium = albumImgMedium;
		}
		
		public void setAlbumImgMini(String albumImgMini)
		{
			this.albumImgMini = albumImgMini;
		}
		
		public void setAlbumImgSmall(String albumImgSmall)
		{
			this.albumImgSmall = albumImgSmall;
		}
		
		public void setAlbumName(String albumName)
		{
			this.albumName = albumName;
		}
		
		public void setDuration(long duration)
		{
			this.duration = duration;
		}
		
		public void setHasAccompany(int hasAccompany)
		{
			this.hasAccompany = hasAccompany;
		}
		
		public void setIsVipSong(int isVipSong)
		{
			this.isVipSong = isVipSong;
		}
		
		public void setRecording(int recording)
		{
			this.recording = recording;
		}
		
		public void setSingerId(String singerId)
		{
			this.singerId = singerId;
		}
		
		public void setSingerName(String singerName)
		{
			this.singerName = singerName;
		}
		
		public void setSongId(String songId)
		{
			this.songId = songId;
		}
		
		public void setSongLyric(int songLyric)
		{
			this.songLyric = songLyric;
		}
		
		public void setSongName(String songName)
		{
			this.songName = songName;
		}
	}
}
