/*
 * Holds five song-related strings behind plain getters and setters. No field carries
 * @SerializedName, so under Gson's default naming any JSON mapping would use the field names as
 * spelled, such as songID.
 */
package cn.peldarel.tiaoyin.live.zego.model;

public class RoomMusicInfo
{
	private String albumImg;
	private String krcToken;
	private String singerName;
	private String songID;
	private String songName;
	
	/**
	 * The explicit no-argument constructor stays available even if other constructors are added
	 * later, which matters for code that creates the object reflectively.
	 */
	public RoomMusicInfo()
	{
	}
	
	public String getAlbumImg()
	{
		return albumImg;
	}
	
	public String getKrcToken()
	{
		return krcToken;
	}
	
	public String getSingerName()
	{
		return singerName;
	}
	
	public String getSongID()
	{
		return songID;
	}
	
	public String getSongName()
	{
		return songName;
	}
	
	public void setAlbumImg(String albumImg)
	{
		this.albumImg = albumImg;
	}
	
	public void setKrcToken(String krcToken)
	{
		this.krcToken = krcToken;
	}
	
	public void setSingerName(String singerName)
	{
		this.singerName = singerName;
	}
	
	public void setSongID(String songID)
	{
		this.songID = songID;
	}
	
	public void setSongName(String songName)
	{
		this.songName = songName;
	}
}
