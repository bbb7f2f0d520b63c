/*
 * Runnable that hands one payload and its params to the k held in owner.b, either through owner.a
 * or directly through a k.a overload chosen by appId. If owner.b is null it passes a discard
 * message to owner.r().g_().a and stops, skipping owner.I(); otherwise owner.I() runs after either
 * path, including after a caught RemoteException.
 */
package com.google.android.gms.measurement.a;

import android.os.RemoteException;
import android.text.TextUtils;

final class de implements Runnable {

	private final cw owner;
	private final boolean viaOwner;
	private final boolean nullPayload;
	private final h payload;
	private final et params;
	private final String appId;

	de(cw owner, boolean viaOwner, boolean nullPayload,
			h payload, et params, String appId) {
		this.owner = owner;
		this.viaOwner = viaOwner;
		this.nullPayload = nullPayload;
		this.payload = payload;
		this.params = params;
		this.appId = appId;
	}

	@Override
	public void run() {
		k service = owner.b;
		if (service == null) {
			owner.r().g_().a("Discarding data. Failed to send event to service");
			return;
		}
		if (viaOwner) {
			// When nullPayload is set, null is passed in place of payload.
			owner.a(service, nullPayload ? null : payload, params);
		} else {
			try {
                // TextUtils.isEmpty is true for both null and the empty string.
                if (TextUtils.isEmpty(appId)) {
                    service.a(payload, params);
                } else {
                    service.a(payload, appId, owner.r().y());
                }
			} catch (RemoteException ex) {
				owner.r().g_().a("Failed to send event to the service", ex);
			}
		}		
		owner.I();		
	}
}
