/*
 * Forwards bootstrap to native code, so its library must be loaded before the runtime calls it.
 */
package m9.player;

import org.appcelerator.kroll.KrollExternalModule;

public class M9playerBootstrap implements KrollExternalModule
{
	@Override
    public void bootstrap() {
        this.nativeBootstrap();
    }
    private native void nativeBootstrap();
}
