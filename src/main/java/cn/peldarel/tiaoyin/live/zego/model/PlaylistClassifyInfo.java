/*
 * Wraps a JSON response whose "playlists" array Gson decodes into PlaylistsDTO entries, one per
 * element and in array order. getPlaylists returns the stored list itself, so a caller that
 * changes it changes this object. When the key is missing, the list is null rather than empty.
 */
package cn.peldarel.tiaoyin.live.zego.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
public class PlaylistClassifyInfo
{
	@SerializedName( "playlists" )
	private List<PlaylistsDTO> playlists;
	
	public List<PlaylistsDTO> getPlaylists()
	{
		return playlists;
	}
	
	public void setPlaylists(List<PlaylistsDTO> playlists)
	{
		this.playlists = playlists;
	}
	
	public static class PlaylistsDTO
	{
		/**
		 * create_time and update_time are Strings here, unlike the long timestamps in the room
		 * models. Gson reads a JSON number into them as its text, so comparing them numerically
		 * requires parsing first.
		 */
		@SerializedName( "create_time" )
		private String createTime;
		@SerializedName( "pic" )
		private String pic;
		@SerializedName( "play_count" )
		private int playCount;
		@SerializedName( "playlist_id" )
		private String playlistId;
		@SerializedName( "playlist_name" )
		private String playlistName;
		@SerializedName( "update_time" )
		private String updateTime;
		
		public String getCreateTime()
		{
			return createTime;
		}
		
		public String getPic()
		{
			return pic;
		}
		
		public int getPlayCount()
		{
			return playCount;
		}
		
		public String getPlaylistId()
		{
			return playlistId;
		}
		
		public String getPlaylistName()
		{
			return playlistName;
		}
		
		public String getUpdateTime()
		{
			return updateTime;
		}
		
		public void setCreateTime(String createTime)
		{
			this.createTime = createTime;
		}
		
		public void setPic(String pic)
		{
			this.pic = pic;
		}
		
		public void setPlayCount(int playCount)
		{
			this.playCount = playCount;
		}
		
		public void setPlaylistId(String playlistId)
		{
			this.playlistId = playlistId;
		}
		
		public void setPlaylistName(String playlistName)
		{
			this.playlistName = playlistName;
		}
		
		public void setUpdateTime(String updateTime)
		{
			this.updateTime = updateTime;
		}
	}
}
