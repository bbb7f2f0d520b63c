package com.google.android.gms.measurement.a;

import android.os.RemoteException;
import android.text.TextUtils;

final class de implements Runnable {

	private final cw f;
	private final boolean a;
	private final boolean b;
	private final h c;
	private final et d;
	private final String e;

	de(cw owner, boolean viaOwner, boolean nullPayload,
			h payload, et params, String appId) {
		this.f = owner;
		this.a = viaOwner;
		this.b = nullPayload;
		this.c = payload;
		this.d = params;
		this.e = appId;
	}

	@Override
	public void run() {
		// Reads the owner's field once, so the null check and the calls below use the same
		// reference.
		k service = f.b;
		if (service == null) {
			f.r().g_().a("Discarding data. Failed to send event to service");
			return;
		}
		if (a) {
			// When b is set, null is passed in place of c.
			f.a(service, b ? null : c, d);
		} else {
			try {
                if (TextUtils.isEmpty(e)) {
                    service.a(c, d);
                } else {
                    service.a(c, e, f.r().y());
                }
			} catch (RemoteException ex) {
				f.r().g_().a("Failed to send event to the service", ex);
			}
		}		
		// Runs after either branch, even after a caught RemoteException, but not after the discard
		// above.
		f.I();		
	}
}
