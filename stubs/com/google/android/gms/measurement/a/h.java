// Stand-in for a measurement event; de only hands it on.
package com.google.android.gms.measurement.a;

final class h {
}
