/*
 * Hands the runtime's bootstrap call straight to native code, whose library must already be loaded
 * beforehand.
 */
package m9.googleplayservices;

import org.appcelerator.kroll.KrollExternalModule;

public class M9googleplayservicesBootstrap implements KrollExternalModule
{
	@Override
    public void bootstrap() {
        this.nativeBootstrap();
    }
    private native void nativeBootstrap();
}
