/*
 * Checks that ExampleProxy, built from a creation dict, makes a view whose composite layout
 * follows the "layout" option, uses the given activity as its context and fills both width and
 * height.
 */
package ti.mobileapptracker;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiCompositeLayout.LayoutArrangement;
import org.appcelerator.titanium.view.TiUIView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.brirotra.tone.rt.LazytoneActivity;

@RunWith(RobolectricTestRunner.class)
public class ExampleProxyTest {
	@Test
	public void createViewArrangesByLayout() {
		Activity launcher = Robolectric.buildActivity(LazytoneActivity.class).setup().get();
		String[] layouts = { "horizontal", "vertical", "grid" };
		// Paired with layouts by index, so "grid" expects DEFAULT.
		LayoutArrangement[] arrangements = { LayoutArrangement.HORIZONTAL, LayoutArrangement.VERTICAL, LayoutArrangement.DEFAULT };
		for (int i = 0; i < layouts.length; i++) {
			KrollDict options = new KrollDict();
			options.put("message", "tracked");
			options.put("layout", layouts[i]);
			// With a null script object, the KrollDict passes through TypeConverter unchanged and,
			// being a Map, is copied into the dict given to handleCreationDict.
			ExampleProxy proxy = (ExampleProxy) KrollProxy.createProxy(ExampleProxy.class, null, new Object[] { options }, "ti.mobileapptracker.ExampleProxy");
			TiUIView view = proxy.createView(launcher);
			// Enum constants are singletons, so identity comparison is exact.
			assertSame(arrangements[i], ((TiCompositeLayout) view.getNativeView()).getArrangement());
			assertSame(launcher, view.getNativeView().getContext());
			assertTrue(view.getLayoutParams().autoFillsWidth && view.getLayoutParams().autoFillsHeight);
		}
	}
}
