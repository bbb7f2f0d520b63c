// Stand-in for the measurement service's interface, as de calls it.
package com.google.android.gms.measurement.a;

import android.os.RemoteException;

interface k {

	void a(h event, et params) throws RemoteException;

	void a(h event, String appId, String instanceId) throws RemoteException;
}
