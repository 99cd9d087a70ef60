/*
 * Defines a script-creatable view proxy whose native view is a composite layout arranged from the
 * proxy's layout property. Creating the view wraps it in an inner view class and makes it fill
 * both width and height; the message property and methods only log or return a fixed string.
 */
package ti.mobileapptracker;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiCompositeLayout.LayoutArrangement;
import org.appcelerator.titanium.view.TiUIView;

@Kroll.proxy(creatableInModule=MobileapptrackerModule.class)
public class ExampleProxy extends TiViewProxy {
	private static final String TAG = "ExampleProxy";
	
	private class ExampleView extends TiUIView {
		public ExampleView(TiViewProxy proxy) {
			super(proxy);
			LayoutArrangement arrangement = LayoutArrangement.DEFAULT;
			// Only the exact strings "horizontal" and "vertical" change the arrangement; any other
			// value, such as "Horizontal" or "composite", keeps the default.
			if (proxy.hasProperty("layout")) {
				String layout = TiConvert.toString(proxy.getProperty("layout"));
				if (layout.equals("horizontal")) {
					arrangement = LayoutArrangement.HORIZONTAL;
				} else if (layout.equals("vertical")) {
					arrangement = LayoutArrangement.VERTICAL;
				}
			}
			setNativeView(new TiCompositeLayout(proxy.getActivity(), arrangement));
		}

		@Override
		public void processProperties(KrollDict d) {
			super.processProperties(d);
		}
	}

	@Override
	public TiUIView createView(Activity activity) {
		TiUIView view = new ExampleView(this);
		view.getLayoutParams().autoFillsHeight = true;
		view.getLayoutParams().autoFillsWidth = true;
		return view;
	}

	@Override
	public void handleCreationDict(KrollDict options) {
		super.handleCreationDict(options);
		// Logs only when a message was supplied at creation.
		if (options.containsKey("message")) {
			Log.d(TAG, "example created with message: " + options.get("message"));
		}
	}

	@Kroll.method
	public void printMessage(String message) {
		Log.d(TAG, "printing message: " + message);
	}

	@Kroll.getProperty @Kroll.method
	public String getMessage() {
		return "Hello World from my module";
	}

	/**
	 * Stores nothing, so the message getter still returns its fixed string after a set.
	 */
	@Kroll.setProperty @Kroll.method
	public void setMessage(String message) {
		Log.d(TAG, "Tried setting module message to: " + message);
	}
}
