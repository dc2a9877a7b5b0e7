package cn.peldarel.tiaoyin.live.zego.model;

import java.util.List;

import wd.c_2;

public class SongCopyrightInfo
{
	@c_2( "copyright" )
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
		@c_2( "right" )
		private int right;
		@c_2( "song_id" )
		private String songId;
		/**
		 * Stays null until set; check it before reading channel, recording or songLyric.
		 */
		@c_2( "subright" )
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
			/**
			 * These ints are stored apart from right, and nothing here keeps them consistent with
			 * it.
			 */
			@c_2( "channel" )
			private int channel;
			@c_2( "recording" )
			private int recording;
			@c_2( "song_lyric" )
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
