package cn.peldarel.tiaoyin.live.zego.model;

import java.util.List;

import wd.c_2;

/**
 * playlists is null, not empty, until set. The getter and setter pass the list reference itself,
 * so edits through either are seen by every holder.
 */
public class PlaylistClassifyInfo
{
	@c_2( "playlists" )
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
		 * createTime and updateTime are Strings here, unlike the long create times in the room
		 * classes, so compare them only after parsing.
		 */
		@c_2( "create_time" )
		private String createTime;
		@c_2( "pic" )
		private String pic;
		@c_2( "play_count" )
		private int playCount;
		@c_2( "playlist_id" )
		private String playlistId;
		@c_2( "playlist_name" )
		private String playlistName;
		@c_2( "update_time" )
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
