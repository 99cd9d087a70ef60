/* Stand-in for the Titanium SDK (no registry here serves it): only the members this app calls. */
package org.appcelerator.kroll.annotations;

public @interface Kroll {
	@interface method {
	}

	@interface onAppCreate {
	}

	@interface getProperty {
	}

	@interface setProperty {
	}

	@interface proxy {
		Class<?> creatableInModule();
	}
}
