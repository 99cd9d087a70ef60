/*
 * Checks that read reports a file's tags through its callback. With a tagged MP3 it must give
 * status true and the artist, title and album artist. With no file, or a file that does not exist,
 * it must give status false and empty strings. The callback copies its event into a shared map
 * that the assertions read.
 */
package m9.id3;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.titanium.TiFileProxy;
import org.appcelerator.titanium.io.TiFile;
import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class M9id3ModuleTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final Map<String, Object> event = new HashMap<String, Object>();

	private KrollDict options(Object file) {
		KrollDict options = new KrollDict();
		options.put("file", file);
		// The callback receives the event map and copies all of its entries into event.
		options.put("callback", (KrollFunction) (krollObject, args) -> event.putAll(args));
		return options;
	}

	@Test
	public void readCallsBackWithTheTags() throws Exception {
		File mp3 = folder.newFile("song.mp3");
		// Ten identical 417-byte frames make a file the tag library reads as MP3; only the first
		// four bytes of each frame are set.
		byte[] frame = new byte[417];
		frame[0] = (byte) 0xFF;
		frame[1] = (byte) 0xFB;
		frame[2] = (byte) 0x90;
		frame[3] = (byte) 0x64;
		try (FileOutputStream out = new FileOutputStream(mp3)) {
			for (int i = 0; i < 10; i++) {
				out.write(frame);
			}
		}
		// The three tags are written into the file before read opens it.
		AudioFile audio = AudioFileIO.read(mp3);
		Tag tag = audio.getTagOrCreateAndSetDefault();
		tag.setField(FieldKey.ARTIST, "The Artist");
		tag.setField(FieldKey.TITLE, "The Title");
		tag.setField(FieldKey.ALBUM_ARTIST, "The Album Artist");
		audio.commit();

		new M9id3Module().read(options(new TiFileProxy(new TiFile(mp3))));

		assertEquals(true, event.get("status"));
		assertEquals("The Artist", event.get("artist"));
		assertEquals("The Title", event.get("title"));
		assertEquals("The Album Artist", event.get("album_artist"));
	}

	@Test
	public void readWithoutFileOrWithUnreadableFileCallsBackWithStatusFalse() {
		// A null file and a file that was never created must both take the failure path.
		Object[] files = { null, new TiFileProxy(new TiFile(new File(folder.getRoot(), "gone.mp3"))) };
		for (Object file : files) {
			// event is shared between the cases, so it is cleared before each one.
			event.clear();
			new M9id3Module().read(options(file));

			assertEquals(false, event.get("status"));
			assertEquals("", event.get("artist"));
			assertEquals("", event.get("title"));
			assertEquals("", event.get("album_artist"));
		}
	}
}
