// Stand-in for the measurement client that owns de: the bound service, its error log, the app
// instance id, its own send and what it does after each send attempt.
package com.google.android.gms.measurement.a;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

final class cw {

	k b;
	final List<String> errors = new ArrayList<>();
	int sendAttempts;
	private final String instanceId;

	cw(k service, String instanceId) {
		this.b = service;
		this.instanceId = instanceId;
	}

	/** The client's runtime; it gives the error log and the app instance id. */
	cw r() {
		return this;
	}

	cw g_() {
		return this;
	}

	String y() {
		return instanceId;
	}

	void a(String message) {
		errors.add(message);
	}

	void a(String message, Object detail) {
		errors.add(message + ": " + detail);
	}

	void a(k service, h event, et params) {
		try {
			service.a(event, params);
		} catch (RemoteException e) {
			a("Failed to send event to the service", e);
		}
	}

	void I() {
		sendAttempts++;
	}
}
