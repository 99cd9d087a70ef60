/*
 * Passes the runtime's bootstrap call to native code; its library must be loaded first.
 */
package m9.mopub;

import org.appcelerator.kroll.KrollExternalModule;

public class M9mopubBootstrap implements KrollExternalModule
{
	@Override
    public void bootstrap() {
        this.nativeBootstrap();
    }
    private native void nativeBootstrap();
}
