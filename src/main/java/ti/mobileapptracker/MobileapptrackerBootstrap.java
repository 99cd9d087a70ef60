/*
 * Passes bootstrapping of this external module to its native implementation when the runtime loads
 * it.
 */
package ti.mobileapptracker;

import org.appcelerator.kroll.KrollExternalModule;

public class MobileapptrackerBootstrap implements KrollExternalModule
{
	@Override
    public void bootstrap() {
        this.nativeBootstrap();
    }
    private native void nativeBootstrap();
}
