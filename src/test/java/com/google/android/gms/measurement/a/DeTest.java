package com.google.android.gms.measurement.a;

import static org.junit.Assert.*;

import android.os.RemoteException;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeTest {

	final h event = new h();
	final et params = new et();
	final MeasurementService service = new MeasurementService();

	@Test
	public void discardsWithoutAServiceAndCallsNothingAfter() {
		cw client = new cw(null, "instance-1");
		new de(client, false, false, event, params, "app").run();
		assertEquals(Arrays.asList("Discarding data. Failed to send event to service"), client.errors);
		assertEquals(0, client.sendAttempts);
	}

	@Test
	public void sendsThroughTheOwnerOrToTheServiceWithTheIdsWhenGiven() {
		cw client = new cw(service, "instance-1");
		new de(client, true, true, event, params, "app").run();
		new de(client, false, false, event, params, "").run();
		new de(client, false, false, event, params, "app").run();
		// The received entries follow the order of the three runs above, one entry per run.
		assertEquals(Arrays.asList(Arrays.asList(null, params), Arrays.asList(event, params),
				Arrays.asList(event, "app", "instance-1")), service.received);
		assertEquals(3, client.sendAttempts);
	}

	@Test
	public void logsARemoteExceptionAndStillCallsI() {
		cw client = new cw(new k() {
			public void a(h e, et p) throws RemoteException {
				throw new RemoteException("gone");
			}
			public void a(h e, String appId, String instanceId) throws RemoteException {
				throw new RemoteException("gone");
			}
		}, "instance-1");
		new de(client, false, false, event, params, null).run();
		assertEquals(1, client.errors.size());
		assertTrue(client.errors.get(0).startsWith("Failed to send event to the service"));
		assertEquals(1, client.sendAttempts);
	}
}
