/*
 * Passes this external module's bootstrapping to its native implementation when loaded.
 */
package m9.id3;

import org.appcelerator.kroll.KrollExternalModule;

public class M9id3Bootstrap implements KrollExternalModule
{
	@Override
    public void bootstrap() {
        this.nativeBootstrap();
    }
    private native void nativeBootstrap();
}
