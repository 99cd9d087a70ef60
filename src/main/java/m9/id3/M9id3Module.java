/*
 * Reads artist, album artist and title tags from the audio file given by a script and reports them
 * to a script callback. The file proxy is unwrapped to a plain file and passed to a shared tag
 * reader, and the result, or a failure flag, is delivered asynchronously.
 */
package m9.id3;

import java.io.File;
import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiFileProxy;
import org.appcelerator.titanium.io.TiFile;

public class M9id3Module extends KrollModule {
	private static final String TAG = "M9id3Module";
	
	private static Mp3TagReader mp3Reader = new Mp3TagReader();

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app) {
		Log.d(TAG, "inside onAppCreate");
	}

	@Kroll.method
	public void read(KrollDict options) {
		// These defaults mean the event always carries all four keys; on any failure the tag
		// fields stay empty.
		String artist = "";
		String title = "";
		String album_artist = "";
		boolean status = false;

		try {
			TiFileProxy fileProxy = (TiFileProxy) options.get("file");
			TiFile baseFile = (TiFile) fileProxy.getBaseFile();
			File file = baseFile.getFile();
			HashMap<String, String> result = mp3Reader
					.getTitleAndArtist(file);

			artist = result.get("artist");
			title = result.get("title");
			album_artist = result.get("album_artist");

			status = true;
		} catch (Exception e) {
			// the message may be null, which the logger rejects
			Log.d(TAG, String.valueOf(e.getMessage()));
			status = false;
		}

		KrollFunction callback = (KrollFunction) options.get("callback");
		KrollDict event = new KrollDict();
		event.put("status", status);
		event.put("artist", artist);
		event.put("album_artist", album_artist);
		event.put("title", title);

		// Runs whether or not reading succeeded, so scripts must check status.
		callback.callAsync(getKrollObject(), event);

	}
	
}
