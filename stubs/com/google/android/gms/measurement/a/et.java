// Stand-in for the app's measurement parameters; de only hands them on.
package com.google.android.gms.measurement.a;

final class et {
}
