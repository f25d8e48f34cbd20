// Stand-in for the object oo0 provides: the project calls nothing on it.
package com.google.android.gms.internal.ads;

public class ko0 {
}
