package cn.peldarel.tiaoyin.live.zego.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
public class SongCopyrightInfo
{
	@SerializedName( "copyright" )
	private List<CopyrightDTO> copyright;
	
	public List<CopyrightDTO> getCopyright()
	{
		return copyright;
	}
	
	public void setCopyright(List<CopyrightDTO> copyright)
	{
		this.copyright = copyright;
	}
	
	public static class CopyrightDTO
	{
		/**
		 * right and the SubrightDTO ints are raw ints that this class gives no meaning to, and an
		 * absent key reads as 0.
		 */
		@SerializedName( "right" )
		private int right;
		@SerializedName( "song_id" )
		private String songId;
		/**
		 * Null when the entry has no subright object, so a call such as getSubright().getChannel()
		 * needs a null check first.
		 */
		@SerializedName( "subright" )
		private SubrightDTO subright;
		
		public int getRight()
		{
			return right;
		}
		
		public String getSongId()
		{
			return songId;
		}
		
		public SubrightDTO getSubright()
		{
			return subright;
		}
		
		public void setRight(int right)
		{
			this.right = right;
		}
		
		public void setSongId(String songId)
		{
			this.songId = songId;
		}
		
		public void setSubright(SubrightDTO subright)
		{
			this.subright = subright;
		}
		
		public static class SubrightDTO
		{
			@SerializedName( "channel" )
			private int channel;
			@SerializedName( "recording" )
			private int recording;
			@SerializedName( "song_lyric" )
			private int songLyric;
			
			public int getChannel()
			{
				return channel;
			}
			
			public int getRecording()
			{
				return recording;
			}
			
			public int getSongLyric()
			{
				return songLyric;
			}
			
			public void setChannel(int channel)
			{
				this.channel = channel;
			}
			
			public void setRecording(int recording)
			{
				this.recording = recording;
			}
			
			public void setSongLyric(int songLyric)
			{
				this.songLyric = songLyric;
			}
		}
	}
}
