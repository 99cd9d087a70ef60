package lz.plugins;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConfig;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiUIView;

/**
 * This is a simple view proxy, which typically wraps a backing View that is
 * subclassed from TiUIView
 */
public class ExampleProxy extends TiViewProxy {
	private static final String LCAT = "ExampleProxy";
	private static final boolean DBG = TiConfig.LOGD;

	@Override
	public TiUIView createView(Activity activity) {
		TiUIView view = new ExampleView(this);
		// Makes the view fill its parent in both directions unless the script sets a size.
		view.getLayoutParams().autoFillsHeight = true;
		view.getLayoutParams().autoFillsWidth = true;
		return view;
	}
	
	@Override
	public void handleCreationDict(KrollDict options) {
		super.handleCreationDict(options);
		// The message is only logged here and is not stored on the proxy.
		if(options.containsKey("message")) {
			Log.d(LCAT, "example created with message: " + options.get("message"));
		}
	}
	
	// Functions that can be called on the Example Binding
	public void printMessage(String message) {
		Log.d(LCAT, "printing message: " + message);
	}
	
	public String getMessage() {
		// Always returns this fixed text, whatever setMessage received.
		return "Hello World from my module";
	}
	
	public void setMessage(String message) {
		// Only logs the value and does not keep it, so getMessage never reflects it.
		Log.d(LCAT, "Tried setting module message to: " + message);
	}

	// A sample view impl backed by a composite layout
	private class ExampleView extends TiUIView {
		public ExampleView(TiViewProxy proxy) {
			super(proxy);

			// Only an exact, case-sensitive "horizontal" or "vertical" changes this; any other
			// value keeps DEFAULT.
			TiCompositeLayout.LayoutArrangement arrangement = TiCompositeLayout.LayoutArrangement.DEFAULT;
			if (proxy.hasProperty("layout")) {
				String layoutArrangement = TiConvert.toString(proxy.getProperty("layout"));
				if (layoutArrangement.equals("horizontal")) {
					arrangement = TiCompositeLayout.LayoutArrangement.HORIZONTAL;
				} else if (layoutArrangement.equals("vertical")) {
					arrangement = TiCompositeLayout.LayoutArrangement.VERTICAL;
				}
			}
			// The arrangement is read once here, so changing "layout" later does not rearrange
			// this view.
			setNativeView(new TiCompositeLayout(proxy.getActivity(), arrangement));
		}

		// Dynamic property processing should be handled here and applied to the underlying
		// native view.
		@Override
		public void processProperties(KrollDict d) {
			super.processProperties(d);
		}
	}
}
