// Stand-in for the measurement service: keeps each event that it receives, with what came with it.
package com.google.android.gms.measurement.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class MeasurementService implements k {

	final List<List<Object>> received = new ArrayList<>();

	@Override
	public void a(h event, et params) {
		received.add(Arrays.asList(event, params));
	}

	@Override
	public void a(h event, String appId, String instanceId) {
		received.add(Arrays.asList(event, appId, instanceId));
	}
}
