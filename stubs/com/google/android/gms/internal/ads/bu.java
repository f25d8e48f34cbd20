// Stand-in for the ads SDK's adapter settings handed to its service (none are set).
package com.google.android.gms.internal.ads;

public class bu {
}
