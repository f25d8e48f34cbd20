// Stand-in for Material's EdgeTreatment, the base of the bar's cradle: nothing is called on it.
package com.google.android.material.shape;

public class EdgeTreatment {
}
