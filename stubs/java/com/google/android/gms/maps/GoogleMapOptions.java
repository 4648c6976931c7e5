/* Stand-in for Google Maps (see MapView): no options are read. */
package com.google.android.gms.maps;

public class GoogleMapOptions {
}
