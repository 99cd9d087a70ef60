package m9.id3;

import android.util.Log;

import java.io.File;
import java.util.HashMap;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

public class Mp3TagReader {
	private final static String TAG = "M9id3Mp3TagReader";

	/**
	 * Read errors, a missing tag among them, are logged and thrown on to the caller.
	 */
	public HashMap<String, String> getTitleAndArtist(File file) throws Exception {
		HashMap<String, String> info = new HashMap<String, String>();
		try {
			AudioFile f = AudioFileIO.read(file);
			Tag tag = f.getTag();
			// These keys must match those M9id3Module reads.
			String album_artist = tag.getFirst(FieldKey.ALBUM_ARTIST);
			info.put("album_artist", album_artist);
			String artist = tag.getFirst(FieldKey.ARTIST);
			info.put("artist", artist);
			String title = tag.getFirst(FieldKey.TITLE);
			info.put("title", title);
		} catch(Exception e) {
			// the message may be null, which Log.d rejects
			Log.d(TAG, String.valueOf(e.getMessage()));
			throw e;
		}
		return info;
	}
}
